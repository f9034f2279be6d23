/*
 * Stand-in for Umeng U-Push's vivo channel (VivoRegister in org.android.agoo.vivo), which no registry
 * serves: the vivo push service is not on this device, so registering only logs the attempt and
 * pushes keep coming through the U-Push channel.
 */
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel is not available here");
    }
}
