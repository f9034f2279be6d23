/*
 * Binder listener returning the list of authorized types: on code 0 with a list it passes 0 and
 * the list to the listener, otherwise the filtered code and its message.
 */
package com.huawei.hihealth;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.auth.IAuthorizationListener;

import java.util.List;

class HiHealthKitApi$2 extends IDataOperateListener.Stub {
    public final HiHealthKitApi api;
    public final IAuthorizationListener listener;

    public HiHealthKitApi$2(HiHealthKitApi hiHealthKitApi, IAuthorizationListener authorizationListener) {
        this.api = hiHealthKitApi;
        this.listener = authorizationListener;
    }

    @Override
    public void onResult(int errorCode, List allAuthorType) {
        // Code 0 with a null list still takes the error path below.
        if (errorCode == 0 && allAuthorType != null) {
            this.listener.a(0, allAuthorType);
            return;
        }
        errorCode = HiHealthError.filterResultCode(errorCode);
        this.listener.a(errorCode, HiHealthError.getErrorMessage(errorCode));
    }
}
