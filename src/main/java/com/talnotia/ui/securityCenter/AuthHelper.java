/*
 * Holds fixed lookup tables for a selection screen. Certificate type names convert to and from
 * short codes, and region names convert to numeric organization codes and back to a region or
 * branch label. cardTypes feeds buildCardData, which wraps each name as a Card whose value is its
 * list position, not its certificate code, so a picked Card's name must go through find to get the
 * code. corporations and timeOptions put two empty strings at each end of their lists. Each switch
 * lookup returns an empty string for input it does not match and throws NullPointerException on
 * null, because a Java switch on a null String does so.
 */
package com.talnotia.ui.securityCenter;

import com.pelvenor.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.List;

public class AuthHelper {
    // Maps a certificate type name to its type code
    public static String find(String cardString) {
        // An empty string, a trailing space or any spelling not listed falls to the default and
        // yields "", so callers cannot tell a blank result from a real code by length alone. Codes
        // are not contiguous: for example "中国护照" gives "07", "外国人永久居留身份证" gives "61" and "其他"
        // gives "99".
        switch (cardString) {
            case "香港身份证": {
                return "00";
            }
            case "大陆居民身份证": {
                return "01";
            }
            case "居民户口簿": {
                return "02";
            }
            case "驾驶证": {
                return "03";
            }
            case "军官证": {
                return "04";
            }
            case "士兵证": {
                return "05";
            }
            case "军官离退休证": {
                return "06";
            }
            case "中国护照": {
                return "07";
            }
            case "异常身份证": {
                return "08";
            }
            case "港澳通行证": {
                return "09";
            }
            case "台湾通行证": {
                return "10";
            }
            case "回乡证": {
                return "11";
            }
            case "外国人永久居留身份证": {
                return "61";
            }
            case "出生证": {
                return "12";
            }
            case "港澳台居住证": {
                return "62";
            }
            case "社保证": {
                return "13";
            }
            case "组织机构代码证": {
                return "71";
            }
            case "外国护照": {
                return "51";
            }
            case "税务登记证": {
                return "72";
            }
            case "旅行证": {
                return "52";
            }
            case "营业执照": {
                return "73";
            }
            case "居留证件": {
                return "53";
            }
            case "统一社会信用代码": {
                return "74";
            }
            case "其他": {
                return "99";
            }
            default:
                return "";
        }

    }

    /**
     * Reverses find for its 24 codes, so find(findCardString(c)) gives back c for any code find
     * can return. Codes "100" and "101" are extra aliases for "大陆居民身份证" and "香港身份证". They do not
     * round-trip: findCardString("100") gives "大陆居民身份证", and find of that gives "01", not "100".
     */
    public static String findCardString(String code) {
        switch (code) {
            case "00": {
                return "香港身份证";
            }
            case "01": {
                return "大陆居民身份证";
            }
            case "02": {
                return "居民户口簿";
            }
            case "03": {
                return "驾驶证";
            }
            case "04": {
                return "军官证";
            }
            case "05": {
                return "士兵证";
            }
            case "06": {
                return "军官离退休证";
            }
            case "07": {
                return "中国护照";
            }
            case "08": {
                return "异常身份证";
            }
            case "09": {
                return "港澳通行证";
            }
            case "10": {
                return "台湾通行证";
            }
            case "11": {
                return "回乡证";
            }
            case "61": {
                return "外国人永久居留身份证";
            }
            case "12": {
                return "出生证";
            }
            case "62": {
                return "港澳台居住证";
            }
            case "13": {
                return "社保证";
            }
            case "71": {
                return "组织机构代码证";
            }
            case "51": {
                return "外国护照";
            }
            case "72": {
                return "税务登记证";
            }
            case "52": {
                return "旅行证";
            }
            case "73": {
                return "营业执照";
            }
            case "53": {
                return "居留证件";
            }
            case "74": {
                return "统一社会信用代码";
            }
            case "99": {
                return "其他";
            }
            case "100": {
                return "大陆居民身份证";
            }
            case "101": {
                return "香港身份证";
            }

            default:
                return "";
        }
    }

    /**
     * Builds a new list on every call with the same 24 names that find accepts, so each entry has
     * a code. The order differs from the code order: the mainland ID card comes first and the Hong
     * Kong ID card second, so positions here never match the numeric codes.
     */
    public static List<String> cardTypes() {
        ArrayList<String> types = new ArrayList<>();
        types.add("大陆居民身份证");
        types.add("香港身份证");
        types.add("居民户口簿");
        types.add("驾驶证");
        types.add("军官证");
        types.add("士兵证");
        types.add("军官离退休证");
        types.add("中国护照");
        types.add("异常身份证");
        types.add("港澳通行证");
        types.add("台湾通行证");
        types.add("回乡证");
        types.add("外国人永久居留身份证");
        types.add("出生证");
        types.add("港澳台居住证");
        types.add("社保证");
        types.add("组织机构代码证");
        types.add("外国护照");
        types.add("税务登记证");
        types.add("旅行证");
        types.add("营业执照");
        types.add("居留证件");
        types.add("统一社会信用代码");
        types.add("其他");
        return types;
    }

