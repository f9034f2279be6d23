/*
 * Adapts the success and failure callbacks of a weight query into calls on one ResultCallback
 * through HiHealthKitApi.notifyResult. A result with a value reports code 0 and the weight as a
 * Float. An empty result or a failure reports the filtered code and its message text.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class WeightCallbackListener extends ICommonListener.Stub {
    private final HiHealthKitApi api;
    private final ResultCallback weightListener;

    WeightCallbackListener(HiHealthKitApi weightApi, ResultCallback resultCallback) {
        this.api = weightApi;
        this.weightListener = resultCallback;
    }

    @Override
    public void onSuccess(int errorCode, List list) {
        Log.i("HiHealthKit", "enter KitAPI getWeightImp onSuccess errorCode:" + errorCode);
        // A null or empty list counts as failure even in onSuccess, so the caller gets the
        // filtered code with HiHealthError's message for it instead of a weight.
        if (list == null || list.size() <= 0) {
            int resultCode = HiHealthError.filterResultCode(errorCode);
            HiHealthKitApi.notifyResult(this.api, this.weightListener, resultCode, HiHealthError.getErrorMessage(resultCode));
            return;
        }
        // Only the first element is used, and it must be a Float; for example, a list holding
        // 65.5f reports code 0 with 65.5 whatever errorCode was.
        float weightData = ((Float) list.get(0)).floatValue();
        Log.i("HiHealthKit", "getWeightImpl onSuccess weight: " + weightData);
        HiHealthKitApi.notifyResult(this.api, this.weightListener, 0, Float.valueOf(weightData));
    }

    @Override
    public void onFailure(int errorCode, List list) {
        Log.i("HiHealthKit", "getWeightImpl onfailure");
        // Same outcome as an empty success: the filtered code and its message, with the list
        // ignored.
        int resultCode = HiHealthError.filterResultCode(errorCode);
        HiHealthKitApi.notifyResult(this.api, this.weightListener, resultCode, HiHealthError.getErrorMessage(resultCode));
    }
}
