/*
 * Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: with no
 * Flutter engine to run, setup keeps the app's delegate, follows which activity is in front and
 * reports its (idle) engine as started; open hands Flutter pages to the delegate, and a Flutter page's
 * request for a native page (pushNativeRoute, what the Dart side would send) goes to it too; events
 * for the Dart side have no listener there and are logged.
 */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterBoostDelegate delegate;
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current.get() == activity) current = new WeakReference<>(null);
            }
        });
        if (callback != null) callback.onStart(new FlutterEngine());
    }

    public Activity currentActivity() {
        return current.get();
    }

    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushFlutterRoute(options);
    }

    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushNativeRoute(options);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        Log.i("FlutterBoost", "event " + key + " " + args);
    }
}
