/*
 * Collects the results of a dictionary query into a list shared with the caller and passes them on
 * through ResultDispatcher. Each part parses its rows by the query's resolved sample type, then
 * hands the code, the result type and the accumulated list to the universal callback.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.IuniversalCallback;
import com.huawei.hihealth.util.ResultDispatcher;

import java.util.List;

class QueryDataListener extends IDataReadResultListener.Stub {

    private final HealthKitDictQuery healthKitDictQuery;
    private final IuniversalCallback resultCallback;
    private final List resultList;
    private final HiHealthKitExtendApi mapi;

    QueryDataListener(HiHealthKitExtendApi hiHealthKitExtendApi, HealthKitDictQuery healthKitDictQuery, List list, IuniversalCallback iUniversalCallback) {
        this.mapi = hiHealthKitExtendApi;
        this.healthKitDictQuery = healthKitDictQuery;
        this.resultList = list;
        this.resultCallback = iUniversalCallback;
    }

    @Override
    public void onResult(List list, int errorCode, int resultType) {
        Log.i("HiHealthKitExtend", "enter KitAPI queryDataImp onSuccess");
        int code = HiHealthError.filterResultCode(errorCode);
        // A null list adds nothing, but dispatchResult still runs, so the filtered error code and
        // the result type always reach the dispatcher. Rows from earlier parts stay in resultList
        // because it is never cleared here.
        if (list != null) {
            ResultDispatcher.parseDataList(this.mapi.resolveSampleType(this.healthKitDictQuery.getSampleType()), list, this.resultList);
        }
        ResultDispatcher.dispatchResult(code, resultType, this.resultList, this.resultCallback);
    }
}
