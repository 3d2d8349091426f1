/*
 * Empty class declaring no fields or methods of its own.
 */
package com.bean.request;

public class InvestCompactReq {
}
