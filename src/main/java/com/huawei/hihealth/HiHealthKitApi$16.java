/*
 * Binder callback for starting a heart-rate stream: each onChange passes a filtered code and the
 * reading string to the listener, while onResult reports only the filtered status of the start
 * request.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

class HiHealthKitApi$16 extends IRealTimeDataCallback.Stub {
    public final HiHealthKitApi api;
    public final HiRealTimeListener hiRealTimeListener;

    public HiHealthKitApi$16(HiHealthKitApi hiHealthKitApi, HiRealTimeListener hiRealTimeListener) {
        this.api = hiHealthKitApi;
        this.hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int errCode, String value) {
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errCode), value);
    }

    @Override
    public void onResult(int errCode) {
        Log.i("HiHealthKit", "startReadingHeartRateImpl onResultHandler:" + errCode);
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errCode));
    }
}
