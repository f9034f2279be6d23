/*
 * Stand-in for the Xiaomi push SDK's XMPushService (com.xiaomi.push.service), which no registry
 * serves: the service that would keep the Xiaomi push connection; here it offers no binding.
 */
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
