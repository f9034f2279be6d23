/*
 * Binder callback that hands the code and string to the caller's ResultCallback unchanged, with no
 * filtering, logging or message lookup.
 */
package com.huawei.hihealth;

import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$24 extends ICommonCallback.Stub {
    public final HiHealthKitApi api;
    public final ResultCallback callback;

    public HiHealthKitApi$24(HiHealthKitApi hiHealthKitApi, ResultCallback resultListener) {
        this.api = hiHealthKitApi;
        this.callback = resultListener;
    }

    @Override
    public void onResult(int errToken, String string) {
        this.callback.a(errToken, string);
    }
}
