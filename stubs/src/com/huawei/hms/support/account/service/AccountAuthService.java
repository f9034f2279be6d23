/*
 * Stand-in for Huawei HMS Account's AccountAuthService (com.huawei.hms.support.account.service),
 * which no registry serves: silent sign-in, or the intent of the sign-in page.
 */
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;

public interface AccountAuthService {
    Task<AuthAccount> silentSignIn();

    Intent getSignInIntent();
}
