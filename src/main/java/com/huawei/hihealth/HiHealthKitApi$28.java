/*
 * Binder callback for stopping the live sport-data session, which logs the raw code and passes
 * only its filtered form to the sport-data callback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiSportDataCallback;

class HiHealthKitApi$28 extends ICommonCallback.Stub {
    public final HiHealthKitApi api;
    public final HiSportDataCallback callback;

    public HiHealthKitApi$28(HiHealthKitApi hiHealthKitApi, HiSportDataCallback callback) {
        this.api = hiHealthKitApi;
        this.callback = callback;
    }

    @Override
    public void onResult(int errCode, String ext) {
        Log.i("HiHealthKit", "stopRealTimeSportDataImpl errorCode = " + errCode);
        this.callback.a(HiHealthError.filterResultCode(errCode));
    }
}
