/*
 * Maps localized region and account-type labels to dialing prefixes or kind keys, and maps an
 * international code back to a region suffix. findCommonString and findInternatCode compare the
 * input against string resources read through the Context, so the results follow the strings of
 * the current locale. findInternatText turns an international code from findInternatCode into
 * display text. commonList wraps a string array as picker options whose values are the array
 * indexes.
 */
package com.talnotia.ui.loginRegister;

import android.content.Context;
import android.text.TextUtils;

import com.talnotia.R;
import com.pelvenor.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.List;

public class CommonCodeHelper {
    private Context context;
    public CommonCodeHelper(Context context) {
        this.context = context;
    }
    /**
     * Each region has two accepted labels, plain and _type, and both give the same "+" prefix. The
     * email and user-name labels return the keys "email" and "username". Null or unmatched input
     * returns "".
     */
    public String findCommonString(String string) {
        if (TextUtils.equals(context.getString(R.string.code_Macao), string)) {
            return "+853";
        } else if (TextUtils.equals(context.getString(R.string.code_Hongkong), string)) {
            return "+852";
        } else if (TextUtils.equals(context.getString(R.string.code_inland), string)) {
            return "+86";
        } else if (TextUtils.equals(context.getString(R.string.code_Macao_type), string)) {
            return "+853";
        } else if (TextUtils.equals(context.getString(R.string.code_Hongkong_type), string)) {
            return "+852";
        } else if (TextUtils.equals(context.getString(R.string.code_inland_type), string)) {
            return "+86";
        } else if (TextUtils.equals(context.getString(R.string.email_address), string)||TextUtils.equals(context.getString(R.string.email), string)) {
            return "email";
        }else if (TextUtils.equals(context.getString(R.string.user_name), string)||TextUtils.equals(context.getString(R.string.policy_renew_account_name), string)) {
            return "username";
        }else {
            return "";
        }
    }
    /**
     * Accepts the same region labels as findCommonString but returns the "00" form of the prefix.
     * Email and user-name labels are not matched here and fall through to "".
     */
    public String findInternatCode(String string) {
        if (TextUtils.equals(context.getString(R.string.code_Macao), string)) {
            return "00853";
        } else if (TextUtils.equals(context.getString(R.string.code_Hongkong), string)) {
            return "00852";
        } else if (TextUtils.equals(context.getString(R.string.code_inland), string)) {
            return "0086";
        } else if (TextUtils.equals(context.getString(R.string.code_Macao_type), string)) {
            return "00853";
        } else if (TextUtils.equals(context.getString(R.string.code_Hongkong_type), string)) {
            return "00852";
        } else if (TextUtils.equals(context.getString(R.string.code_inland_type), string)) {
            return "0086";
        }else {
            return "";
        }
    }
    /**
     * The code must not be null, because a switch on a String throws NullPointerException for
     * null. Example: the Hong Kong label gives "00852" from findInternatCode, and that code maps
     * here to the parenthesized Hong Kong suffix; "0086" gives no suffix, and unknown codes are
     * returned unchanged.
     */
    public String findInternatText(String code) {
        switch (code) {
            case "00853":
                return "（中国澳门）";
            case "00852":
                return "（中国香港）";
            case "0086":
                return "";
            default:
                return code;
        }
    }
    /**
     * A flat picker option with no sub-options, so getSubs returns null.
     */
    public static class CommonCode implements OptionDataSet {
        public int id;
        public String content;
        @Override
        public String getValue() {
            return String.valueOf(id);
        }
        @Override
        public CharSequence getCharSequence() {
            return content;
        }
        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }
    }
    /**
     * Example: {"A","B"} gives two options with ids 0 and 1, and getValue returns "0" and "1", so
     * a selected value can be parsed back to an index into data.
     */
    public static List<CommonCode> commonList(String[] data) {
        List<CommonCode> codes = new ArrayList<>();
        codes.clear();
        for (int current = 0; current < data.length; current++) {
            CommonCode code = new CommonCode();
            code.id = current;
            code.content = data[current];
            codes.add(code);
        }
        return codes;
    }
}
