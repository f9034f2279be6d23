/*
 * Binder callback for a read from a wearable: on success it writes the returned bytes into the
 * caller's stream and reports the result string; on failure it reports the code and string as
 * received.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.io.IOException;
import java.io.OutputStream;

class HiHealthKitApi$25 extends IReadCallback.Stub {
    public final HiHealthKitApi api;
    public final OutputStream outputStream;
    public final ResultCallback readCallback;

    public HiHealthKitApi$25(HiHealthKitApi hiHealthKitApi, OutputStream outputStream, ResultCallback readCallback) {
        this.api = hiHealthKitApi;
        this.outputStream = outputStream;
        this.readCallback = readCallback;
    }

    @Override
    public void onResult(int errToken, String resultValue, byte[] outData) {
        if (errToken == 0) {
            try {
                // A null stream or null data skips the write but still reports success.
                if (!(this.outputStream == null || outData == null)) {
                    this.outputStream.write(outData);
                }
                this.readCallback.a(0, resultValue);
                return;
            } catch (IOException e) {
                Log.e("HiHealthKit", "readFromWearableAidl IOException");
                // A failed write replaces the success report with code 4 and its message; the
                // stream is neither flushed nor closed here, so it stays with the caller.
                HiHealthKitApi.a(this.api, this.readCallback, 4, HiHealthError.getErrorMessage(4));
                return;
            }
        }
        this.readCallback.a(errToken, resultValue);
    }
}
