/*
 * Binder callback for a live sport-data session: onDataChanged forwards each sport state and
 * Bundle to the caller, and onResult forwards the filtered code of the start request.
 */
package com.huawei.hihealth;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiSportDataCallback;

class HiHealthKitApi$27 extends ISportDataCallback.Stub {
    public final HiHealthKitApi api;
    public final HiSportDataCallback callback;

    public HiHealthKitApi$27(HiHealthKitApi hiHealthKitApi, HiSportDataCallback callback) {
        this.api = hiHealthKitApi;
        this.callback = callback;
    }

    @Override
    public void onDataChanged(int sportState, Bundle bundle) {
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onDataChanged sportState = " + sportState);
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onDataChanged bundle = " + bundle);
        // Neither the state nor the Bundle is filtered or checked, so a null Bundle reaches the
        // callback as null.
        this.callback.a(sportState, bundle);
    }

    @Override
    public void onResult(int errCode) {
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onResultHandler errCode = " + errCode);
        this.callback.a(HiHealthError.filterResultCode(errCode));
    }
}
