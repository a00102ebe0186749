/*
 * A process-wide singleton that keeps the stopwatch lap blocks in memory and stores them as JSON
 * in private preferences. The first getInstance call reads back any saved JSON. Afterwards,
 * recordLapTime and stopwatchReset change only memory until saveTimes writes the whole list, while
 * reset clears both memory and storage. getTimes returns the live list itself, so changes made by
 * callers reach the stored data on the next save.
 */
package com.android.myapplication.ui.stopwatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.myapplication.di.MainApp;
import com.android.myapplication.domain.model.LapTimeBlock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the lap times of the stopwatch runs: block 0 is the current run, and each block holds the
 * watch times at its laps, newest first.
 */
public class LapTimeRecorder {
    private static final String PREFS_NAME = "lap_time_recorder";
    private static final String KEY_TIMES = "key_lap_times";
    private static LapTimeRecorder sInstance;

    private final ArrayList<LapTimeBlock> times = new ArrayList<>();

    private LapTimeRecorder() {
    }

    /**
     * The first call reads back the laps saved by saveTimes.
     */
    public static synchronized LapTimeRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new LapTimeRecorder();
            sInstance.loadTimes(MainApp.Companion.applicationContext());
        }
        return sInstance;
    }

    public ArrayList<LapTimeBlock> getTimes() {
        return times;
    }

    public void recordLapTime(double watchTime) {
        if (times.isEmpty()) times.add(new LapTimeBlock());
        // The first lap on an empty list creates block 0. Each lap goes in at index 0, so laps at
        // 1.5 and then 3.2 leave [3.2, 1.5].
        times.get(0).getLapTimes().add(0, watchTime);
    }

    public void stopwatchReset() {
        // A new run's block goes in front, so earlier runs move to index 1 and beyond.
        times.add(0, new LapTimeBlock());
    }

    public void reset(Context context) {
        times.clear();
        prefs(context).edit().remove(KEY_TIMES).apply();
    }

    public void saveTimes(Context context) {
        // Overwrites the stored JSON with the entire list.
        prefs(context).edit().putString(KEY_TIMES, new Gson().toJson(times)).apply();
    }

    private void loadTimes(Context context) {
        String json = prefs(context).getString(KEY_TIMES, null);
        // With nothing saved, the list stays empty.
        if (json == null) return;
        ArrayList<LapTimeBlock> saved =
                new Gson().fromJson(json, new TypeToken<ArrayList<LapTimeBlock>>() { }.getType());
        // Adds to the final field instead of replacing it, so a list already returned by getTimes
        // stays current.
        times.addAll(saved);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
