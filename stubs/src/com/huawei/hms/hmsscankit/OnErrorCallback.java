/*
 * Stand-in for Huawei Scan Kit's OnErrorCallback (com.huawei.hms.hmsscankit), which no registry
 * serves: told when the scanner fails.
 */
package com.huawei.hms.hmsscankit;

public interface OnErrorCallback {
    void onError(int errorCode);
}
