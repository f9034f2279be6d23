/*
 * Stand-in for Huawei Health Kit's ResultCallback (com.huawei.hihealth.listener), which no
 * registry serves: a call's result code and data.
 */
package com.huawei.hihealth.listener;

public interface ResultCallback {
    void onResult(int resultCode, Object data);
}
