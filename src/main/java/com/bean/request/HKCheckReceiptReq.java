/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.bean.request;

public class HKCheckReceiptReq {
}