    /**
     * The id is the position in cardTypes, not the certificate code. For example "香港身份证" sits at
     * index 1, so its Card has id 1 and getValue "1", while find gives it "00". Mapping a
     * selection back to a code therefore has to go through the card's name.
     */
    public static List<Card> buildCardData() {
        List<String> cards = cardTypes();
        List<Card> cardList = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            Card c = new Card();
            c.id = i;
            c.name = cards.get(i);
            cardList.add(c);
        }
        return cardList;
    }


    /**
     * An option item whose value is its id as a decimal string and whose display text is its name.
     * getSubs returns null rather than a list, so a Card carries no next level of options.
     */
    public static class Card implements OptionDataSet {
        public int id;
        public String name;

        @Override
        public String getValue() {
            return String.valueOf(id);
        }

        @Override
        public CharSequence getCharSequence() {
            return name;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }
    }

    /**
     * An option item whose sub-options are whatever list the caller puts in cityValues. getSubs
     * returns that field directly, so it is null until the field is set, and later changes to the
     * list show through.
     */
    public static class Province implements OptionDataSet {
        public int id;
        public String name;
        public List<CityValue> cityValues;

        @Override
        public CharSequence getCharSequence() {
            return name;
        }

        @Override
        public String getValue() {
            return String.valueOf(id);
        }

        @Override
        public List<CityValue> getSubs() {
            return cityValues;
        }


    }

    /**
     * Holds no fields. All three OptionDataSet methods return null, so an instance gives no text,
     * no value and no sub-options.
     */
    public static class CityValue implements OptionDataSet {

        @Override
        public CharSequence getCharSequence() {
            return null;
        }

        @Override
        public String getValue() {
            return null;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }
    }

    /**
     * The result is 40 entries: two empty strings, then the 36 region names, then two more empty
     * strings. A caller working by index must allow for an offset of two; for example index 2 is
     * "上海". Each of the 36 names is matched by organId. The empty padding entries map to "".
     */
    public static List<String> corporations() {
        List<String> corporations = new ArrayList<>();
        // The two leading and two trailing blanks pad the list; organId and the other lookups turn
        // a blank into "".
        corporations.add("");
        corporations.add("");
        corporations.add("上海");
        corporations.add("广东");
        corporations.add("河南");
        corporations.add("江苏");
        corporations.add("浙江");
        corporations.add("辽宁");
        corporations.add("宁波");
        corporations.add("深圳");
        corporations.add("青岛");
        corporations.add("大连");
        corporations.add("苏州");
        corporations.add("江西");
        corporations.add("湖北");
        corporations.add("安徽");
        corporations.add("福建");
        corporations.add("河北");
        corporations.add("山东");

        corporations.add("黑龙江");
        corporations.add("天津");
        corporations.add("吉林");
        corporations.add("山西");
        corporations.add("重庆");
        corporations.add("佛山");
        corporations.add("厦门");
        corporations.add("湖南");
        corporations.add("广西");
        corporations.add("陕西");
        corporations.add("云南");
        corporations.add("新疆");
        corporations.add("贵州");
        corporations.add("甘肃");
        corporations.add("内蒙古");
        corporations.add("海南");
        corporations.add("青海");
        corporations.add("北京");
        corporations.add("四川");

        corporations.add("");
        corporations.add("");
        return corporations;
    }

    /**
     * Returns a three-digit code for each region name. The codes do not follow list order: "上海"
     * gives "101", "北京" gives "102" and "广东" gives "103". Padding blanks and unknown names give
     * "". The result is the key that bankLocation and accoLocation accept.
     */
    public static String organId(String corporation) {
        switch (corporation) {
            case "上海": {
                return "101";
            }
            case "广东": {
                return "103";
            }
            case "河南": {
                return "106";
            }
            case "江苏": {
                return "107";
            }
            case "浙江": {
                return "109";
            }
            case "辽宁": {
                return "110";
            }
            case "宁波": {
                return "111";
            }
            case "深圳": {
                return "112";
            }
            case "青岛": {
                return "113";
            }
            case "大连": {
                return "114";
            }
            case "苏州": {
                return "116";
            }
            case "江西": {
                return "122";
            }
            case "湖北": {
                return "118";
            }
            case "安徽": {
                return "119";
            }
            case "福建": {
                return "120";
            }
            case "河北": {
                return "105";
            }
            case "山东": {
                return "108";
            }

            case "黑龙江": {
                return "121";
            }
            case "天津": {
                return "117";
            }
            case "吉林": {
                return "129";
            }
            case "山西": {
                return "127";
            }
            case "重庆": {
                return "124";
            }
            case "佛山": {
                return "115";
            }
            case "厦门": {
                return "123";
            }
            case "湖南": {
                return "125";
            }
            case "广西": {
                return "130";
            }
            case "陕西": {
                return "126";
            }
            case "云南": {
                return "128";
            }
            case "新疆": {
                return "131";
            }
            case "贵州": {
                return "132";
            }
            case "甘肃": {
                return "133";
            }
            // "蒙古" and "内蒙古" both give "134". accoLocation("134") answers "内蒙古", so input "蒙古"
            // comes back as the longer name.
            case "蒙古":
            case "内蒙古": {
                return "134";
            }
            case "海南": {
                return "135";
            }
            case "青海": {
                return "136";
            }
            case "北京": {
                return "102";
            }
            case "四川": {
                return "104";
            }

            default: {
                return "";
            }
        }
    }

    /**
     * Takes a code from organId and returns a branch label made of one fixed prefix, the region
     * name and the "分部" suffix. For example, organId("深圳") gives "112", which gives the 深圳 branch
     * label. Any code outside the 36, including "" and the card codes, gives "".
     */
    public static String bankLocation(String code) {
        switch (code) {
            case "101":
                return "示例集团上海分部";
            case "103":
                return "示例集团广东分部";
            case "106":
                return "示例集团河南分部";
            case "107":
                return "示例集团江苏分部";
            case "109":
                return "示例集团浙江分部";
            case "110":
                return "示例集团辽宁分部";
            case "111":
                return "示例集团宁波分部";
            case "112":
                return "示例集团深圳分部";
            case "113":
                return "示例集团青岛分部";
            case "114":
                return "示例集团大连分部";
            case "116":
                return "示例集团苏州分部";
            case "122":
                return "示例集团江西分部";
            case "118":
                return "示例集团湖北分部";
            case "119":
                return "示例集团安徽分部";
            case "120":
                return "示例集团福建分部";
            case "105":
                return "示例集团河北分部";
            case "108":
                return "示例集团山东分部";
            case "121":
                return "示例集团黑龙江分部";
            case "117":
                return "示例集团天津分部";
            case "129":
                return "示例集团吉林分部";
            case "127":
                return "示例集团山西分部";
            case "124":
                return "示例集团重庆分部";
            case "115":
                return "示例集团佛山分部";
            case "123":
                return "示例集团厦门分部";
            case "125":
                return "示例集团湖南分部";
            case "130":
                return "示例集团广西分部";
            case "126":
                return "示例集团陕西分部";
            case "128":
                return "示例集团云南分部";
            case "131":
                return "示例集团新疆分部";
            case "132":
                return "示例集团贵州分部";
            case "133":
                return "示例集团甘肃分部";
            // For code 134 the label uses "蒙古", while accoLocation gives "内蒙古" for the same code,
            // so the two lookups differ in text here.
            case "134":
                return "示例集团蒙古分部";
            case "135":
                return "示例集团海南分部";
            case "136":
                return "示例集团青海分部";
            case "102":
                return "示例集团北京分部";
            case "104":
                return "示例集团四川分部";

            default:
                return "";
        }
    }

    /**
     * Reverses organId for the 36 listed codes and gives back the exact names in corporations. For
     * example "102" gives "北京". Because both alias names map to 134, that code always comes back
     * as "内蒙古". Unknown codes give "".
     */
    public static String accoLocation(String code) {
        switch (code) {
            case "101":
                return "上海";
            case "103":
                return "广东";
            case "106":
                return "河南";
            case "107":
                return "江苏";
            case "109":
                return "浙江";
            case "110":
                return "辽宁";
            case "111":
                return "宁波";
            case "112":
                return "深圳";
            case "113":
                return "青岛";
            case "114":
                return "大连";
            case "116":
                return "苏州";
            case "122":
                return "江西";
            case "118":
                return "湖北";
            case "119":
                return "安徽";
            case "120":
                return "福建";
            case "105":
                return "河北";
            case "108":
                return "山东";

            case "121":
                return "黑龙江";
            case "117":
                return "天津";
            case "129":
                return "吉林";
            case "127":
                return "山西";
            case "124":
                return "重庆";
            case "115":
                return "佛山";
            case "123":
                return "厦门";
            case "125":
                return "湖南";
            case "130":
                return "广西";
            case "126":
                return "陕西";
            case "128":
                return "云南";
            case "131":
                return "新疆";
            case "132":
                return "贵州";
            case "133":
                return "甘肃";
            case "134":
                return "内蒙古";
            case "135":
                return "海南";
            case "136":
                return "青海";
            case "102":
                return "北京";
            case "104":
                return "四川";

            default:
                return "";
        }
    }

    /**
     * Returns 12 entries: two empty strings, eight one-hour slots, then two empty strings, so the
     * first real slot is at index 2. The slots jump from "12:00 - 13:00" to "14:00 - 15:00", so
     * there is no 13:00 - 14:00 entry. Each call returns a new mutable list.
     */
    public static List<String> timeOptions() {
        List<String> options = new ArrayList<>();
        options.add("");
        options.add("");
        options.add("9:00 - 10:00");
        options.add("10:00 - 11:00");
        options.add("11:00 - 12:00");
        options.add("12:00 - 13:00");
        options.add("14:00 - 15:00");
        options.add("15:00 - 16:00");
        options.add("16:00 - 17:00");
        options.add("17:00 - 18:00");
        options.add("");
        options.add("");
        return options;
    }

}
