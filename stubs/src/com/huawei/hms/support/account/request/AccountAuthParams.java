/*
 * Stand-in for Huawei HMS Account's AccountAuthParams (com.huawei.hms.support.account.request),
 * which no registry serves: the scopes a sign-in asks for.
 */
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AccountAuthParams {
    private final Set<Scope> scopes;

    AccountAuthParams(List<Scope> scopes) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    }

    public Set<Scope> getScopes() {
        return scopes;
    }
}
