/*
 * Shows the details of one coupon. The list entry passed in the arguments supplies the coupon id,
 * initialize asks GlobalPresenter for the details, and couponDetailsSuc stores the result in
 * couponInfoBean and paints it through freshView. The bottom button then either opens the coupon's
 * usage page in an H5Fragment, or asks the presenter to receive the coupon; couponReceiveSuc then
 * shows the returned activation code. Coupon descriptions are HTML, and textHtmlClick replaces
 * their links so that tapping one opens an in-app H5Fragment. The view fields are filled by the
 * generated binding class and are null again once it unbinds.
 */
package com.talnotia.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mall.H5Fragment;
import com.bean.request.CouponDetailsReq;
import com.bean.request.CouponReceiveReq;
import com.bean.response.CouponDetailsRsp;
import com.bean.response.CouponListRsp;
import com.bean.response.CouponReceiveRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

public class CouponDetailsFragment  extends BaseMvpFragment<GlobalPresenter> implements
        GlobalContract.CouponDetailsView,GlobalContract.CouponReceiveView {

    public static  CouponDetailsFragment newInstance(Bundle bundle){
        CouponDetailsFragment couponDetailsFragment = new CouponDetailsFragment();
        couponDetailsFragment.setArguments(bundle);
        return couponDetailsFragment;
    }


    private CouponListRsp.ListBean data;

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // initialize needs data to be non-null, so the arguments must carry a
        // CouponListRsp.ListBean under "UI_PARAM".
        data = (CouponListRsp.ListBean) bundle.getSerializable("UI_PARAM");
        viewType =  bundle.getString("COUPON_VIEW_TYPE");

    }

    private String viewType = "";


    @Override
    protected void initialize() {
        baseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        // Only the coupon id is sent. Everything shown on the page comes from the detail response,
        // not from the list entry.
        mPresenter.couponDetails(new CouponDetailsReq(data.getCouponId()), this);
    }
    /**
     * Stays null until a detail response arrives while the views are bound. onViewClicked and
     * buildRequestParams both depend on it being set.
     */
    private CouponDetailsRsp.CouponInfoBean couponInfoBean;
    /**
     * Builds the receive request from the loaded details, so it may only be called once
     * couponInfoBean is set, which onViewClicked checks.
     */
    @Override
    protected CouponReceiveReq buildRequestParams() {
        CouponReceiveReq couponReceiveReq = new CouponReceiveReq();
        couponReceiveReq.setCouponCode(couponInfoBean.getCouponCode());
        couponReceiveReq.setCouponId(couponInfoBean.getCouponId());
        return couponReceiveReq;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        if (couponInfoBean == null) return;

        // Supplier coupons are used on a web page. The mobile URL wins whenever it is non-null,
        // even when it is empty, in which case nothing opens. startWithPop replaces this page
        // rather than stacking on top of it.
        if (couponInfoBean.isSupplierAccount()) {
            String useUrl = couponInfoBean.getUseUrlMobile() == null ? couponInfoBean.getUseUrl() : couponInfoBean.getUseUrlMobile();
            if (!TextUtils.isEmpty(useUrl)) {
                Bundle bundle = new Bundle();
                H5Fragment.H5Param param = new H5Fragment.H5Param();
                param.barTitle = getString(R.string.use_validity);
                param.url = useUrl;
                bundle.putSerializable("UI_PARAM", param);
                startWithPop(H5Fragment.newInstance(bundle));
            }
        } else {
            // Shows the loading state; couponReceiveSuc or onFail cancels it.
            loading();
            mPresenter.couponReceive(buildRequestParams(),this);
        }

    }

    @Override
    public void couponDetailsSuc(String op, CouponDetailsRsp rsp, String msg, String code) {
        CouponDetailsRsp.CouponInfoBean couponInfo = rsp.getCouponInfo();
        if (couponInfo == null) return;
        // A response that arrives after the views were unbound is dropped, because the binding has
        // set tvCouponName back to null.
        if (tvCouponName != null) {
            couponInfoBean = couponInfo;
            freshView();
        }
    }

    @BindView(R.id.tv_m_number)
    TextView tvMNumber;

    private void freshView() {
        if (tvCouponName == null  || couponInfoBean == null) return;
        tvCouponName.setText(couponInfoBean.getCouponName());
        tvValidityDate.setText(couponInfoBean.getValidDate() + "~" + couponInfoBean.getInvalidDate());
        if (couponInfoBean.getDescription() != null) {
            tvCouponDetails.setVisibility(View.VISIBLE);
            llDetails.setVisibility(View.VISIBLE);
            // Html.fromHtml with a flags argument exists from API 24 (N) onward; older devices use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvCouponDetails.setText(Html.fromHtml(couponInfoBean.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvCouponDetails.setText(Html.fromHtml(couponInfoBean.getDescription()));
            }
        } else {
            tvCouponDetails.setVisibility(View.GONE);
            llDetails.setVisibility(View.GONE);
        }
        // Runs after the description is set, because it rewrites the spans of whatever text the
        // view holds at that moment.
        textHtmlClick(tvCouponDetails);
        if(!TextUtils.isEmpty(couponInfoBean.getBannerImageUrl())){
            Picasso.with(getContext()).load(couponInfoBean.getBannerImageUrl()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivBanner);
        }


        // couponStatus must be non-null, since a switch on a null String throws
        // NullPointerException. "1" enables the button. "2" and "3" disable and grey it with fixed
        // labels, and "2" also handles the activation code row. "0" and unknown values leave the
        // button as the layout defines it.
        switch (couponInfoBean.getCouponStatus()) {
            case "0":
                break;
            case "1":
                btnNext.setClickable(true);
                if (couponInfoBean.isSupplierAccount()) {  //有使用去哪里的
                    String useUrl = couponInfoBean.getUseUrlMobile() == null ? couponInfoBean.getUseUrl() : couponInfoBean.getUseUrlMobile();
                    if (!TextUtils.isEmpty(useUrl)) {
                        btnNext.setVisibility(View.VISIBLE);
                        btnNext.setText(getContext().getString(R.string.to_use));
                    } else {
                        btnNext.setVisibility(View.GONE);
                    }
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                    btnNext.setText(getContext().getString(R.string.look_for_validity_no));

                }
                break;
            case "2":
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setClickable(false);
                btnNext.setText(getContext().getString(R.string.hasuse));
                btnNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_a9a9a9));
                if (couponInfoBean.isSupplierAccount()) {  //有使用去哪里的
                    tvMNumber.setVisibility(View.GONE);
                } else {
                    tvMNumber.setVisibility(View.VISIBLE);
                    // A null code still shows the bare label.
                    if (null == couponInfoBean.getActivationCode()) {
                        tvMNumber.setText(getContext().getString(R.string.mCode));
                    } else {
                        tvMNumber.setText(getContext().getString(R.string.mCode) + couponInfoBean.getActivationCode());

                    }
                }

                break;
            case "3":
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setClickable(false);
                btnNext.setText(getContext().getString(R.string.noUseful));
                btnNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_a9a9a9));
                break;
            default:
                break;

        }

    }


    /**
     * Shows the activation code returned by the receive request. The loading state is cleared
     * first, so it ends even when rsp is null or the views are already unbound.
     */
    @Override
    public void couponReceiveSuc(String op, CouponReceiveRsp rsp, String msg, String code) {
        cancelLoading();
        if (rsp == null) return;
        if (tvMNumber != null) {
            if (null == rsp.getActivationCode()) {
                tvMNumber.setText(getContext().getString(R.string.mCode));
            } else {

                // Only this branch forces the row visible; with a null code the label is written
                // but the row keeps its current visibility.
                tvMNumber.setVisibility(View.VISIBLE);
                tvMNumber.setText(getContext().getString(R.string.mCode) + rsp.getActivationCode());

            }
        }

    }


    /**
     * Lets the base class handle the failure, then ends the loading state started by
     * onViewClicked.
     */
    @Override
    public void onFail(Throwable e, String op, String msg) {
        super.onFail(e,op,msg);
        cancelLoading();
    }

    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_validity_date)
    TextView tvValidityDate;
    @BindView(R.id.tv_coupon_details)
    TextView tvCouponDetails;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_coupon_details;
    }

    /**
     * Link span used in place of URLSpan. A tap opens the URL in an H5Fragment titled
     * look_details, pushed with start so this page stays underneath.
     */
    class MyUrlSpan extends ClickableSpan {
        private String mUrl;

        MyUrlSpan(String url) {
            mUrl = url;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            H5Fragment.H5Param param = new H5Fragment.H5Param();
            param.barTitle =getContext().getString(R.string.look_details) ;
            param.url = mUrl;
            bundle.putSerializable("UI_PARAM", param);
            start(H5Fragment.newInstance(bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    public void textHtmlClick(TextView des) {
        // LinkMovementMethod is what routes taps on the text to the spans' onClick.
        des.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = des.getText();
        // Only spanned text, such as the output of Html.fromHtml, has links to replace; plain text
        // is left as it was set.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // Spans are read from the original text sp. The copy is stripped of every span and
            // then gets one MyUrlSpan for each URLSpan, at the same start and end.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            for (URLSpan urlSpan : urlSpans) {
                MyUrlSpan myURLSpan = new MyUrlSpan(urlSpan.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            des.setText(style);
        }
    }

}
