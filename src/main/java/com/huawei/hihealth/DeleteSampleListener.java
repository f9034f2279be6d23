/*
 * Receives the outcome of a sample delete and hands it to the caller's ResultCallback through
 * HiHealthKitExtendApi.notifyResult.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class DeleteSampleListener extends IDataOperateListener.Stub {
    private final int[] deletesampleErrorCode;
    private final Object[] deletesampleMessage;
    private final ResultCallback mcallback;
    private final HiHealthKitExtendApi mapi;

    DeleteSampleListener(HiHealthKitExtendApi hiHealthKitExtendApi, int[] errorCodes, Object[] messages, ResultCallback resultCallback) {
        this.mapi = hiHealthKitExtendApi;
        this.deletesampleErrorCode = errorCodes;
        this.deletesampleMessage = messages;
        this.mcallback = resultCallback;
    }

    @Override
    public void onResult(int errorCode, List list) {

        Log.i("HiHealthKitExtend", "deleteSampleImpl result:" + errorCode);
        // The raw code and the list go into slot 0 of arrays shared with the creator, so the
        // creator can read them too. The callback then gets the filtered code and the list.
        this.deletesampleErrorCode[0] = errorCode;
        this.deletesampleMessage[0] = list;
        HiHealthKitExtendApi.notifyResult(this.mapi, this.mcallback, HiHealthError.filterResultCode(this.deletesampleErrorCode[0]), this.deletesampleMessage[0]);
    }
}
