/*
 * Stand-in for Huawei Scan Kit's RemoteView (com.huawei.hms.hmsscankit), which no registry serves:
 * the camera's scanning view. There is no camera here: it shows a dark preview and finds nothing
 * until a run hands it a code with scanCode; the code goes to the view that is resumed and
 * scanning (on the main looper), or waits until one is.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.lang.ref.WeakReference;

public class RemoteView extends FrameLayout {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String pendingCode;
    private static WeakReference<RemoteView> active = new WeakReference<>(null);
    private OnResultCallback onResult;
    private boolean resumed;
    private boolean scanning = true;

    RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.DKGRAY);
    }

    /** The text of the code held in front of the camera. */
    public static void scanCode(String value) {
        MAIN.post(() -> {
            pendingCode = value;
            RemoteView view = active.get();
            if (view != null) view.deliver();
        });
    }

    private void deliver() {
        if (!resumed || !scanning || pendingCode == null || onResult == null) return;
        HmsScan scan = new HmsScan(pendingCode);
        pendingCode = null;
        onResult.onResult(new HmsScan[]{scan});
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResult = callback;
    }

    /** The camera never fails here. */
    public void setOnErrorCallback(OnErrorCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        active = new WeakReference<>(this);
        deliver();
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (active.get() == this) active = new WeakReference<>(null);
    }

    public void resumeContinuouslyScan() {
        scanning = true;
        deliver();
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** Every format is read here. */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
