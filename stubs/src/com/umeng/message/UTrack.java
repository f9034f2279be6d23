/*
 * Stand-in for Umeng U-Push's UTrack (com.umeng.message), which no registry serves in this
 * version: reports that a message was shown or clicked; with no push service to report to, it
 * logs the report.
 */
package com.umeng.message;

import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage msg) {
        Log.i("UTrack", "shown: " + msg.raw);
    }

    public void trackMsgClick(UMessage msg) {
        Log.i("UTrack", "clicked: " + msg.raw);
    }
}
