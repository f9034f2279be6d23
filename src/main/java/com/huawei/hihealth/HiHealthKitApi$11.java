/*
 * Binder listener for a multi-sample save that logs the raw code and then routes the filtered code
 * and error list through HiHealthKitApi.a, rather than calling the ResultCallback directly as the
 * single-sample save listener does.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$11 extends IDataOperateListener.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback resultCallback;

    public HiHealthKitApi$11(HiHealthKitApi hiHealthKitApi, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(int errorCode, List errorListCode) {
        Log.i("HiHealthKit", "enter saveSamplesImpl result errorCode:" + errorCode);
        HiHealthKitApi.a(this.api, this.resultCallback, HiHealthError.filterResultCode(errorCode), errorListCode);
    }
}
