/*
 * Binder listener for a dictionary-based data query: it filters the code, passes any returned
 * samples with api.a applied to the query's sample type and the stored list to
 * com.huawei.hihealth.e.a.a, then always calls its four-argument form with the code, type, list
 * and callback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.IuniversalCallback;

import java.util.List;

class HiHealthKitApi$32 extends IDataReadResultListener.Stub {
    public final HiHealthKitApi api;
    public final HealthKitDictQuery healthKitDictQuery;
    public final List mList;
    public final IuniversalCallback resultCallback;

    public HiHealthKitApi$32(HiHealthKitApi hiHealthKitApi, HealthKitDictQuery healthKitDictQuery, List list, IuniversalCallback resultCallback) {
        this.api = hiHealthKitApi;
        this.healthKitDictQuery = healthKitDictQuery;
        this.mList = list;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(List sampleList, int errorCode, int type) {
        Log.i("HiHealthKit", "enter KitAPI queryDataImp onSuccess " + errorCode);
        errorCode = HiHealthError.filterResultCode(errorCode);
        // A null sampleList skips only this first call; the report below still runs.
        if (sampleList != null) {
            com.huawei.hihealth.e.a.a(this.api.a(this.healthKitDictQuery.getSampleType()), sampleList, this.mList);
        }
        // The same mList instance is used in both calls and on every invocation.
        com.huawei.hihealth.e.a.a(errorCode, type, this.mList, this.resultCallback);
    }
}
