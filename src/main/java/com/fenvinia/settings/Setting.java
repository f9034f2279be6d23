/*
 * Process-wide encoding settings (bitrate level, resolution, audio source), stored as Gson JSON
 * under "mirror_setting" in the default shared preferences. get creates the instance lazily under
 * MUTEX. init replaces that instance with the stored copy when one exists. Each setter changes one
 * field and then calls commit, which serialises the current static instance and saves it
 * asynchronously with apply(). Because commit reads CastApp.getAppContext, CastApp.onCreate must
 * run before any setter is used.
 */
package com.fenvinia.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.fenvinia.CastApp;
import com.google.gson.Gson;

public class Setting {

    /**
     * Bitrate levels on the 1 to 10 scale that setEncodeBitrate enforces.
     */
    public static final int BR_FLUENT = 3;
    public static final int BR_PICTURE = 8;
    public static final int BR_AUTO = 5;//建议 1~10
    private static final String TAG = "Setting";
    private static final Object MUTEX = new Object();
    /**
     * volatile so that the unlocked first read in get sees a fully constructed object.
     */
    private static volatile Setting instance;
    private int encodeBitrate = BR_AUTO;
    private EncodeResolution encodeResolution = EncodeResolution.S1920x1080;
    private EncodeAudio encodeAudio = EncodeAudio.SYSTEM;

    private Setting() {
    }

    public static Setting get() {
        Setting result = instance;
        if (result == null) {
            synchronized (MUTEX) {
                result = instance;
                if (result == null) {
                    instance = result = new Setting();
                }
            }
        }
        return result;
    }

    public void commit() {
        final SharedPreferences.Editor pref =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(CastApp.getAppContext()).edit();

        String json = new Gson().toJson(instance);
        Log.d(TAG, "commit()  " + json);
        pref.putString("mirror_setting", json);
        pref.apply();
    }

    public EncodeAudio getEncodeAudio() {
        return encodeAudio;
    }

    public int getEncodeBitrate() {
        return encodeBitrate;
    }

    public EncodeResolution getEncodeResolution() {
        return encodeResolution;
    }

    public void init(Context context) {
        Gson gson = new Gson();
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("mirror_setting", "");
        // A missing key gives "", which has no "{" and keeps the defaults. Otherwise the static
        // instance is swapped for a new object: after Setting.get().init(ctx), the object init was
        // called on still holds defaults, and only a later get() returns the loaded values.
        if (json.contains("{")) {
            instance = gson.fromJson(json, Setting.class);
        }
    }

    public void setEncodeAudio(EncodeAudio encodeAudio) {
        this.encodeAudio = encodeAudio;
        commit();
    }

    public void setEncodeBitrate(int encodeBitrate) {
        // Out-of-range values fall back to 5 rather than being clamped: 0 or 11 becomes 5, while 7
        // is kept.
        if (encodeBitrate < 1 || encodeBitrate > 10) encodeBitrate = 5;
        this.encodeBitrate = encodeBitrate;
        commit();
    }

    public void setEncodeResolution(EncodeResolution encodeResolution) {
        this.encodeResolution = encodeResolution;
        commit();
    }

    //分辨率
    public enum EncodeResolution {
        S1280x720,
        S1920x1080,
        S2340x1080,
        S2560x1440,
        SCREEN_SIZE,// Native高清
    }


    public enum EncodeAudio {
        //音频编码
        OFF,
        SYSTEM
    }
}
