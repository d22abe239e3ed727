/*
 * Eager singleton that stores the referral info as JSON in SDK preferences under
 * "drp_user_getinfo".
 */
package com.fensazo.wsjtds.util;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

/**
 * Keeps the last referral info that the server gave.
 */
public class AppDataSave {
    private static final AppDataSave instance = new AppDataSave();

    public static AppDataSave getInstance() {
        return instance;
    }

    public void saveDrpUserGetinfo(DrpUserGetinfo info) {
        SpUtils.getInstance().putString("drp_user_getinfo", new Gson().toJson(info));
    }
}
