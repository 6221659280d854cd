/*
 * Wraps one private preferences file, storing the login and user objects as Gson JSON strings
 * alongside plain int values; isLogin reports whether a login entry is present, and clearLogin
 * drops both objects together.
 */
package com.zenrofen.yizhongzixun.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.network.bean.UserData;

/**
 * 本地保存：是否首次进入、登录信息、用户信息
 */
public class SharedPreferencesHelp {

    private static final String LOGIN = "login";
    private static final String USER = "user";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedPreferencesHelp(Context context) {
        // The application context and fixed file name make every instance read and write the same
        // store, even though getInstance builds a new wrapper on each call.
        preferences = context.getApplicationContext().getSharedPreferences("yizhongzixun", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelp getInstance(Context context) {
        return new SharedPreferencesHelp(context);
    }

    public int getInt(String key) {
        // Yields 0 when the key was never written.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLogin(LoginData loginData) {
        preferences.edit().putString(LOGIN, gson.toJson(loginData)).apply();
    }

    public LoginData getLogin() {
        // With nothing stored the string is null and Gson returns null, which isLogin treats as
        // logged out.
        return gson.fromJson(preferences.getString(LOGIN, null), LoginData.class);
    }

    public boolean isLogin() {
        return getLogin() != null;
    }

    public void putUser(UserData userData) {
        preferences.edit().putString(USER, gson.toJson(userData)).apply();
    }

    public UserData getUser() {
        return gson.fromJson(preferences.getString(USER, null), UserData.class);
    }

    // 退出登录：清除登录和用户信息
    public void clearLogin() {
        preferences.edit().remove(LOGIN).remove(USER).apply();
    }
}
