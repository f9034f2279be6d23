/*
 * Stand-in for Huawei Health Kit's HiRealTimeListener (com.huawei.hihealthkit.data.store), which
 * no registry serves: told whether real-time reading started, then each reading as JSON.
 */
package com.huawei.hihealthkit.data.store;

public interface HiRealTimeListener {
    void onResult(int resultCode);

    void onChange(int resultCode, String value);
}
