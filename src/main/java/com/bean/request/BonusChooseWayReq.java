/*
 * Implements Serializable but declares no fields, so it carries no data.
 */
package com.bean.request;

import java.io.Serializable;

public class BonusChooseWayReq implements Serializable {
}
