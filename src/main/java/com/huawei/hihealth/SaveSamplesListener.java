/*
 * Records the result of a multi-sample save into shared arrays and signals a latch passed in by
 * the caller, who waits on it and then reads slot 0 of each array.
 */
package com.huawei.hihealth;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class SaveSamplesListener extends IDataOperateListener.Stub {

    private final int[] saveSampleErrorCode;
    private final Object[] saveSampleMessage;
    private final CountDownLatch latch;
    private final HiHealthKitExtendApi mapi;

    SaveSamplesListener(HiHealthKitExtendApi hiHealthKitExtendApi, int[] errorCodes, Object[] messages, CountDownLatch countDownLatch) {
        this.mapi = hiHealthKitExtendApi;
        this.latch = countDownLatch;
        this.saveSampleErrorCode = errorCodes;
        this.saveSampleMessage = messages;
    }

    @Override
    public void onResult(int errorCode, List list) {
        Log.i("HiHealthKitExtend", "saveSamples result errorCode " + errorCode);
        saveSampleErrorCode[0] = errorCode;
        saveSampleMessage[0] = list;
        // A non-zero code first goes to HiHealthKitExtendApi.releaseLatch with this latch, before
        // the normal countdown.
        if (errorCode != 0) {
            HiHealthKitExtendApi.releaseLatch(this.mapi, latch);
        }
        // Counts down only while the count is above zero, so a latch that has already reached zero
        // is left untouched.
        if (latch.getCount() > 0) {
            latch.countDown();
        }
    }
}
