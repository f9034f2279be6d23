/*
 * Stand-in for Huawei HMS Account's AccountAuthParamsHelper (com.huawei.hms.support.account.request),
 * which no registry serves: builds the sign-in parameters; the id, ID token and access token
 * parts come with every account here, so only the scope list is kept.
 */
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class AccountAuthParamsHelper {
    private final List<Scope> scopes = new ArrayList<>();

    public AccountAuthParamsHelper setIdToken() {
        return this;
    }

    public AccountAuthParamsHelper setId() {
        return this;
    }

    public AccountAuthParamsHelper setAccessToken() {
        return this;
    }

    public AccountAuthParamsHelper setScopeList(List<Scope> scopeList) {
        scopes.addAll(scopeList);
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(scopes);
    }
}
