/*
 * A Serializable key, value and type triple held in three public String fields, with no accessors
 * and only the default constructor.
 */
package com.bean.response;

import java.io.Serializable;

public class KVParamsItem implements Serializable {
	public String pKey;
	public String pValue;
	public String pType;

}
