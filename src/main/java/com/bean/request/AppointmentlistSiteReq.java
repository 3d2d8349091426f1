/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.bean.request;

public class AppointmentlistSiteReq {
}
