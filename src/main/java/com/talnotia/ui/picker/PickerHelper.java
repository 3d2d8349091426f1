/*
 * Supplies the lists shown in picker columns, optionally padded with two blank entries at each
 * end, along with stock layout params and a converter from a 年月日 style string to dashed form.
 * Static methods build years, months and days either from the calendar or from a list of dated
 * entries, and day lists by month length are cached in a shared map. Instance methods read the
 * current year, month and day once per instance and trim the current year and month so no later
 * month or day is offered.
 */
package com.talnotia.ui.picker;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenlenix.utils.BaseUtils;
import com.bean.response.QueryBaseInfoRsp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PickerHelper {

    /**
     * Each key serves as both a cache key and a day count, since map parses it to get the number
     * of days.
     */
    private static String KEY_28 = "28";
    private static String KEY_29 = "29";
    private static String KEY_30 = "30";
    private static String KEY_31 = "31";

    private static final int MONTHS = 12;

    /**
     * Day lists keyed by day count and created on first use; the first call for a key fixes its
     * padding, and later calls receive that same list object, so a change made to it reaches every
     * later caller.
     */
    private static Map<String, List<String>> listMap;

    /**
     * Each pattern captures the run of letters, digits or underscores between 年 and 月, or between
     * 月 and 日.
     */
    private static Pattern YEAR_MONTH_PATTERN = Pattern.compile("年([\\w]*)月");
    private static Pattern MONTH_DAYS_PATTERN = Pattern.compile("月([\\w]*)日");

    /**
     * Full width, 50dp tall, with 7dp side margins and 6dp top and bottom margins.
     */
    public static LinearLayout.LayoutParams standerTopScreenParam() {
        LinearLayout.LayoutParams topScreenLayoutParam = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50));
        topScreenLayoutParam.setMargins(BaseUtils.dip2px(7), BaseUtils.dip2px(6), BaseUtils.dip2px(7), BaseUtils.dip2px(6));
        return topScreenLayoutParam;
    }

    /**
     * A 44dp row, the height of one picker row, centered vertically inside a RelativeLayout.
     */
    public static RelativeLayout.LayoutParams standerCenterScreenParam() {
        RelativeLayout.LayoutParams centerScreenLayoutParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(44));
        centerScreenLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
        return centerScreenLayoutParam;
    }

    /**
     * 50dp tall with a 15dp margin on every side.
     */
    public static LinearLayout.LayoutParams standerFooterParam() {
        LinearLayout.LayoutParams footerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50));
        footerLayoutParams.setMargins(BaseUtils.dip2px(15), BaseUtils.dip2px(15), BaseUtils.dip2px(15), BaseUtils.dip2px(15));
        return footerLayoutParams;
    }

    public static LinearLayout.LayoutParams standerHeaderParam() {
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50));
        return headerLayoutParams;
    }

    public static LinearLayout.LayoutParams standerContentParam() {
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(220));
        return contentLayoutParams;
    }

    /**
     * Builds a new list on each call, so a caller may change it freely.
     */
    public static List<String> banks() {
        List<String> temp = new ArrayList<>();
        temp.add("中信银行");
        temp.add("中国交通银行");
        temp.add("中国农业银行");
        temp.add("中国工商银行");
        temp.add("中国建设银行");
        temp.add("中国邮政储蓄银行");
        temp.add("中国银行");
        temp.add("光大银行");
        temp.add("北京银行");
        temp.add("华夏银行");
        temp.add("平安银行");
        temp.add("广东发展银行");
        temp.add("招商银行");
        temp.add("民生银行");
        temp.add("浦东发展银行");
        temp.add("福建兴业银行");
        return temp;
    }

    /**
     * One entry per year from firstYear up to the current year, newest first. yearCount = current
     * year - firstYear + 1, so firstYear equal to the current year gives one year. firstYear must
     * not be more than one past the current year, or yearCount goes negative.
     */
    public static List<String> years(int firstYear, boolean point) {
        // Example: with firstYear two below the current year, yearCount is 3 and the padded list
        // is two blanks, the three years oldest first, then two blanks; reversing keeps the blanks
        // at both ends and puts the newest year first.
        int yearCount = Calendar.getInstance().get(Calendar.YEAR) - (firstYear - 1);
        List<String> list = new ArrayList<>(yearCount + (point ? 4 : 0));
        point(point, list);
        for (int i = 0; i < yearCount; i++) {
            list.add(firstYear + i + "年");
        }
        point(point, list);
        Collections.reverse(list);
        return list;
    }

    public static List<String> months(boolean point) {
        // The capacity covers the 12 months, plus four blanks when padded.
        List<String> list = new ArrayList<>(MONTHS + (point ? 4 : 0));
        point(point, list);
        for (int i = 0; i < MONTHS; i++) {
            list.add((i + 1) + "月");
        }
        point(point, list);
        return list;
    }

    // Adds two empty padding entries so the first and last real items can reach the center of the picker
    private static void point(boolean point, List<String> list) {
        if (point) {
            list.add("");
            list.add("");
        }
    }

    private static List<String> strings(boolean point, int days) {
        List<String> list = new ArrayList<>(days + (point ? 4 : 0));
        point(point, list);
        for (int i = 0; i < days; i++) {
            list.add((i + 1) + "日");
        }
        point(point, list);
        return list;
    }

    public static List<String> days(boolean point, int year, int month) {
        /**
         * 在闰年中，2月有29天
         * 平年的2月有28天
         * 4月，6月，9月，11月都有30天
         * 其他月份都有31天
         */
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return map(KEY_31, point);
            case 4:
            case 6:
            case 9:
            case 11:
                return map(KEY_30, point);
            case 2:
                // Any year divisible by 4 gets 29 days, so a padded list for month 2 of such a
                // year has 29 + 4 = 33 entries.
                return map((year % 4 == 0 ? KEY_29 : KEY_28), point);
        }
        // Months outside 1 to 12 reach this line and get null.
        return null;
    }

    private static List<String> map(String days, boolean point) {
        if (listMap == null) listMap = new HashMap<>();
        if (listMap.get(days) == null) {
            List<String> strings = strings(point, Integer.parseInt(days));
            listMap.put(days, strings);
            return strings;
        } else {
            return listMap.get(days);
        }
    }

    /**
     * The calendar is read once per instance, and later calls keep those values; Calendar.MONTH
     * counts from 0, hence the +1 to get 1 to 12.
     */
    private void init() {

        if (calendar == null) {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH)+1;
            currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    private Calendar calendar;
    private int currentYear;
    private int currentMonth;
    private int currentDayOfMonth;

    /**
     * In the current year only months 1 through the current month are listed, while any other
     * year, earlier or later, gets all 12.
     */
    public List<String> month(int year, boolean point) {
        init();
        List<String> list = new ArrayList<>();
        list.clear();
        point(point, list);
        if (year == currentYear) {
            for (int i = 0; i < currentMonth; i++) {
                list.add((i + 1) + "月");
            }
        } else {
            for (int i = 0; i < MONTHS; i++) {
                list.add((i + 1) + "月");
            }
        }
        point(point, list);
        return list;
    }


    /**
     * Always padded; in the current year and month the days stop at today, so on the 9th the list
     * is two blanks, 1日 to 9日, then two blanks, while other months come from days and so from the
     * shared cache.
     */
    public List<String> day(int year, int month) {
        init();

        if (year == currentYear && month == currentMonth) {
            List<String> list = new ArrayList<>();
            point(true, list);
            for (int i = 0; i < currentDayOfMonth; i++) {
                list.add((i + 1) + "日");
            }
            point(true, list);
            return list;
        } else {
            return days(true, year, month);
        }
    }


    /**
     * The first "-" part of each getDate() becomes the year, and the LinkedHashSet drops repeats
     * while keeping first-seen order, so years follow dateList order and are not sorted.
     */
    public static List<String> myYears(boolean point, List<QueryBaseInfoRsp.Bean> dateList) {
        List<String> stringList = new ArrayList<>();
        List<String> cst = new ArrayList<>();
        LinkedHashSet<String> strings = new LinkedHashSet<>(dateList.size());

        point(point, stringList);

        for (int i = 0; i < dateList.size(); i++) {
            String year = dateList.get(i).getDate().split("-")[0];
            strings.add(year + "年");
        }
        cst.clear();
        cst.addAll(strings);
        stringList.addAll(cst);

        point(point, stringList);

        return stringList;
    }

    /**
     * time must be non-null and must match the year part exactly. Month text is kept as written,
     * so a part "05" gives "05月", and repeats are dropped in first-seen order. An empty result
     * still carries its padding.
     */
    public static List<String> myMonths(boolean point, List<QueryBaseInfoRsp.Bean> dateList, String time) {

        List<String> stringList = new ArrayList<>();
        List<String> cst = new ArrayList<>();
        LinkedHashSet<String> strings = new LinkedHashSet<>(dateList.size());

        point(point, stringList);

        for (int i = 0; i < dateList.size(); i++) {
            String year = dateList.get(i).getDate().split("-")[0];
            String month = dateList.get(i).getDate().split("-")[1];
            if (time.equals(year)) {
                strings.add(month + "月");
            }

        }

        cst.clear();
        cst.addAll(strings);
        stringList.addAll(cst);

        point(point, stringList);

        return stringList;
    }


    /**
     * Days are not de-duplicated, so two entries on the same date list that day twice; every
     * getDate() needs at least three dash-separated parts or the indexing throws.
     */
    public static List<String> myDays(boolean point, List<QueryBaseInfoRsp.Bean> dateList, String year, String month) {

        List<String> stringList = new ArrayList<>();

        point(point, stringList);

        for (int i = 0; i < dateList.size(); i++) {
            String y = dateList.get(i).getDate().split("-")[0];
            String m = dateList.get(i).getDate().split("-")[1];
            String day = dateList.get(i).getDate().split("-")[2];
            if (year.equals(y) && month.equals(m)) {
                stringList.add(day + "日");
            }

        }

        point(point, stringList);
        return stringList;
    }

    /**
     * A null input gives "--". The year is the first four characters, so a shorter string throws.
     * Several matches have their texts appended together. Example: "XXXX年5月3日" gives month "05",
     * day "03", and "XXXX-05-03".
     */
    public static String simDate(String dateStr) {
        StringBuffer monthBuffer = new StringBuffer(), dayBuffer = new StringBuffer();
        String month = "", day = "", year = "";
        if (dateStr != null) {
            Matcher monthMatcher = YEAR_MONTH_PATTERN.matcher(dateStr);
            while (monthMatcher.find()) {
                String s = monthMatcher.group(1);
                // monthBuffer collects the text between 年 and 月, with a single character padded by
                // a leading 0.
                if (s.toCharArray().length == 1) {
                    monthBuffer.append("0" + monthMatcher.group(1));
                } else {
                    monthBuffer.append(monthMatcher.group(1));
                }
            }
            month = monthBuffer.toString();
            Matcher dayMatcher = MONTH_DAYS_PATTERN.matcher(dateStr);
            // Day text gets the same single-character zero padding as the month.
            while (dayMatcher.find()) {
                String s = dayMatcher.group(1);
                if (s.toCharArray().length == 1) {
                    dayBuffer.append("0" + dayMatcher.group(1));
                } else {
                    dayBuffer.append(dayMatcher.group(1));
                }
            }
            day = dayBuffer.toString();
            year = dateStr.substring(0, 4);
        }
        return year + "-" + month + "-" + day;
    }
}
