/*
 * One tab bar entry as four public Strings: icon and selectIcon for the two states, plus label
 * text and tabView. toString lists all four.
 */
package com.config;

import java.io.Serializable;

public class JsonTab implements Serializable{
    public String icon;
    public String text;
    public String tabView;
    public String selectIcon;

    @Override
    public String toString() {
        return "JsonTab{" +
                "icon='" + icon + '\'' +
                ", text='" + text + '\'' +
                ", tabView='" + tabView + '\'' +
                ", selectIcon='" + selectIcon + '\'' +
                '}';
    }
}
