/*
 * Binder callback for starting atrial readings that sends each streamed string and the final
 * status through HiHealthKitApi.a with the caller's ResultCallback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$22 extends IRealTimeDataCallback.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback resultCallback;

    public HiHealthKitApi$22(HiHealthKitApi hiHealthKitApi, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onChange(int errToken, String messageStr) {
        // The code is not filtered here, and the string is passed as received.
        HiHealthKitApi.a(this.api, this.resultCallback, errToken, messageStr);
    }

    @Override
    public void onResult(int errToken) {
        Log.i("HiHealthKit", "startReadingAtrialImpl onResultHandler errCode = " + errToken);
        // The final report pairs the raw code with the message looked up from that same raw code.
        HiHealthKitApi.a(this.api, this.resultCallback, errToken, HiHealthError.getErrorMessage(errToken));
    }
}
