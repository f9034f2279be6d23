/*
 * Turns one or more count results from the health service into a single ResultCallback call.
 * onResult takes an Integer from the first list element and adds it to mAllCount. Depending on the
 * merge flag fixed at construction, it either waits for the part marked result type 2 and reports
 * the running total, or reports each part on its own.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class CountListener extends IDataReadResultListener.Stub {
    /**
     * Running total across parts. It is reset to 0 after the merged report, so the next merged
     * request starts from zero.
     */
    private int mAllCount;

    private final HiHealthKitApi api;

    private final boolean isNeedMergeData;

    private final ResultCallback resultCallback;

    CountListener(HiHealthKitApi hiHealthKitApi, boolean isNeedMergeData, ResultCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.isNeedMergeData = isNeedMergeData;
        this.resultCallback = resultCallback;
    }

    /**
     * A non-null list reports code 0 with this part's count, or with 0 when the first element was
     * not an Integer; the incoming error code is then not used. A null list reports the filtered
     * error code with 0.
     */
    private void deaSingleDataCallback(List list, int errorCode, Integer datacount) {
        Integer allcount = 0;
        if (list != null) {
            this.resultCallback.onResult(0, datacount == null ? allcount : datacount);
        } else {
            this.resultCallback.onResult(HiHealthError.filterResultCode(errorCode), allcount);
        }
    }

    // Reports the accumulated count once the final part (result type 2) arrives
    private void dealMergeDataCallback(int errorCode, int resultType) {
        if (resultType == 2) {
            this.resultCallback.onResult(HiHealthError.filterResultCode(errorCode), mAllCount);
            this.mAllCount = 0;
        }
    }

    @Override
    public void onResult(List list, int errorCode, int resultType) {
        Log.i("HiHealthKit", "enter KitAPI getCountImpl onSuccess errorCode:" + errorCode + ",resultType:" + resultType);

        Integer datacount = null;
        // Example in merge mode: parts carrying 3 and 4 with other result types, then 5 with type
        // 2, give one report of 12.
        if (list != null && (list.get(0) instanceof Integer)) {
            datacount = (Integer) list.get(0);
            this.mAllCount = datacount + this.mAllCount;
        }
        if (this.isNeedMergeData) {
            dealMergeDataCallback(errorCode, resultType);
        } else {
            deaSingleDataCallback(list, errorCode, datacount);
        }
    }
}
