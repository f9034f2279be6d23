/*
 * Delivers the result of a sleep and wake time query. A non-null list is converted into a new list
 * and sent to the ResultCallback directly. A null list goes through HiHealthKitApi.notifyResult
 * with a null result.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.listener.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class SleepWakeTimeListener extends IDataReadResultListener.Stub {
    private final HiHealthKitApi api;
    private final ResultCallback resultCallback;

    SleepWakeTimeListener(HiHealthKitApi api, ResultCallback resultCallback) {
        this.api = api;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(List list, int errorCode, int resultType) {
        Log.i("HiHealthKit", "enter KitAPI querySleepWakeTimeImpl onSuccess");
        try {
            if (list != null) {
                Log.i("HiHealthKit", "datas size =" + list.size() + ", error code = " + errorCode);
                // The converted rows go into a fresh list with initial capacity 10, and
                // convertResultList fills it from the raw list.
                List list2 = new ArrayList<>(10);
                HiHealthKitApi.convertResultList(this.api, list, list2);
                // The raw error code is passed without filtering, and return skips the null-list
                // path below.
                this.resultCallback.onResult(errorCode, list2);
                return;
            }
            Log.w("HiHealthKit", "dataList is null");
            HiHealthKitApi.notifyResult(this.api, this.resultCallback, errorCode, null);
        } catch (Exception e) {
            Log.w("HiHealthKit", "query sleep wake time exception");
        }
    }
}
