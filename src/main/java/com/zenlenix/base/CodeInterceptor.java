/*
 * Turns a server response into a success or failure callback by its code. BaseResponse has its
 * data unwrapped, BaseListResponse is passed on whole, and any other object goes straight to
 * onSuccess with empty code and messages. Before routing, desc is rewritten by CodeParser.parse;
 * parseCode then sends token-expiry, new-login and 30-day codes to failure, clears the stored
 * authToken and asks AppProxy for the matching login flow.
 */
package com.zenlenix.base;

import android.text.TextUtils;

import com.zenlenix.CodeParser;
import com.zenlenix.utils.SpUtils;

public  class CodeInterceptor<T extends Object>{


     public void intercept(SubscriberWrapper.CallBackListener<T> callBackListener, final T t) {
          if (t instanceof BaseResponse) {
               // Unchecked casts: the unwrapped data is handed on as if it were T.
               BaseResponse<T> response = (BaseResponse<T>) t;
               String code = response.code;
               String msg = response.msg;
               //格式化错误码
               String desc = response.desc;
               desc = CodeParser.parse(code, desc);

               if (response.data == null) {
                    parseCode(callBackListener, null, code, msg, desc);
                    return;
               }

               parseCode(callBackListener, response.data, code, msg, desc);
          } else if (t instanceof BaseListResponse) {
               BaseListResponse<T> response = (BaseListResponse<T>) t;
               String code = response.code;
               String msg = response.msg;
               //格式化错误码
               String desc = response.desc;
               desc = CodeParser.parse(code, desc);

               parseCode(callBackListener, t, code, msg, desc);
          } else {
               callBackListener.onSuccess("", t, "", "");
          }
     }

     private void parseCode(SubscriberWrapper.CallBackListener<T> callBackListener, T data, String code, String msg, String desc) {
          if (TextUtils.isEmpty(code)){
               // A missing code is a failure; string concatenation makes a null code arrive as the
               // text "null", and a null desc likewise.
               callBackListener.onFailed(null, "" + code, "" + desc);
               return;
          }
          switch (code) {
               //正确返回数据
               case CodeParser.CODE_REQUEST_SUCCESS:
                    callBackListener.onSuccess(code, data, msg, desc);
                    break;
               // 清除token并重新登录
               case CodeParser.CODE_TOKEN_OVERTIME:
               case CodeParser.CODE_FORCE_LOGOUT:
               case CodeParser.CODE_TOKEN_INVALID:
               case CodeParser.CODE_TOKEN_NOT_FOUND:
               case CodeParser.CODE_FORCE_LOGOUT2:
                    // The caller hears of the failure before the token is cleared and the login
                    // flow is requested.
                    callBackListener.onFailed(null, code, desc);
                    SpUtils.saveString("authToken", "");
                    AppProxy.login();
                    break;
               // 踢下线
               case CodeParser.CODE_HAS_NEW_LOGIN:
                    SpUtils.saveString("authToken", "");
                    callBackListener.onFailed(null, code, desc);
                    AppProxy.kickOutline();
                    break;
               // 手势密码登录
               case CodeParser.CODE_TOKEN_OVER_30DAYS:
                    SpUtils.saveString("authToken", "");
                    callBackListener.onFailed(null, code, desc);
                    AppProxy.gestureLogin();
                    break;
               // For these codes the listener gets neither success nor failure; only AppProxy is
               // told, with desc as the message.
               case CodeParser.CODE_SAFE_HOME_TYPE1:
               case CodeParser.CODE_SAFE_HOME_TYPE2:
                    //回到首页
                    AppProxy.safeBackHome(desc, "homePage");
                    break;
               // Any other code, including one CodeParser does not list, is reported as a failure
               // with the parsed desc.
               default:
                    callBackListener.onFailed(null, code + "", desc);
                    break;
          }
     }
}
