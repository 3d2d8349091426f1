// Stand-in for the Baidu OCR SDK IDCardResult: the fields recognised on an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private int direction;
    private Word name;
    private Word gender;
    private Word birthday;
    private Word idNumber;

    public int getDirection() {
        return direction;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
