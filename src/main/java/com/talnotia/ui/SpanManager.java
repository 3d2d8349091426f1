/*
 * Builds SpannableStrings in which one substring becomes a blue, non-underlined clickable link.
 * Each builder sets the result on a TextView with LinkMovementMethod so the link receives taps,
 * and then returns it. The call variants open the dialer with POINT_95589 through the given
 * fragment. The bind and face variants forward the tap to an interface supplied by the caller.
 * insertLoginAndForgetPsw links two resource strings to fragment navigation. Every onClick reports
 * the view to the analytics helper after running its action.
 */
package com.talnotia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.CellphoneLoginFragment;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpanManager {

    /**
     * Each tip contains the span constant it pairs with, so indexOf in the builders finds it; for
     * example, CALL_NO_TIP contains POINT_95589, and AUTH_FACE_TIP_1 contains AUTH_FACE.
     */
    public static final String CALL_NO_TIP = "您可拨打示例保险服务电话55555咨询示例账号问题";

    public static final String AUTH_FACE_TIP_1 = "也可尝试人脸识别申请换绑";
    public static final String AUTH_FACE = "人脸识别";
    public static final String CHANGE_BIND_TIP_1 = "身份信息需要绑定到新账号？您可尝试 更换绑定";
    public static final String CHANGE_BIND = "更换绑定";
    public static final String CALL_NO_6_TIP = "您可拨打示例保险服务电话55555转6\n咨询身份信息解绑问题";
    public static final String CALL_SERVICE_TIP_2 = "示例财险相关理赔信息，请拨打示例保险服务电话55555进行查询。";
    /**
     * Number dialled by every call variant and by invokeCallService. It is also the substring
     * those variants turn into a link.
     */
    public static final String POINT_95589 = "55555";

    /**
     * Called when a face or bind link is tapped, so the caller decides what the link does.
     */
    public interface ToAuthFace {
        void authFace();
    }

    public interface ReChangeBind {
        void changeBind();
    }

    /**
     * An empty span or text returns an empty string without touching tv, so the view keeps its old
     * text. The span must occur in s: otherwise indexOf returns -1, and setSpan rejects a negative
     * start.
     */
    public static SpannableString insertCallServiceSpan(SimBaseMvpFragment baseMvpFragment, TextView tv, String s, String span) {
        if (TextUtils.isEmpty(span))
            return new SpannableString("");
        if (TextUtils.isEmpty(s)) return new SpannableString("");
        // Only the first occurrence is linked. With CALL_NO_TIP and POINT_95589, start is 12 and
        // the link covers characters 12 to 17.
        var start = s.indexOf(span);
        var spannable = new SpannableString(s);
        var clickSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call, so it needs no call permission.
                var intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpanManager.POINT_95589));
                baseMvpFragment.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                //设置文字颜色
                ds.setColor(Color.parseColor("#0E6DCF"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link outside it.
        spannable.setSpan(clickSpan, start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the span is still drawn in link colours, but taps never reach
        // onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
        return spannable;
    }

    /**
     * Sends the same dial intent as the link clicks, without building any span.
     */
    public static void invokeCallService(SimBaseMvpFragment baseMvpFragment){
        var intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + POINT_95589));
        baseMvpFragment.startActivity(intent);
    }

    /**
     * Unlike the other builders, this returns null for empty text and leaves tv unchanged. Each of
     * the two links is added only when its resource string occurs, so text containing neither
     * string is still set, just without links.
     */
    public static SpannableString insertLoginAndForgetPsw(SimBaseMvpFragment baseMvpFragment, String text, TextView tv) {
        if (TextUtils.isEmpty(text)) return null;
        var spannable = new SpannableString(text);
        var forgetS = baseMvpFragment.getString(R.string.forget_pw);
        var quickS = baseMvpFragment.getString(R.string.fast_log_in);
        if (text.contains(forgetS)) {
            // Links the last occurrence of the forget-password text, whereas the fast-login link
            // below uses the first occurrence of its own text.
            var start = text.lastIndexOf(forgetS);
            var clickSpan = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    //忘记密码
                    var bundle = new Bundle();
                    var param = new CellphoneLoginFragment.Param();
                    // The target is whatever findFragment returns for SecurityCenterFragment. It
                    // is carried in a Param serialized into the bundle under UI_PARAM for
                    // CellphoneLoginFragment.
                    param.targetFragment = baseMvpFragment.findFragment(SecurityCenterFragment.class);
                    bundle.putSerializable("UI_PARAM", param);
                    baseMvpFragment.startWithPop(CellphoneLoginFragment.newInstance(bundle));
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {

                    //设置文字颜色
                    ds.setColor(Color.parseColor("#0E6DCF"));
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(clickSpan, start, start + forgetS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text.contains(quickS)) {
            var start = text.indexOf(quickS);
            var clickSpan = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    //快速登录
                    baseMvpFragment.startWithPop(FastLoginFragment.newInstance(null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {

                    //设置文字颜色
                    ds.setColor(Color.parseColor("#0E6DCF"));
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(clickSpan, start, start + quickS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);


        return spannable;
    }

    /**
     * Follows the same steps as insertCallServiceSpan but forwards the tap to reChangeBind. That
     * callback is called without a null check, so it must be non-null by the time the link is
     * tapped.
     */
    public static SpannableString insertChangeBindSpan(SimBaseMvpFragment baseMvpFragment, TextView tv, String s, String span, ReChangeBind reChangeBind) {
        if (TextUtils.isEmpty(span))
            return new SpannableString("");
        if (TextUtils.isEmpty(s)) return new SpannableString("");
        // With CHANGE_BIND_TIP_1 and CHANGE_BIND, the link covers the last four characters,
        // because the tip ends with that phrase and the phrase does not occur earlier.
        var start = s.indexOf(span);
        var spannable = new SpannableString(s);
        var clickSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                //重新绑定
                reChangeBind.changeBind();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                //设置文字颜色
                ds.setColor(Color.parseColor("#0E6DCF"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickSpan, start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
        return spannable;
    }

    /**
     * Same steps again, but the tap calls authFace, which must be non-null by the time the link is
     * tapped.
     */
    public static SpannableString insertAuthFaceSpan(SimBaseMvpFragment baseMvpFragment, TextView tv, String s, String span, ToAuthFace authFace) {
        if (TextUtils.isEmpty(span))
            return new SpannableString("");
        if (TextUtils.isEmpty(s)) return new SpannableString("");
        // With AUTH_FACE_TIP_1 and AUTH_FACE, start is 4 and the link covers characters 4 to 8.
        var start = s.indexOf(span);
        var spannable = new SpannableString(s);
        var clickSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                //人脸认证
                authFace.authFace();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                //设置文字颜色
                ds.setColor(Color.parseColor("#0E6DCF"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickSpan, start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
        return spannable;
    }

    /**
     * Behaves exactly like insertCallServiceSpan: the link dials POINT_95589 whatever span text is
     * linked, so the span only chooses which characters are clickable.
     */
    public static SpannableString insertCallNoSpan(SimBaseMvpFragment baseMvpFragment, TextView tv, String s, String span) {
        if (TextUtils.isEmpty(span))
            return new SpannableString("");
        if (TextUtils.isEmpty(s)) return new SpannableString("");
        var start = s.indexOf(span);
        var spannable = new SpannableString(s);
        var clickSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                var intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpanManager.POINT_95589));
                baseMvpFragment.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                //设置文字颜色
                ds.setColor(Color.parseColor("#0E6DCF"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickSpan, start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
        return spannable;
    }

    /**
     * Also dials POINT_95589. With CALL_NO_6_TIP and POINT_95589, start is 12 and the link ends at
     * 17, so the characters after the number and the text after the newline stay plain.
     */
    public static SpannableString insertCallNoSpan2(SimBaseMvpFragment baseMvpFragment, TextView tv, String s, String span) {
        if (TextUtils.isEmpty(span))
            return new SpannableString("");
        if (TextUtils.isEmpty(s)) return new SpannableString("");
        var start = s.indexOf(span);
        var spannable = new SpannableString(s);
        var clickSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                var intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpanManager.POINT_95589));
                baseMvpFragment.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                //设置文字颜色
                ds.setColor(Color.parseColor("#0E6DCF"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickSpan, start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
        return spannable;
    }

}
