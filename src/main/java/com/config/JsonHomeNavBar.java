/*
 * A flat Serializable record of one navigation bar entry. Every field is a public String read and
 * written directly, with no accessors and no checks, so colors, URLs and flags such as login stay
 * exactly as the source text gave them; toString lists all eleven fields.
 */
package com.config;

import java.io.Serializable;

public class JsonHomeNavBar implements Serializable{
    public String imgUrl;
    public String tagUrl;
    public String pageType;
    public String authorization;
    public String login;
    public String title;
    public String detail;
    public String titleColor;
    public String detailColor;
    public String badge;
    public String icon;

    @Override
    public String toString() {
        return "JsonHomeNavBar{" +
                "imgUrl='" + imgUrl + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", pageType='" + pageType + '\'' +
                ", authorization='" + authorization + '\'' +
                ", login='" + login + '\'' +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", titleColor='" + titleColor + '\'' +
                ", detailColor='" + detailColor + '\'' +
                ", badge='" + badge + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
