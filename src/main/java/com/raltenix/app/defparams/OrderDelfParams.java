/*
 * Supplies the default liveness action set in two forms: getOrderGroupLists returns five integer
 * action codes, and getDefultOrder returns the matching five localized labels joined by commas.
 * Both follow the same order that SettingLivenessParamsDialog uses when it turns those codes into
 * labels.
 */
package com.raltenix.app.defparams;

import android.content.Context;

import com.authen.authenverifysdk.R;
import com.raltenix.FaceAuthHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDelfParams {

    public OrderDelfParams() {
    }

    public static List<Integer> getOrderGroupLists() {
        // A new mutable list is built on each call, so a caller may change it without affecting
        // what later calls return.
        List<Integer> orderParamsLists = new ArrayList<>();
        // 张嘴、眨眼、左摇头、右摇头、抬头
        orderParamsLists.add(115);
        orderParamsLists.add(116);
        orderParamsLists.add(113);
        orderParamsLists.add(114);
        orderParamsLists.add(112);
        return orderParamsLists;
    }

    public static StringBuilder getDefultOrder(Context context) {
        // Side effect: sets the shared static FaceAuthHelper.isDefaultOrder to true before
        // building the text. The result has commas only between labels, with none at the end.
        FaceAuthHelper.isDefaultOrder = true;
        StringBuilder defultOrder = new StringBuilder();
        defultOrder.append(context.getString(R.string.order_mouth)).append(",")
                .append(context.getString(R.string.order_blink)).append(",")
                .append(context.getString(R.string.order_sliped_left)).append(",")
                .append(context.getString(R.string.order_sliped_right)).append(",")
                .append(context.getString(R.string.order_sliped_up));

        return defultOrder;
    }
}
