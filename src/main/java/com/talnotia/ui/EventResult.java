/*
 * Serializable event payload pairing a check type with a code and an arbitrary object.
 */
package com.talnotia.ui;

import java.io.Serializable;

public class EventResult implements Serializable{
    public static final String REFRESH = "REFRESH";
    public CHECK_TYPE type;
    public String code;
    public Object object;
}
