/*
 * Carries the page-wide settings that JsonFile keeps beside its page lists: version, colors,
 * header image, tab bar entries, home navigation bar units, a string list named type and more.
 * Unlike the other config classes, every field here is private and reached only through its getter
 * and setter pair. Every value is kept as text, colors included, and none is parsed or validated
 * here. A null set stays null when read back.
 */
package com.config;

import java.io.Serializable;
import java.util.List;

public class JsonOtherPara implements Serializable{
    private String version;
    private String webViewWhiteList;
    private String couponCenter;
    private String mainColor;
    private String tabBarTextColor;
    private String tabBarTextSelectColor;

    /**
     * baseLine is a String like the other settings, not a number, so any conversion is left to the
     * code that reads it.
     */
    private String baseLine;

    private String homePageNavBarColor;
    private String mineHeaderBgImageURL;

    /**
     * homePageNavBar is typed as a list of JsonUnit, not of JsonHomeNavBar, so the two classes are
     * not interchangeable when building this list.
     */
    private List<JsonUnit> homePageNavBar;
    private List<JsonTab> tabBar;
    private List<String> type;

    /**
     * Shares its name with JsonFile.insurancePage but is a single String here, whereas JsonFile
     * holds a list of JsonItem under that name.
     */
    private String insurancePage;


    public String getHomePageNavBarColor() {
        return homePageNavBarColor;
    }

    public void setHomePageNavBarColor(String homePageNavBarColor) {
        this.homePageNavBarColor = homePageNavBarColor;
    }

    public String getMineHeaderBgImageURL() {
        return mineHeaderBgImageURL;
    }

    public void setMineHeaderBgImageURL(String mineHeaderBgImageURL) {
        this.mineHeaderBgImageURL = mineHeaderBgImageURL;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInsurancePage() {
        return insurancePage;
    }

    public void setInsurancePage(String insurancePage) {
        this.insurancePage = insurancePage;
    }

    public String getWebViewWhiteList() {
        return webViewWhiteList;
    }

    public void setWebViewWhiteList(String webViewWhiteList) {
        this.webViewWhiteList = webViewWhiteList;
    }

    public String getCouponCenter() {
        return couponCenter;
    }

    public void setCouponCenter(String couponCenter) {
        this.couponCenter = couponCenter;
    }

    public List<JsonUnit> getHomePageNavBar() {
        return homePageNavBar;
    }

    public void setHomePageNavBar(List<JsonUnit> homePageNavBar) {
        this.homePageNavBar = homePageNavBar;
    }

    public List<JsonTab> getTabBar() {
        return tabBar;
    }

    public void setTabBar(List<JsonTab> tabBar) {
        this.tabBar = tabBar;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getMainColor() {
        return mainColor;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public String getTabBarTextColor() {
        return tabBarTextColor;
    }

    public void setTabBarTextColor(String tabBarTextColor) {
        this.tabBarTextColor = tabBarTextColor;
    }

    public String getTabBarTextSelectColor() {
        return tabBarTextSelectColor;
    }

    public void setTabBarTextSelectColor(String tabBarTextSelectColor) {
        this.tabBarTextSelectColor = tabBarTextSelectColor;
    }

    public String getBaseLine() {
        return baseLine;
    }

    public void setBaseLine(String baseLine) {
        this.baseLine = baseLine;
    }
}
