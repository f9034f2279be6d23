/*
 * Stand-in for Umeng U-Push's Xiaomi channel (MiPushRegistar in org.android.agoo.xiaomi), which no registry
 * serves: the Xiaomi push service is not on this device, so registering only logs the attempt and
 * pushes keep coming through the U-Push channel.
 */
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "Xiaomi push channel is not available here");
    }
}
