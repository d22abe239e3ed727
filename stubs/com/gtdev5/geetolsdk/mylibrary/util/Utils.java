// Stand-in for the maker's SDK Utils: the SDK's start (context and server address), the device id and the login.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;

import java.util.UUID;

public class Utils {
    private static Context context;
    private static String serverUrl;

    /** Starts the SDK: the application context and the server address that every call goes to. */
    public static void init(Context appContext, String url) {
        context = appContext;
        serverUrl = url;
    }

    public static Context getContext() {
        return context;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** Made once per install. */
    public static String getDeviceId() {
        String id = SpUtils.getInstance().getString("device_id");
        if (isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SpUtils.getInstance().putString("device_id", id);
        }
        return id;
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString("user_id");
    }

    /** Only the user id is read back (getUserId); the phone and key are not kept. */
    public static void setLoginInfo(String userId, String tel, String key) {
        SpUtils.getInstance().putString("user_id", userId);
    }
}
