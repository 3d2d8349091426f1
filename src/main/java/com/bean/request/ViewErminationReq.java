/*
 * Empty class with no fields or methods; its instances hold nothing.
 */
package com.bean.request;

public class ViewErminationReq {
}
