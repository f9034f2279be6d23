/*
 * Binder listener for the gender query: failure, or success with a null or empty list, sends the
 * filtered code and its message through HiHealthKitApi.a, while a non-empty list sends code 0 and
 * its first element.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$4 extends ICommonListener.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback genderListener;

    public HiHealthKitApi$4(HiHealthKitApi hiHealthKitApi, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.genderListener = resultCallback;
    }

    @Override
    public void onFailure(int errToken, List result) {
        Log.i("HiHealthKit", "getGenderImpl onfailure");
        errToken = HiHealthError.filterResultCode(errToken);
        HiHealthKitApi.a(this.api, this.genderListener, errToken, HiHealthError.getErrorMessage(errToken));
    }

    @Override
    public void onSuccess(int errToken, List result) {
        Log.i("HiHealthKit", "enter KitAPI getGenderImpl onSuccess errorCode:" + errToken);
        // Only the first element is read, and any others are ignored.
        if (result == null || result.size() <= 0) {
            errToken = HiHealthError.filterResultCode(errToken);
            HiHealthKitApi.a(this.api, this.genderListener, errToken, HiHealthError.getErrorMessage(errToken));
            return;
        }
        // The element must be an Integer: another type throws ClassCastException, and a null
        // element throws NullPointerException on unboxing.
        int gender = ((Integer) result.get(0)).intValue();
        HiHealthKitApi.a(this.api, this.genderListener, 0, Integer.valueOf(gender));
    }
}
