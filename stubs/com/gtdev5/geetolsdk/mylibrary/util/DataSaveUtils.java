// Stand-in for the maker's SDK DataSaveUtils: keeps the app data that the server's update call gave.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataSaveUtils {
    private static final DataSaveUtils instance = new DataSaveUtils();

    public static DataSaveUtils getInstance() {
        return instance;
    }

    public void saveAppData(UpdateBean bean) {
        SpUtils.getInstance().putString("app_data", new Gson().toJson(bean));
    }

    /** Never null: an empty bean before the first save. */
    public UpdateBean getUpdate() {
        UpdateBean bean = new Gson().fromJson(SpUtils.getInstance().getString("app_data"), UpdateBean.class);
        return bean != null ? bean : new UpdateBean();
    }

    public List<Swt> getSwt() {
        return getUpdate().getSwt();
    }

    public Vip getVip() {
        return getUpdate().getVip();
    }

    /** A permanent membership, or one whose expiry time ("yyyy-MM-dd HH:mm:ss") is still ahead. */
    public boolean isVip() {
        Vip vip = getVip();
        if (vip == null || Utils.isEmpty(vip.getTime())) {
            return false;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return "永久".equals(vip.getTime()) || vip.getTime().compareTo(now) > 0;
    }
}
