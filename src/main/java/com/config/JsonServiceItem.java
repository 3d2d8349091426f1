/*
 * Describes one block of the service page: an int type code, title and colors, size and border
 * numbers, and a list of JsonUnit entries in data. Fields are public and also have getter and
 * setter pairs that store and return the same references. toString prints every field, and data is
 * printed through the list's own toString, so each JsonUnit appears as its own toString renders
 * it.
 */
package com.config;

import java.io.Serializable;
import java.util.List;

public class JsonServiceItem implements Serializable{

    /**
     * type is a plain int; JsonFile in the same package declares int layout codes by name.
     */
    public int type;
    public String title;
    public String backgroundColor;
    public String icon;
    public String tagUrl;
    /**
     * columnCount and delay are Strings while width, height and borderTopWidth are ints. A missing
     * int stays 0 by default but a missing String stays null, so readers must handle both
     * defaults.
     */
    public String columnCount;
    public String delay;
    public int width;
    public int height;
    public int borderTopWidth;
    public String borderTopColor;
    public List<JsonUnit> data;

    public String titleColor;

    /**
     * Built by plain concatenation, so null Strings and a null data list print as the word null
     * rather than failing.
     */
    @Override
    public String toString() {
        return "JsonServiceItem{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", icon='" + icon + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", columnCount='" + columnCount + '\'' +
                ", delay='" + delay + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", borderTopWidth=" + borderTopWidth +
                ", borderTopColor='" + borderTopColor + '\'' +
                ", data=" + data +
                ", titleColor='" + titleColor + '\'' +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(String columnCount) {
        this.columnCount = columnCount;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBorderTopWidth() {
        return borderTopWidth;
    }

    public void setBorderTopWidth(int borderTopWidth) {
        this.borderTopWidth = borderTopWidth;
    }

    public String getBorderTopColor() {
        return borderTopColor;
    }

    public void setBorderTopColor(String borderTopColor) {
        this.borderTopColor = borderTopColor;
    }

    public List<JsonUnit> getData() {
        return data;
    }

    public void setData(List<JsonUnit> data) {
        this.data = data;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }


}
