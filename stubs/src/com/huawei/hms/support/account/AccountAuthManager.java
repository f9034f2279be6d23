/*
 * Stand-in for Huawei HMS Account's AccountAuthManager (com.huawei.hms.support.account), which no
 * registry serves: there is no Huawei ID on this device, so sign-in fails with status 2002 (sign-in
 * required) unless a run has put an account in with setAccount; then silent sign-in and the
 * sign-in page's result give that account, granting the scopes asked for.
 */
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Collections;
import java.util.Set;

public class AccountAuthManager {

    private static final int SIGN_IN_REQUIRED = 2002;
    private static final String SIGN_IN_ACTION = "com.huawei.hms.account.SIGN_IN";
    private static volatile String accountOpenId;
    private static volatile Set<Scope> lastScopes = Collections.emptySet();

    /** The open id of the Huawei account signed in on the device; null (the default) for none. */
    public static void setAccount(String openId) {
        accountOpenId = openId;
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Task<AuthAccount> silentSignIn() {
                lastScopes = params.getScopes();
                return result(params.getScopes());
            }

            @Override
            public Intent getSignInIntent() {
                lastScopes = params.getScopes();
                return new Intent(SIGN_IN_ACTION);
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return result(lastScopes);
    }

    private static Task<AuthAccount> result(Set<Scope> scopes) {
        String openId = accountOpenId;
        return openId == null
                ? new Done<>(null, new ApiException(SIGN_IN_REQUIRED, "sign in required"))
                : new Done<>(new AuthAccount(openId, scopes), null);
    }

    /** A task that has already finished; listeners added to it are called at once. */
    private static final class Done<T> extends Task<T> {
        private final T value;
        private final Exception failure;

        Done(T value, Exception failure) {
            this.value = value;
            this.failure = failure;
        }

        @Override
        public boolean isSuccessful() {
            return failure == null;
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
            if (failure == null) listener.onSuccess(value);
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            if (failure != null) listener.onFailure(failure);
            return this;
        }
    }
}
