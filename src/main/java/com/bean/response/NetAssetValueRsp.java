/*
 * Declares no members; it exposes only what BaseResponse provides.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class NetAssetValueRsp extends BaseResponse<NetAssetValueRsp> {
}
