/*
 * Response holding gestureCodeSwitch as a string, not a boolean, so callers compare its text.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class GesturePwdRsp extends BaseResponse<GesturePwdRsp> {
    private String gestureCodeSwitch;

    public String getGestureCodeSwitch() {
        return gestureCodeSwitch;
    }
}
