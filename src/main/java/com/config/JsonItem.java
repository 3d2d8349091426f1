package com.config;

import com.bean.response.FindListRsp;
import com.bean.response.HomeInsRsp;
import com.bean.response.HomeSaleRsp;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a config page (homePage, findPage, userInfoPage ...): type picks the row's view (see
 * JsonFile's constants), data holds its units. The home page's rows 20, 21 and 23 also carry the
 * list that their request brought back.
 */
public class JsonItem implements Serializable {
    public int type;
    public String title;
    public String icon;
    public String tagUrl;
    public String pageType;
    public String login;
    public String authorization;
    public String delay;
    public String titleDrawableColor;
    public String backgroundFromColor;
    public String backgroundToColor;
    public String backgroundResFromColor;
    public String backgroundResToColor;
    public List<JsonUnit> data;
    public FindListRsp findListRsp;
    public HomeInsRsp homeInsRsp;
    public HomeSaleRsp homeSaleRsp;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getDelay() {
        return delay;
    }

    public List<JsonUnit> getData() {
        return data;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public FindListRsp getFindListRsp() {
        return findListRsp;
    }

    public void setFindListRsp(FindListRsp findListRsp) {
        this.findListRsp = findListRsp;
    }

    public HomeInsRsp getHomeInsRsp() {
        return homeInsRsp;
    }

    public void setHomeInsRsp(HomeInsRsp homeInsRsp) {
        this.homeInsRsp = homeInsRsp;
    }

    public HomeSaleRsp getHomeSaleRsp() {
        return homeSaleRsp;
    }

    public void setHomeSaleRsp(HomeSaleRsp homeSaleRsp) {
        this.homeSaleRsp = homeSaleRsp;
    }
}
