/*
 * Stand-in for Umeng U-Push's OPPO channel (OppoRegister in org.android.agoo.oppo), which no registry
 * serves: the OPPO push service is not on this device, so registering only logs the attempt and
 * pushes keep coming through the U-Push channel.
 */
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appId, String appKey) {
        Log.i("OppoRegister", "OPPO push channel is not available here");
    }
}
