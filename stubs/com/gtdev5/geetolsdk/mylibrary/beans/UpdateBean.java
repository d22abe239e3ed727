// Stand-in for the maker's SDK bean: the app data (switches, share link, contact, config, goods, membership).
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class UpdateBean extends ResultBean {
    private List<Swt> swt;
    private String share_url;
    private Contract contract;
    private Config config;
    private List<Gds> gds;
    private Vip vip;

    public boolean getIssucc() {
        return isIssucc();
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public String getShare_url() {
        return share_url;
    }

    public Contract getContract() {
        return contract;
    }

    public Config getConfig() {
        return config;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public Vip getVip() {
        return vip;
    }
}
