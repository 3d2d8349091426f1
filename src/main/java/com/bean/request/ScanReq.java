/*
 * Public fields only; checked is a boxed Boolean, so it may be null as well as true or false.
 */
package com.bean.request;

import java.io.Serializable;

public class ScanReq implements Serializable {

    public String userId;
    public Boolean checked;
    public String commentContent;
    public String commentId;
    public String inforId;

}
