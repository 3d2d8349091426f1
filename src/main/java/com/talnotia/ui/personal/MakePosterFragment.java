/*
 * Shows a shareable poster holding a masked phone number, an article line and a QR code, and lets
 * the user save it to the gallery or share it. initIntent reads a UIParam from the "UI_PARAM"
 * argument, fills the text views and stores its url in linkUrl. initialize then asks
 * GlobalPresenter for a QR code for that url, and onGetQrCodeSuc loads the returned image into
 * ivCode. Saving and sharing both render layout_share_img to a bitmap. The host RootAct's status
 * bar is switched between red and white as the fragment is shown or hidden.
 */
package com.talnotia.ui.personal;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.util.ShareUtils;
import com.bean.request.QrCodeReq;
import com.bean.response.QrCodeRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享海报的页面
 */
public class MakePosterFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener,GlobalContract.QrCodeView {

    /**
     * The whole poster container; saving and sharing both turn this view into a bitmap, so only
     * what is inside it appears in the image.
     */
    @BindView(R.id.layout_share_img)
    RelativeLayout layout_share_img;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    public static MakePosterFragment newInstance(Bundle bundle) {
        MakePosterFragment fragment = new MakePosterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Storage permissions requested through MPermissionUtils before the poster is written to the
     * gallery.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    protected int layoutRes() {
        return R.layout.fragment_make_poster;
    }

    @Override
    protected void initialize() {
        // The cast throws if the host activity is not a RootAct; the reference is kept so
        // onSupportVisible and onSupportInvisible can recolor the status bar later.
        rootAct= (RootAct) getActivity();
        rootAct.setStatusBar(Color.parseColor("#FF5347"));
        getQrCode();
    }

    /**
     * Sends linkUrl, which only updateUi assigns, so the request carries null if no UIParam was
     * supplied.
     */
    private void getQrCode() {
        QrCodeReq qrCodeReq=new QrCodeReq();
        qrCodeReq.url=linkUrl;
        qrCodeReq.type="1";
        mPresenter.getQrCode(qrCodeReq,this);
    }

    @Override
    public void onGetQrCodeSuc(String code, QrCodeRsp qrCodeRsp, String msg,String url) {
        // A null response is ignored, leaving ivCode and the stored qrCodeRsp as they were.
        if (qrCodeRsp==null){
            return;
        }
        this.qrCodeRsp=qrCodeRsp;

        // The logo placeholder shows until Picasso finishes loading the QR code image into ivCode.
        Picasso.with(getContext()).load(qrCodeRsp.qrcodeUrl).placeholder(R.mipmap.logo_login_taiping).into(ivCode);

    }

    @Override
    public void onFail(Throwable t,String code,String msg) {
        BaseUtils.toast(msg);
    }
    private QrCodeRsp qrCodeRsp;
    /**
     * Results must be passed to MPermissionUtils so the listener registered for request code 1002
     * in onClick receives its granted or denied callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private ShareUtils utils;
    private RootAct rootAct;
    private List<Integer> typeList;
    private String linkUrl;
    private UIParam param;
    @OnClick({R.id.left_back, R.id.tv_share, R.id.tv_save})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                back();
                break;
            case R.id.tv_save:
                // Saving runs only after the storage permissions are granted; a denial shows the
                // same save_fail toast as a failed write.
                MPermissionUtils.requestPermissionsResult(this, 1002, permissions, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        saveToGallery();
                    }

                    @Override
                    public void onPermissionDenied() {
                        BaseUtils.toast(getResources().getString(R.string.save_fail));
                    }
                });
                break;
            case R.id.tv_share:
                sharePoster();
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is tracked, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initIntent(Bundle args) {
        // A missing "UI_PARAM" leaves the text views empty and linkUrl null.
        param = (UIParam) args.getSerializable("UI_PARAM");
        if (param==null){
            return;
        }
        updateUi(param);
    }

    /**
     * Writes into the bound views, so it must run after view binding or the TextView fields are
     * still null.
     */
    private void updateUi(UIParam param) {
        linkUrl=param.url;
        tvPhone.setText(BaseUtils.HideMobile1(param.phone));
        // The article title is appended directly after the share_to_u string, with no separator
        // added here.
        tvContent.setText(getResources().getString(R.string.share_to_u)+param.article);
    }

    /**
     * Serializable so it can be passed in the fragment's argument Bundle under "UI_PARAM".
     */
    public static class UIParam implements Serializable {
        public String url;
        public String phone;
        public String barTitle;
        public String article;
    }

    /**
     * 保存到相册
     */
    private void saveToGallery(){
       // Captures layout_share_img as it is drawn now. An empty or null path from
       // saveImageToGallery counts as failure.
       String path=BaseUtils.saveImageToGallery(getContext(), ShareUtils.ViewToBitmap(getActivity(), layout_share_img));
        if (!TextUtils.isEmpty(path)){
            BaseUtils.toast(getResources().getString(R.string.save_suc));
        }else {
            BaseUtils.toast(getResources().getString(R.string.save_fail));
        }
    }

    /**
     * 分享海报
     */
    private void sharePoster(){
        // Created on the first share and reused on later shares.
        if (utils == null) {
            utils = new ShareUtils();
        }
        // This local param hides the UIParam field of the same name inside this method.
        ShareUtils.ShareParam param = new ShareUtils.ShareParam();
            param.imgData = ShareUtils.bmpToByteArray(ShareUtils.ViewToBitmap(getActivity(), layout_share_img), true);
            // If no byte array is produced, the share sheet is not shown and an error_path toast
            // appears instead.
            if (param.imgData != null) {
                // The share target list is built once, holding 0 and 1, and reused on every later
                // share.
                if (typeList == null) {
                    typeList = new ArrayList<>();
                    typeList.add(0);
                    typeList.add(1);
                }
                utils.showShareView(getActivity(), param, typeList,true);
            } else {
                com.zenlenix.utils.BaseUtils.toast(getResources().getString(R.string.error_path));
            }
    }

    @Override
    public void onSupportVisible() {
        // rootAct is null until initialize runs, so this check keeps an early visibility callback
        // from throwing.
        if (rootAct!=null){
            rootAct.setStatusBar(Color.parseColor("#FF5347"));
        }
    }

    @Override
    public void onSupportInvisible() {
        if (rootAct!=null){
            rootAct.setStatusBar(Color.parseColor("#FFFFFF"));
        }
    }

}
