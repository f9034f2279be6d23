/*
 * Binder listener for a sample delete that returns nothing itself and instead writes the filtered
 * code and the error list into slot 0 of two arrays handed in by the caller.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

class HiHealthKitApi$14 extends IDataOperateListener.Stub {
    public final HiHealthKitApi api;
    /**
     * Both arrays are the caller's own objects, so the caller sees these writes; each needs a
     * length of at least 1.
     */
    public final int[] code;
    public final Object[] message;

    public HiHealthKitApi$14(HiHealthKitApi hiHealthKitApi, int[] codes, Object[] messages) {
        this.api = hiHealthKitApi;
        this.code = codes;
        this.message = messages;
    }

    @Override
    public void onResult(int errorCode, List errorListCode) {
        Log.i("HiHealthKit", "enter deleteSample result:" + errorCode);
        this.code[0] = HiHealthError.filterResultCode(errorCode);
        this.message[0] = errorListCode;
    }
}
