/*
 * Forwards real-time data events to a HiRealTimeListener, filtering each error code through
 * HiHealthError first.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

class RealTimeListener extends IRealTimeDataCallback.Stub {
    private final HiRealTimeListener hiRealTimeListener;
    private final String apiName;
    private final HiHealthKitExtendApi mapi;

    RealTimeListener(HiHealthKitExtendApi hiHealthKitExtendApi, String apiName, HiRealTimeListener hiRealTimeListener) {
        this.mapi = hiHealthKitExtendApi;
        this.apiName = apiName;
        this.hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int errorCode, String dataInfo) {
        // Each data change passes straight through with the payload unchanged; only the code is
        // filtered.
        this.hiRealTimeListener.onChange(HiHealthError.filterResultCode(errorCode), dataInfo);
    }

    @Override
    public void onResult(int errorCode) {
        // The status result is logged under the API name given at construction before the filtered
        // code is forwarded.
        Log.i("HiHealthKitExtend", this.apiName + " onResult: " + errorCode);
        this.hiRealTimeListener.onResult(HiHealthError.filterResultCode(errorCode));
    }
}
