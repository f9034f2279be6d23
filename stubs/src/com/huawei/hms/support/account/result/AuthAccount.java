/*
 * Stand-in for Huawei HMS Account's AuthAccount (com.huawei.hms.support.account.result), which no
 * registry serves: a signed-in account and the scopes it granted.
 */
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

public class AuthAccount {
    private final String openId;
    private final Set<Scope> authorizedScopes;

    public AuthAccount(String openId, Set<Scope> authorizedScopes) {
        this.openId = openId;
        this.authorizedScopes = authorizedScopes;
    }

    public String getOpenId() {
        return openId;
    }

    public Set<Scope> getAuthorizedScopes() {
        return authorizedScopes;
    }
}
