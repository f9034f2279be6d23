/*
 * Receives an authorization result over Binder as a code plus a map, feeds a numeric "flag" entry
 * back into the owning HiHealthKitApi, then reports the filtered code with its message to the
 * caller's listener.
 */
package com.huawei.hihealth;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.auth.IAuthorizationListener;

import java.util.Map;

class HiHealthKitApi$1 extends IBaseCallback.Stub {
    public final HiHealthKitApi api;
    public final IAuthorizationListener listener;

    public HiHealthKitApi$1(HiHealthKitApi hiHealthKitApi, IAuthorizationListener authorizationListener) {
        this.api = hiHealthKitApi;
        this.listener = authorizationListener;
    }

    @Override
    public void onResult(int errorCode, Map extraResult) {
        // The flag is used only on code 0 with a non-null map holding a String flag; a non-numeric
        // string makes parseInt throw, so the listener is then not called.
        if (errorCode == 0 && extraResult != null && (extraResult.get("flag") instanceof String)) {
            HiHealthKitApi.a(this.api, Integer.parseInt((String) extraResult.get("flag")));
        }
        errorCode = HiHealthError.filterResultCode(errorCode);
        this.listener.a(errorCode, HiHealthError.getErrorMessage(errorCode));
    }
}
