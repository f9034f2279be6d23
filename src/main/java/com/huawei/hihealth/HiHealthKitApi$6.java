/*
 * Binder listener for the height query: failure, or success with a null or empty list, sends the
 * filtered code and its message through HiHealthKitApi.a, while a non-empty list sends code 0 and
 * its first element.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$6 extends ICommonListener.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback heightListener;

    public HiHealthKitApi$6(HiHealthKitApi hiHealthKitApi, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.heightListener = resultCallback;
    }

    @Override
    public void onFailure(int errToken, List result) {
        Log.i("HiHealthKit", "getHeightImpl onfailure");
        errToken = HiHealthError.filterResultCode(errToken);
        HiHealthKitApi.a(this.api, this.heightListener, errToken, HiHealthError.getErrorMessage(errToken));
    }

    @Override
    public void onSuccess(int errToken, List result) {
        Log.i("HiHealthKit", "getHeightImpl:onSuccess errorCode:" + errToken);
        // Only the first element is read; for example a list [170, 180] yields 170.
        if (result == null || result.size() <= 0) {
            errToken = HiHealthError.filterResultCode(errToken);
            HiHealthKitApi.a(this.api, this.heightListener, errToken, HiHealthError.getErrorMessage(errToken));
            return;
        }
        // The element must be an Integer: another type throws ClassCastException, and a null
        // element throws NullPointerException on unboxing.
        int height = ((Integer) result.get(0)).intValue();
        Log.i("HiHealthKit", "getHeightImpl height: " + height);
        HiHealthKitApi.a(this.api, this.heightListener, 0, Integer.valueOf(height));
    }
}
