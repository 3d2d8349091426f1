package com.zenlenix.utils;

import java.util.Date;

/**
 * Gender and birth date read from a mainland ID number (18 or 15 digits). For a number that is no
 * ID, gender is "" and birthday null.
 */
public class IdCardInfoExtractor {

    private String gender = "";
    private Date birthday;

    public IdCardInfoExtractor(String idCard) {
        if (!IdCardValidator.isIdcard(idCard)) {
            return;
        }
        boolean old = idCard.length() == 15;
        birthday = IdCardValidator.parseBirthday(old ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14));
        // the last digit of the sequence is odd for men and even for women
        int sequence = idCard.charAt(old ? 14 : 16) - '0';
        gender = sequence % 2 == 1 ? "男" : "女";
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }
}
