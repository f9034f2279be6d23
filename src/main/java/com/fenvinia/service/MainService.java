/*
 * Long-running Android service that keeps sink discovery alive and owns at most one command
 * connection. onCreate takes a wake lock, publishes the static instance, starts a SinkDiscoverer,
 * registers a local receiver, broadcasts "discover.service" to itself (which restarts discovery
 * 100 ms later) and moves to the foreground. sendConnectRequest stops any existing CommandClient
 * and starts a new one. The new client's callbacks become local broadcasts such as "sink.accept"
 * and "sink.refuse". onDestroy unregisters the receiver, clears pending handler work, stops both
 * clients, leaves the foreground, shuts the executor and releases the wake lock.
 */
package com.fenvinia.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.fenvinia.CastApp;
import com.fenvinia.libcast.R;
import com.fenvinia.model.Sink;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BroadcastUtil;
import unnamed.SinkDiscoverer;
import unnamed.WakeLockHolder;
import unnamed.CommandClient;

public class MainService extends Service {

    public static final String TAG = "MainService";
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not alive.
     */
    public static MainService instance;
    /**
     * Replaced on each sendConnectRequest after the previous client is stopped; it is not cleared
     * by sendCancel.
     */
    public CommandClient commandClient;
    public SinkDiscoverer sinkDiscoverer;
    public WakeLockHolder wakeLock;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Two worker threads; shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Each listener callback maps to its own broadcast action, so receivers tell outcomes apart by
     * action string alone. The listener is attached before start() is called.
     */
    private void createCommandClient(Sink sink) {
        commandClient = new CommandClient(getApplicationContext(), sink);
        commandClient.setCommandListener(new CommandClient.CommandListener() {
            @Override
            public void onAccept() {
                Log.d(TAG, "onAccept() called");
                BroadcastUtil.broadcast(getApplicationContext(), "sink.accept");
            }

            @Override
            public void onBusy() {
                BroadcastUtil.broadcast(getApplicationContext(), "sink.busy");
            }

            @Override
            public void onConnected() {
                BroadcastUtil.broadcast(getApplicationContext(), "sink.conn");
            }

            @Override
            public void onError() {
                BroadcastUtil.broadcast(getApplicationContext(), "sink.error");
            }

            @Override
            public void onRefuse() {
                BroadcastUtil.broadcast(getApplicationContext(), "sink.refuse");
            }
        });
        commandClient.start();
    }

    public static MainService getInstance() {
        return instance;
    }

    /**
     * Checks the running-services list first so that startService is not called again for a
     * service that is already up.
     */
    public static void intentToStart(Context context) {
        if (isRunning(context)) {
            Log.d(TAG, "service running ");

        } else {
            Intent intent = new Intent(context, MainService.class);
            context.startService(intent);
        }
    }

    public static boolean isRunning(Context context) {
        return isServiceRunning(context, MainService.class.getCanonicalName());
    }

    /**
     * Walks every running service the system reports and compares class names exactly; for this
     * top-level class the canonical name matches the class name.
     */
    public static boolean isServiceRunning(Context context, String fullServiceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> infos = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : infos) {
            String name = info.service.getClassName();
            if (fullServiceName.equals(name)) {
                Log.d("", "service running  " + fullServiceName);
                return true;
            }
        }
        Log.d("", "service not running  " + fullServiceName);
        return false;
    }

    /**
     * On API 26+ a notification channel must exist before posting, so it is created there with
     * importance 4. The service is then promoted to the foreground with id 0x9527.
     */
    private void keepAliveTrick() {
        final String channelId = "mainServiceChannel";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelId,
                    4);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.ic_airplay_black_24dp)
                .setSilent(true)
                .setOngoing(false)
                .setContentText("投屏服务运行中")
                .build();
        startForeground(0x9527, notification);
    }

    /**
     * Throws NullPointerException if passed null, so callers need a live service.
     */
    public static SinkDiscoverer getSinkDiscoverer(MainService instance) {
        return instance.sinkDiscoverer;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate!");
        // Acquired first in onCreate and released last in onDestroy, so the lock covers the
        // service's whole lifetime.
        wakeLock = new WakeLockHolder();
        wakeLock.acquire(this);
        instance = this;
        sinkDiscoverer = new SinkDiscoverer();
        sinkDiscoverer.init(getApplicationContext());
        registerlocalReceiver();
        // Sends itself the discovery action so the first discovery runs through the same delayed
        // stop-then-discover path as later requests.
        BroadcastUtil.broadcast(this, "discover.service");
        keepAliveTrick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        // The receiver is unregistered before pending callbacks are removed, so no new delayed
        // discovery can be queued after the clear.
        BroadcastUtil.unregisterLocalReceiver(this, localReceiver);
        instance = null;
        mainHandler.removeCallbacksAndMessages(null);
        if (commandClient != null) {
            commandClient.stop();
        }
        sinkDiscoverer.stop();
        // true removes the foreground notification as well.
        stopForeground(true);
        executor.shutdown();
        wakeLock.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand() flags = [" + flags + "], startId = [" + startId + "]");
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    /**
     * Sends cancel and then ends the current client; the field keeps pointing at that client.
     */
    public void sendCancel() {
        if (commandClient != null) {
            commandClient.cancel();
            commandClient.end();
        }
    }

    /**
     * The old client is stopped before the replacement is created, so two clients are never
     * running at once.
     */
    public void sendConnectRequest(Sink sink) {
        if (commandClient != null) {
            commandClient.stop();
        }
        createCommandClient(sink);
    }

    public void sendStreamStart() {
        if (commandClient != null) {
            commandClient.streamStart();
        }
    }

    /**
     * These are the two actions that localReceiver's switch handles; any other action would not
     * reach it.
     */
    private void registerlocalReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("discover.service");
        filter.addAction("local.cast.stopped");
        BroadcastUtil.registerLocalReceiver(this, localReceiver, filter);
    }

    public void toast(String msg) {
        // Posts to the main looper, so it can be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, msg, Toast.LENGTH_LONG).show());
    }

    public final BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive()  intent = [" + intent + "]");
            String action = intent.getAction();
            switch (action) {
                case "discover.service":
                    // Waits 100 ms, stops any running discovery, then starts a new one whose
                    // per-sink callback is empty.
                    mainHandler.postDelayed(() -> {
                        MainService.this.getSinkDiscoverer(MainService.this).stop();
                        MainService.this.getSinkDiscoverer(MainService.this).discoverSink(sink -> {
                        });
                    }, 100);

                    break;

                case "local.cast.stopped":

                    // Needs CastApp.onCreate to have run, since getInstance returns the instance
                    // assigned there.
                    CastApp.getInstance().hideFloatingView();
                    break;
            }
        }
    };
}
