/*
 * Holds one androidUrl string that can be read but has no setter here.
 */
package com.bean;

public class SplashBean {
    private String androidUrl;

    public String getAndroidUrl() {
        return androidUrl;
    }
}
