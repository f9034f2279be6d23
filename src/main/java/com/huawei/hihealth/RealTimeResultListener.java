/*
 * Routes both real-time data changes and final status results into one ResultCallback through
 * HiHealthKitExtendApi.notifyResult.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

class RealTimeResultListener extends IRealTimeDataCallback.Stub {
    private final ResultCallback resultCallback;
    private final String apiName;
    private final HiHealthKitExtendApi mapi;

    RealTimeResultListener(HiHealthKitExtendApi hiHealthKitExtendApi, String apiName, ResultCallback resultCallback) {
        this.mapi = hiHealthKitExtendApi;
        this.apiName = apiName;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onChange(int errorCode, String datainfo) {
        // Data changes pass the received code and payload on unchanged.
        HiHealthKitExtendApi.notifyResult(this.mapi, this.resultCallback, errorCode, datainfo);
    }

    @Override
    public void onResult(int errorCode) {
        Log.i("HiHealthKitExtend", this.apiName + " onResult: " + errorCode);
        // A status result carries no payload, so the message text for the same code, from
        // HiHealthError.getErrorMessage, is sent as the result object.
        HiHealthKitExtendApi.notifyResult(this.mapi, this.resultCallback, errorCode, HiHealthError.getErrorMessage(errorCode));
    }
}
