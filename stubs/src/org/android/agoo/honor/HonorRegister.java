/*
 * Stand-in for Umeng U-Push's Honor channel (HonorRegister in org.android.agoo.honor), which no registry
 * serves: the Honor push service is not on this device, so registering only logs the attempt and
 * pushes keep coming through the U-Push channel.
 */
package org.android.agoo.honor;

import android.app.Application;
import android.util.Log;

public class HonorRegister {
    public static void register(Application application) {
        Log.i("HonorRegister", "Honor push channel is not available here");
    }
}
