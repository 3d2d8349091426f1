/*
 * Empty class in the request package, with no fields or methods.
 */
package com.bean.request;

public class BonusReceiveWayChangeListRep {
}
