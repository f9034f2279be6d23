/*
 * Binder callback returning authorization status as a map holding arrays of write and read types,
 * which it hands to the listener with code 0 and "success".
 */
package com.huawei.hihealth;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.auth.IDataAuthStatusListener;

import java.util.Map;

class HiHealthKitApi$3 extends IBaseCallback.Stub {
    public final HiHealthKitApi api;
    public final IDataAuthStatusListener listener;

    public HiHealthKitApi$3(HiHealthKitApi hiHealthKitApi, IDataAuthStatusListener dataAuthStatusListener) {
        this.api = hiHealthKitApi;
        this.listener = dataAuthStatusListener;
    }

    @Override
    public void onResult(int errorCode, Map map) {
        // Any nonzero code or a null map reports the filtered code and its message with both
        // arrays null.
        if (errorCode != 0 || map == null) {
            errorCode = HiHealthError.filterResultCode(errorCode);
            this.listener.a(errorCode, HiHealthError.getErrorMessage(errorCode), null, null);
            return;
        }
        // A missing key or a value of another type yields null, so a map holding only writeTypes
        // gives a null read array.
        int[] allWriteType = map.get("writeTypes") instanceof int[] ? (int[]) map.get("writeTypes") : null;
        int[] allReadType = map.get("readTypes") instanceof int[] ? (int[]) map.get("readTypes") : null;
        this.listener.a(0, "success", allWriteType, allReadType);
    }
}
