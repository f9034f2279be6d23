/*
 * Stand-in for Umeng U-Push's UPushRegisterCallback (com.umeng.message.api), which no registry
 * serves in this version: the answer to a push registration.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
