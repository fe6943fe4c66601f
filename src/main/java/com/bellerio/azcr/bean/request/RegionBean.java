package com.bellerio.azcr.bean.request;

/**
 * One picked service region as sent in "region": its name and area code.
 */
public class RegionBean {
    private String name;
    private String code;

    public RegionBean(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
