/*
 * Binder callback for a switch query that logs the raw code and passes it unfiltered, together
 * with the returned string, through HiHealthKitApi.a with the caller's ResultCallback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$29 extends ICommonCallback.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback resultCallback;

    public HiHealthKitApi$29(HiHealthKitApi hiHealthKitApi, ResultCallback resultListener) {
        this.api = hiHealthKitApi;
        this.resultCallback = resultListener;
    }

    @Override
    public void onResult(int errToken, String string) {
        Log.i("HiHealthKit", "getSwitchImpl onResultHandler errCode = " + errToken);
        HiHealthKitApi.a(this.api, this.resultCallback, errToken, string);
    }
}
