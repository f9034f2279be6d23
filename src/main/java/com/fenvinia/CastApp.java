/*
 * Keeps a process-wide context and a single instance, both set by onCreate, which also initialises
 * MirrorManager and Setting with that context. It also owns at most one floating overlay view:
 * showFloatingView hides any previous view, builds a new one with 10 px padding and the stored
 * gravity, shows it as a system overlay, and makes a click on it broadcast "start.app".
 */
package com.fenvinia;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.fenvinia.libcast.R;
import com.fenvinia.settings.Setting;
import com.fenvinia.view.FloatingView;
import com.fenvinia.view.FloatingViewConfig;

import unnamed.BroadcastUtil;
import unnamed.MirrorManager;

public class CastApp {
    private static CastApp mInstance;
    private FloatingView floatingView;
    /**
     * Used by every config that showFloatingView builds; nothing in this class changes it.
     */
    private FloatingViewConfig.GRAVITY gravity = FloatingViewConfig.GRAVITY.RIGHT_CENTER;
    private static Context context;

    public static Context getAppContext() {
        return CastApp.context;
    }

    /**
     * Returns null until onCreate has run, because the instance is only assigned there and never
     * created here.
     */
    public static synchronized CastApp getInstance() {
        return mInstance;
    }

    /**
     * Makes the view nearly transparent (alpha 0.1) instead of hiding it; does nothing if no view
     * has been shown yet.
     */
    public void alphaFloatingView() {
        if (floatingView != null) floatingView.setAlpha(0.1f);
    }

    public void hideFloatingView() {
        if (floatingView != null) floatingView.hide();
    }

    /**
     * The static context must be set before Setting can persist anything, because Setting.commit
     * reads getAppContext.
     */
    public void onCreate(Context context) {
        CastApp.context = context;
        CastApp.mInstance = this;
        MirrorManager.get().init(CastApp.context);
        Setting.get().init(CastApp.context);
    }

    public void showFloatingView(Context context) {
        Log.d("app", "showFloatingView() called ");
        // Hides the old overlay before the field is overwritten, so it is not left on screen with
        // no reference to it.
        hideFloatingView();
        FloatingViewConfig floatingViewConfig = new FloatingViewConfig
                .Builder()
                .setPaddingLeft(10)
                .setPaddingTop(10)
                .setPaddingRight(10)
                .setPaddingBottom(10)
                .setGravity(gravity)
                .build();
        floatingView = new FloatingView(context, R.layout.view_floating, floatingViewConfig);
        floatingView.showOverlaySystem();
        floatingView.setOnClickListener(v -> {
            Log.d("app", "floatingView click ");
            // Uses the context passed to showFloatingView, captured by the lambda, not the static
            // application context.
            BroadcastUtil.broadcast(context , "start.app");
        });

    }
}
