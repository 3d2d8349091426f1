/*
 * Supplies fixed advertisement JSON for testing. advertData parses the embedded string with Gson
 * into an AdvertListResp and copies its list into the object the caller passes, so the caller's
 * instance is filled in place. The JSON holds three entries, each with a type, name, image, link
 * info and numeric id.
 */
package com.talnotia;

import com.bean.response.AdvertListResp;
import com.google.gson.Gson;

public class TestJson {


    public static String advert = "{\"list\":[{\"type\":\"1\",\"name\":\"弹窗广告\",\"img\":\"http://img.redocn.com/sheji/20180325/daqizuanjiexuanchuanhaibao_9282199.jpg.285.jpg\",\"linkInfo\":{\"linkType\":\"2\",\"linkUrl\":\"https://item.jd.com/12033882922.html\",\"moduleValue\":null},\"advId\":1},{\"type\":\"1\",\"name\":\"弹窗广告\",\"img\":\"http://img.redocn.com/shejigao/20130504/20130502_7969cc2a0933123d9afeTlBmm1A519Va.jpg.285.jpg\",\"linkInfo\":{\"linkType\":\"2\",\"linkUrl\":\"https://item.jd.com/27518090751.html?jd_pop=15f33c5e-9a9c-4126-a50a-73a6e2fd0f27&abt=0\",\"moduleValue\":\"\"},\"advId\":4},{\"type\":\"1\",\"name\":\"弹窗广告\",\"img\":\"http://img.redocn.com/sheji/20150403/taobaotianmaonvzhuanglianyiqunhaibao_4083281.jpg.285.jpg\",\"linkInfo\":{\"linkType\":\"2\",\"linkUrl\":\"https://item.jd.com/32446793108.html\",\"moduleValue\":\"\"},\"advId\":5}]}";

    /**
     * 广告数据
     * @param advertListResp
     */
    public static void advertData(AdvertListResp advertListResp){
        Gson gson = new Gson();
        // The string is parsed again on each call, so every call gives the caller a freshly built
        // list. Passing null makes the setList call throw NullPointerException.
        AdvertListResp data = gson.fromJson(advert, AdvertListResp.class);
        advertListResp.setList(data.getList());
    }

}
