/*
 * Binder listener for a single-sample save that logs the raw code and passes the filtered code
 * plus the service's error list straight to the caller's ResultCallback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$10 extends IDataOperateListener.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback resultCallback;

    public HiHealthKitApi$10(HiHealthKitApi hiHealthKitApi, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(int errorCode, List errorListCode) {
        Log.i("HiHealthKit", "enter saveSampleImpl result errorCode:" + errorCode);
        // The list is forwarded exactly as received, including null.
        this.resultCallback.a(HiHealthError.filterResultCode(errorCode), errorListCode);
    }
}
