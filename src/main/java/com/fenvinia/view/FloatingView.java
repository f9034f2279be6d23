/*
 * Inflates one layout once, then adds it to or removes it from the screen as a system overlay
 * window through WindowManager, placing it from a FloatingViewConfig. The showing flag is shared
 * by showOverlaySystem and hide, so repeated calls add or remove the view at most once. Alpha and
 * the click listener go straight to the inflated view, so they work whether it is shown or not.
 */
package com.fenvinia.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A small view laid over every app (the system overlay window), kept to one screen edge by its
 * config. Showing it needs the "draw over other apps" grant.
 */
public class FloatingView {
    private static final String TAG = "FloatingView";
    private final Context context;
    private final FloatingViewConfig config;
    private final WindowManager windowManager;
    private final View view;
    private boolean showing;

    public FloatingView(Context context, int layoutId, FloatingViewConfig config) {
        this.context = context;
        this.config = config;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With a null root, the layout's own root layout attributes are dropped; the window's
        // WRAP_CONTENT params set its size instead.
        view = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void showOverlaySystem() {
        if (showing) return;
        // Without the grant, adding an overlay window fails, so this returns early with showing
        // still false; a later call after the grant can still show the view.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            Log.w(TAG, "showOverlaySystem: no overlay permission");
            return;
        }
        // TYPE_APPLICATION_OVERLAY is required from API 26 and TYPE_PHONE is used before that.
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath while the view still gets
        // touches.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        int gravity = config.gravity.gravity;
        lp.gravity = gravity;
        // Offsets count in from the edge the gravity names. With RIGHT_CENTER the horizontal bits
        // are RIGHT, so x is paddingRight; the vertical bits are CENTER_VERTICAL, so y is 0.
        lp.x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? config.paddingLeft : config.paddingRight;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        lp.y = vertical == Gravity.TOP ? config.paddingTop : vertical == Gravity.BOTTOM ? config.paddingBottom : 0;
        windowManager.addView(view, lp);
        showing = true;
    }

    public void hide() {
        if (!showing) return;
        windowManager.removeView(view);
        showing = false;
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
