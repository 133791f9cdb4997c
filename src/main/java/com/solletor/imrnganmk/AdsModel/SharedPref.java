/*
 * Saves the server's answer in private SharedPreferences as one Gson JSON string under a single
 * key. Each get parses that string into a new ServerMainModel.
 */
package com.solletor.imrnganmk.AdsModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the server's answer as JSON, so every screen reads the copy that Splash stored.
 */
public class SharedPref {
    private static final String PREF_NAME = "server_info";
    private static final String KEY_INFO = "info";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public ServerMainModel setInfoData(ServerMainModel info) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getInfoData already sees the new JSON.
        preferences.edit().putString(KEY_INFO, gson.toJson(info)).apply();
        return info;
    }

    public ServerMainModel getInfoData() {
        // Null when nothing is stored or after clearInfoData: the missing key yields null, and
        // Gson turns null JSON into null.
        return gson.fromJson(preferences.getString(KEY_INFO, null), ServerMainModel.class);
    }

    public void clearInfoData() {
        preferences.edit().remove(KEY_INFO).apply();
    }
}
