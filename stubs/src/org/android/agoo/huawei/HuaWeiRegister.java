/*
 * Stand-in for Umeng U-Push's Huawei channel (HuaWeiRegister in org.android.agoo.huawei), which no registry
 * serves: the Huawei push service is not on this device, so registering only logs the attempt and
 * pushes keep coming through the U-Push channel.
 */
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel is not available here");
    }
}
