/*
 * Holds a parsed page configuration: one list of entries per page, where the service page uses
 * JsonServiceItem and the other five pages use JsonItem, plus one JsonOtherPara with global
 * settings. The int constants give names to layout codes. Every list field is public and also has
 * a plain getter and setter, so both routes reach the same reference. The class implements
 * Serializable, so a whole config can be passed or stored as one object. Nothing is copied or
 * checked, and any field the source left out stays null.
 */
package com.config;

import java.io.Serializable;
import java.util.List;

public class JsonFile implements Serializable {
    /**
     * Codes run 0 through 17, then jump to 20 through 23, and 18 and 19 are not declared. These
     * are compile-time constants, so classes compiled against them keep the old value until they
     * are recompiled.
     */
    public static final int BANNER = 0;
    public static final int GRID = 1;
    public static final int ACTION = 2;
    public static final int GOODS = 3;
    public static final int LATEST_USE = 4;
    public static final int TITLE = 5;
    public static final int TITLE_GRID = 6;
    public static final int IMAGE = 7;
    public static final int MARGIN_GRID = 8;
    public static final int GALLERY = 9;
    public static final int BG_GRID = 10;
    public static final int TITLE_BG_GRID = 11;
    public static final int HORIZONTAL_ITEM = 12;
    public static final int HEADER = 13;
    public static final int FOOTER = 14;
    public static final int ADV = 15;
    public static final int NOTICE_LIST = 16;
    public static final int FIND_LIST = 17;
    public static final int HOME_SALE = 20;
    public static final int HOME_INS = 21;
    public static final int HOME_CHEST = 22;
    public static final int HOME_HOT_TV = 23;

    public List<JsonItem> findPage;

    public List<JsonItem> getFindPage() {
        return findPage;
    }

    public void setFindPage(List<JsonItem> findPage) {
        this.findPage = findPage;
    }

    public List<JsonItem> homePage;

    public List<JsonItem> getHomePage() {
        return homePage;
    }

    public void setHomePage(List<JsonItem> homePage) {
        this.homePage = homePage;
    }

    public List<JsonServiceItem> servicePage;

    public List<JsonServiceItem> getServicePage() {
        return servicePage;
    }

    public void setServicePage(List<JsonServiceItem> servicePage) {
        this.servicePage = servicePage;
    }

    public List<JsonItem> financePage;

    public List<JsonItem> getFinancePage() {
        return financePage;
    }

    public void setFinancePage(List<JsonItem> financePage) {
        this.financePage = financePage;
    }

    public List<JsonItem> insurancePage;

    public List<JsonItem> getInsurancePage() {
        return insurancePage;
    }

    public void setInsurancePage(List<JsonItem> insurancePage) {
        this.insurancePage = insurancePage;
    }

    public List<JsonItem> userInfoPage;

    public List<JsonItem> getUserInfoPage() {
        return userInfoPage;
    }

    public void setUserInfoPage(List<JsonItem> userInfoPage) {
        this.userInfoPage = userInfoPage;
    }

    public JsonOtherPara otherPara;

    public JsonOtherPara getOtherPara() {
        return otherPara;
    }

    public void setOtherPara(JsonOtherPara otherPara) {
        this.otherPara = otherPara;
    }
}
