/*
 * An empty Serializable type that OrderListAdapter and OrderListFragment use as the item of each
 * order row.
 */
package com.talnotia.order;

import java.io.Serializable;

public class OrderRsp implements Serializable {
}
