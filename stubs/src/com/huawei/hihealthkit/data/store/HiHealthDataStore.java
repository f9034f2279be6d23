/*
 * Stand-in for Huawei Health Kit's HiHealthDataStore (com.huawei.hihealthkit.data.store), which
 * no registry serves: registrations and sport sessions succeed (result 0), but no watch is paired
 * here, so listeners get no data until a run feeds it with feedHeartRate or feedSportData. Every
 * answer is posted on the main looper.
 */
package com.huawei.hihealthkit.data.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HiHealthDataStore {

    private static final int SUCCESS = 0;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<HiRealTimeListener> HEART_RATE = new CopyOnWriteArrayList<>();
    private static final List<HiSportDataCallback> SPORT = new CopyOnWriteArrayList<>();

    /** A reading as the watch would send it, e.g. {"hr_info":72,"time_info":...,"UUID":"..."}. */
    public static void feedHeartRate(String json) {
        MAIN.post(() -> {
            for (HiRealTimeListener listener : HEART_RATE) listener.onChange(SUCCESS, json);
        });
    }

    public static void feedSportData(int state, Bundle data) {
        MAIN.post(() -> {
            for (HiSportDataCallback callback : SPORT) callback.onDataChanged(state, data);
        });
    }

    public static void startReadingHeartRate(Context context, HiRealTimeListener listener) {
        HEART_RATE.add(listener);
        MAIN.post(() -> listener.onResult(SUCCESS));
    }

    /** Reading stops for every listener, whichever one is passed. */
    public static void stopReadingHeartRate(Context context, HiRealTimeListener listener) {
        HEART_RATE.clear();
        MAIN.post(() -> listener.onResult(SUCCESS));
    }

    public static void registerSportData(Context context, HiSportDataCallback callback) {
        SPORT.add(callback);
        MAIN.post(() -> callback.onResult(SUCCESS));
    }

    /** Sport data stops for every callback, whichever one is passed. */
    public static void unregisterSportData(Context context, HiSportDataCallback callback) {
        SPORT.clear();
        MAIN.post(() -> callback.onResult(SUCCESS));
    }

    public static void startSport(Context context, int sportType, ResultCallback callback) {
        MAIN.post(() -> callback.onResult(SUCCESS, null));
    }

    public static void stopSport(Context context, ResultCallback callback) {
        MAIN.post(() -> callback.onResult(SUCCESS, null));
    }
}
