/*
 * Stand-in for TwinklingRefreshLayout's LogUtil (com.lcodecore.tkrefreshlayout), which no
 * registry serves: writes an info line to the Android log.
 */
package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) {
        Log.i("TwinklingRefreshLayout", msg);
    }
}
