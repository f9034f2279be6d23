/*
 * Records a single-sample save result into arrays shared with its creator, then releases the latch
 * the API holds so a waiting caller can read them.
 */
package com.huawei.hihealth;

import android.util.Log;

import java.util.List;

class SaveSampleListener extends IDataOperateListener.Stub {
    private final int[] saveSampleErrorCode;
    private final Object[] saveSampleMessage;
    private final HiHealthKitExtendApi mapi;

    SaveSampleListener(HiHealthKitExtendApi hiHealthKitExtendApi, int[] errorCodes, Object[] messages) {
        this.mapi = hiHealthKitExtendApi;
        this.saveSampleErrorCode = errorCodes;
        this.saveSampleMessage = messages;
    }

    @Override
    public void onResult(int errorCode, List list) {
        Log.i("HiHealthKitExtend", "enter saveSample errorCode = " + errorCode);
        // The code and list are written before the countdown, so a thread woken by the latch
        // already sees both in slot 0. With no latch set, the values are stored and nobody is
        // signalled.
        this.saveSampleErrorCode[0] = errorCode;
        this.saveSampleMessage[0] = list;
        if (HiHealthKitExtendApi.getLatch(this.mapi) != null) {
            HiHealthKitExtendApi.getLatch(this.mapi).countDown();
        }
    }
}
