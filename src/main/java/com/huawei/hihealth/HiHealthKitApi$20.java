/*
 * Binder callback for a device-list request that sends both data and completion through
 * HiHealthKitApi.a with the caller's ResultCallback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$20 extends IRealTimeDataCallback.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback resultCallback;

    public HiHealthKitApi$20(HiHealthKitApi hiHealthKitApi, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onChange(int errToken, String string) {
        // The code goes on unfiltered, unlike the heart-rate callbacks, and the string is passed
        // as received.
        HiHealthKitApi.a(this.api, this.resultCallback, errToken, string);
    }

    @Override
    public void onResult(int errToken) {
        Log.i("HiHealthKit", "getDeviceListImpl onResultHandler");
        // The message is looked up from the raw, unfiltered code.
        HiHealthKitApi.a(this.api, this.resultCallback, errToken, HiHealthError.getErrorMessage(errToken));
    }
}
