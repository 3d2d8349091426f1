/*
 * A fragment that shows the signed-in user's stored profile and lets the user edit it. It reads
 * the name, phone, email and avatar from SpUtils and shows them masked. Name, phone and email
 * edits each open AlterLook with an AlterUiParam, and onEvent repaints the fields when an
 * EVENT_PRIVATE_INFO event arrives. An avatar change runs through the bottom menu, CameraDelegate
 * and onActivityResult into request, which uploads the image. onUploadFilesSuc then syncs the
 * returned uri, and syncUserIconSuc saves it and posts HEAD_IAMGE. The fields resImage and
 * cameraImage carry the pending avatar between these callbacks and are cleared once the sync
 * succeeds.
 */
package com.talnotia.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.AlterLook.AlterUiParam;
import com.bean.request.SyncUserIconReq;
import com.bean.response.AuthShowViewRsp;
import com.bean.response.EmployeeInfo;
import com.bean.response.SyncUserResp;
import com.bean.response.UploadFilesResp;
import com.camera.CameraDelegate;
import com.component.superText.CircleImageView;
import com.component.superText.SuperTextView;
import com.component.widget.BottomMenuDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资料信息 <p/>
 *
 */

public class PrivateInfo extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, GlobalContract.UploadFilesView, GlobalContract.SyncUserIconView,
        GlobalContract.AuthShowView, GlobalContract.EmployeeInfoView {

    /**
     * Authority string passed to CameraDelegate for capture, for parsing results and for
     * permission handling; all of these calls use this same value.
     */
    public static final String AUTHORITY = "com.example.jftapp.provider";
    /**
     * Bound views are set by PrivateInfo_ViewBinding and reset to null by its unbind, which is why
     * later callbacks check mUserIcon and mUserAuth for null.
     */
    @BindView(R.id.circle_image)
    CircleImageView mUserIcon;
    @BindView(R.id.super_text_user_name)
    SuperTextView mUsername;
    @BindView(R.id.super_text_user_cell)
    SuperTextView mUserCell;
    @BindView(R.id.super_text_user_email)
    SuperTextView mUserMail;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.super_text_userid_authentication)
    SuperTextView mUserAuth;

    /**
     * Built lazily on the first showBottomMenu call and reused after that.
     */
    private BottomMenuDialog mMenuDialog;
    /**
     * Avatar URL read in initialize; onActivityResult reloads it when no new picture could be
     * obtained.
     */
    private String avatar;
    /**
     * Preset icon type. request sends it in preference to cameraImage whenever it is non-empty. It
     * is cleared when a photo is chosen and after a successful sync.
     */
    private String resImage = "";
    /**
     * Local path of the captured or picked image. onUploadFilesSuc replaces it with the uploaded
     * file's uri before syncing.
     */
    private String cameraImage = "";

    public PrivateInfo() {

    }

    public static PrivateInfo newInstance(Bundle args) {
        PrivateInfo privateInfo = new PrivateInfo();
        privateInfo.setArguments(args);
        return privateInfo;
    }


    @Override
    protected void initialize() {
        // Registering on the bus here lets onEvent receive the refresh events posted while this
        // fragment is alive.
        bus().register(this);
        mBaseTitle.bindClick(this, null);

        String cell = SpUtils.getString("USER_PHONE", "");
        String mail = SpUtils.getString("USER_EMAIL", "");
        String name;
        // An empty stored phone shows a blank value with no region suffix.
        if ("".equals(cell)) {
            mUserCell.setRightString("");
        } else {
            String TYPE = "";
            // An 11-digit number accepted by checkTestCellPhone is masked with type "01" and gets
            // no suffix. Any other number uses type "02" plus a region label: the Macao label when
            // USER_CODE is "00853", otherwise the Hong Kong label.
            if (cell.length() == 11 && BaseUtils.checkTestCellPhone(cell)) {
                TYPE = "01";
                name = "";
            } else {
                TYPE = "02";
                name = TextUtils.equals(SpUtils.getString("USER_CODE", ""), "00853") ?
                        getString(R.string.form_Macao) : getString(R.string.form_Hongkong);
            }
            mUserCell.setRightString(BaseUtils.HideMobile(cell, TYPE) + name);
        }
        mUserMail.setRightString(BaseUtils.HideEmail(mail));
        avatar = SpUtils.getString("USER_IMG", "");
        // With no stored URL, the layout's own image stays in place.
        if (!TextUtils.isEmpty(avatar)) {
            Picasso.with(getContext()).load(avatar).placeholder(R.mipmap.icon_avatar_default).into(mUserIcon);
        }
        name = SpUtils.getString("USER_NAME", "");
        mUsername.setRightString(TextUtils.isEmpty(name) ? "" : BaseUtils.HideUserName(name));
        // The arrow icon shows only while no name is set, because onClick refuses to edit a name
        // that already exists.
        mUsername.getRightIconIV().setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.INVISIBLE);
        // The loading indicator is closed by either onAuthShowViewSuc or onAuthShowViewFail.
        loading();
        mPresenter.authShowView(this);

    }


    @OnClick({R.id.super_text_user_name, R.id.super_text_user_cell, R.id.super_text_user_email, R.id.left_bar
            , R.id.super_text_user_icon, R.id.super_text_userid_authentication})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.super_text_user_icon:
                showBottomMenu();
                break;
            case R.id.super_text_user_name:
                // The account name can be set only once; a stored name blocks the edit with a
                // toast.
                if (!TextUtils.isEmpty(SpUtils.getString("USER_NAME", ""))) {
                    toastMessage(getString(R.string.already_set_account_name));
                } else {
                    alterName();
                }
                break;
            case R.id.super_text_user_cell:
                alterCellphone();
                break;
            case R.id.super_text_user_email:
                alterEmail();
                break;
            case R.id.super_text_userid_authentication:
                // The employee-info result decides which authentication screen opens; see
                // getEmployeeInfoSuc.
                loading();
                mPresenter.getEmployeeInfo(this);
                break;
            case R.id.left_bar:
                back();
                break;
        }
        // Tracking runs after every click, including ids not matched by the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult event) {
        // Re-reads phone, email and name from SpUtils and applies the same masking and region
        // rules as initialize.
        if (event.type == CHECK_TYPE.EVENT_PRIVATE_INFO) {
            String cellphone = SpUtils.getString("USER_PHONE", "");
            String mail = SpUtils.getString("USER_EMAIL", "");
            String name = SpUtils.getString("USER_NAME", "");
            String TYPE = "";
            String region;
            if (cellphone.length() == 11 && BaseUtils.checkTestCellPhone(cellphone)) {
                TYPE = "01";
                region = "";
            } else {
                TYPE = "02";
                region = TextUtils.equals(SpUtils.getString("USER_CODE", ""), "00853") ?
                        getString(R.string.form_Macao) : getString(R.string.form_Hongkong);
            }
            mUserCell.setRightString(BaseUtils.HideMobile(cellphone, TYPE) + region);
            mUserMail.setRightString(BaseUtils.HideEmail(mail));
            mUsername.setRightString(BaseUtils.HideUserName(name));
            mUsername.getRightIconIV().setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 修改名字
     */
    private void alterName() {
        // The parameter object travels to AlterLook under the key "UI_PARAM". For the name it
        // always opens in entry mode, with an empty baseKey6.
        AlterUiParam alterUiParam = new AlterUiParam();
        alterUiParam.barTitle = getString(R.string.set_account_name);
        alterUiParam.baseKey1 = getString(R.string.account_name);
        alterUiParam.baseKey2 = getString(R.string.input_account_name);
        alterUiParam.baseKey3 = getString(R.string.sure);
        alterUiParam.baseKey4 = false;
        alterUiParam.baseKey5 = true;
        alterUiParam.baseKey6 = "";
        alterUiParam.type = CHECK_TYPE.PRIVATE_ALTER_NAME;
        start(AlterLook.newInstance(arg("UI_PARAM", alterUiParam).build()));
    }

    /**
     * 修改邮箱
     */
    private void alterEmail() {
        // A stored value that fails the email pattern is treated as absent. For example, "abc"
        // becomes "", so the screen opens with the new-email label, the input hint, the next
        // button and baseKey5 set to true. A valid address instead shows the current address and
        // the change button.
        String baseKey2 = SpUtils.getString("USER_EMAIL", "");
        baseKey2 = baseKey2.contains("@") && baseKey2.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@" +
                "(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?") ? baseKey2 : "";
        AlterUiParam alterUiParam = new AlterUiParam();
        alterUiParam.barTitle = getString(R.string.email_address);
        alterUiParam.baseKey1 = getString("".equals(baseKey2) ? R.string.new_email : R.string.now_email);
        alterUiParam.baseKey2 = "".equals(baseKey2) ? getString(R.string.input_new_email) : baseKey2;
        alterUiParam.baseKey3 = getString("".equals(baseKey2) ? R.string.next : R.string.change_email1);
        alterUiParam.baseKey4 = false;
        alterUiParam.baseKey5 = "".equals(baseKey2);
        alterUiParam.baseKey6 = baseKey2;
        alterUiParam.type = CHECK_TYPE.PRIVATE_ALTER_EMAIL;
        start(AlterLook.newInstance(arg("UI_PARAM", alterUiParam).build()));
    }

    /**
     * 修改手机号
     */
    private void alterCellphone() {
        // The phone has no format check; only an empty value switches the screen to new-phone
        // mode.
        String baseKey2 = SpUtils.getString("USER_PHONE", "");
        baseKey2 = TextUtils.isEmpty(baseKey2) ? "" : baseKey2;
        AlterUiParam alterUiParam = new AlterUiParam();
        alterUiParam.barTitle = getString(R.string.phone);
        alterUiParam.baseKey1 = getString("".equals(baseKey2) ? R.string.new_phone : R.string.now_phone);
        alterUiParam.baseKey2 = "".equals(baseKey2) ? getString(R.string.input_new_phone) : baseKey2;
        alterUiParam.baseKey3 = getString("".equals(baseKey2) ? R.string.next : R.string.change_phone);
        // Among the three edit screens, only the phone screen sets baseKey4 to true.
        alterUiParam.baseKey4 = true;
        alterUiParam.baseKey5 = "".equals(baseKey2);
        alterUiParam.baseKey6 = baseKey2;
        alterUiParam.type = CHECK_TYPE.PRIVATE_ALTER_PHONE;
        start(AlterLook.newInstance(arg("UI_PARAM", alterUiParam).build()));
    }

    private void showBottomMenu() {
        if (mMenuDialog == null) {
            // The menu's lambdas dismiss mMenuDialog, which is already assigned by the time any
            // item is tapped.
            mMenuDialog = new BottomMenuDialog.Builder(getContext())
                    .addMenu(getString(R.string.photograph), v -> {
                        // isCameraImage is set before the delegate runs, because onActivityResult
                        // uses it to choose between the captured file path and the picked image
                        // path.
                        isCameraImage = true;
                        // Request code 2 matches the one passed to parsePermissionResult, so a
                        // capture can resume after the permission is granted.
                        CameraDelegate.newInstance().autoObtainCameraPermission(PrivateInfo.this, AUTHORITY, 2);
                        mMenuDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, 0, Color.parseColor("#0E6DCF"))
                    .addMenu(getString(R.string.photo_select), v -> {
                        isCameraImage = false;
                        CameraDelegate.newInstance().autoObtainGalleyPermission(this);
                        mMenuDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, R.drawable.ws_common_dialog_selection_selector_center, Color.parseColor("#0E6DCF"))
                    .setCancelTextColor(Color.RED)
                    .create()
                    .addDivider();
        }
        mMenuDialog.show();
    }

    private void selectUserIcon(@DrawableRes int res, String image) {
        // Shows the preset right away and stores its type so that request syncs it without an
        // upload.
        mUserIcon.setImageResource(res);
        resImage = image;
        mMenuDialog.dismiss();
        request();
    }

    @Override
    protected void request() {
        loading();
        if (!TextUtils.isEmpty(resImage)) {
            SyncUserIconReq req = new SyncUserIconReq();
            req.setType(resImage);
            mPresenter.syncUserIcon(req, this);
        } else if (!TextUtils.isEmpty(cameraImage)) {
            ArrayList<String> paths = new ArrayList<>();
            if (!TextUtils.isEmpty(cameraImage)) {
                paths.add(cameraImage);
            }
            if (paths.size() == 0) {
                return;
            }

            // The upload is started off the main thread. The failure callback switches back with
            // ThreadUtils.runMain before touching the view.
            ThreadUtils.runSub(() -> mPresenter.uploadFiles(paths, "CUSTOMER_HEADIMAGE", PrivateInfo.this));
        }
    }

    /**
     * Defaults to the camera path until a gallery pick sets it to false.
     */
    boolean isCameraImage = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is parsed first, so the bitmap and paths read below reflect this result.
        CameraDelegate.newInstance().parseIntent(this, requestCode, resultCode, data, AUTHORITY, true);
        // a gallery pick with request code 160 is not handled here
        if (isCameraImage || requestCode != 160) {
            Bitmap bitmap = CameraDelegate.newInstance().getImageBitmap();
            if (isCameraImage) {
                cameraImage = CameraDelegate.newInstance().getFilePtah();
            } else {
                cameraImage = CameraDelegate.newInstance().getImagePtah();
            }
            // When the delegate holds no bitmap, it is decoded from the chosen file path.
            if (bitmap == null && !TextUtils.isEmpty(cameraImage)) {
                bitmap = BitmapFactory.decodeFile(cameraImage);
            }
            if (bitmap != null) {
                // resImage is cleared so that request takes the upload branch for the new picture.
                resImage = "";
                request();
                mUserIcon.setImageBitmap(bitmap);
            } else {
                // With no usable bitmap, the icon reverts to the stored avatar or to the default
                // image.
                if (!TextUtils.isEmpty(avatar)) {
                    Picasso.with(getContext()).load(avatar).placeholder(R.mipmap.icon_avatar_default).into(mUserIcon);
                } else {
                    mUserIcon.setImageResource(R.mipmap.icon_avatar_default);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are forwarded with the same authority and request code used when the
        // capture was started.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理相机的结果，需要传递当前fragment的引用以及对应的Authority
        CameraDelegate.newInstance().parsePermissionResult(this, AUTHORITY, requestCode, permissions, grantResults, 2);
    }

    @Override
    public void onDestroyView() {
        //清除缓存的文件
        CameraDelegate.newInstance().clearCache();
        super.onDestroyView();
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.private_info_frgment_layout;
    }

    @Override
    public void onUploadFilesSuc(String code, UploadFilesResp resp, String message, String extra) {
        // Only the first uploaded file's uri is used. It is sent as imgUrl, and the loading
        // indicator stays up until the sync callback.
        cameraImage = resp.getData().get(0).getFileInfo().getFileUri();
        SyncUserIconReq req = new SyncUserIconReq();
        req.setImgUrl(cameraImage);
        mPresenter.syncUserIcon(req, this);
    }

    @Override
    public void onUploadFilesFail(Throwable error, String errorCode, String errorMes) {
        // On failure the icon falls back to the default image; the null check covers the case
        // where the view is already unbound.
        cancelLoading();
        if (mUserIcon != null) {
            ThreadUtils.runMain(() -> {
                mUserIcon.setImageResource(R.mipmap.icon_avatar_default);
            });
        }
    }

    @Override
    public void syncUserIconSuc(String code, SyncUserResp resp, String message, String extra) {
        cancelLoading();
        // Both branches publish the server's image URL. When neither field is set, nothing is
        // saved or posted.
        if (!TextUtils.isEmpty(resImage)) {
            sendRefreshUserIconNotification(resp.getImageUrl());
        } else if (!TextUtils.isEmpty(cameraImage)) {
            sendRefreshUserIconNotification(resp.getImageUrl());
        }
    }

    private void sendRefreshUserIconNotification(String url) {
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.HEAD_IAMGE;
        result.object = url;
        MLog.e("WR", "file uri --> " + result.object);
        // Saving to USER_IMG makes the next initialize load the new avatar; both pending fields
        // are then cleared.
        SpUtils.saveString("USER_IMG", url);
        eventBus.post(result);
        resImage = "";
        cameraImage = "";
    }

    @Override
    public void onAuthShowViewSuc(String code, AuthShowViewRsp rsp, String message, String extra) {
        cancelLoading();
        // The authentication row is made visible only when the flag is "1"; in every other case it
        // keeps its layout visibility.
        if (rsp != null && "1".equals(rsp.getFlag())) {
            if (mUserAuth != null)
                mUserAuth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAuthShowViewFail(Throwable error, String errorCode, String errorMes) {
        cancelLoading();
    }

    @Override
    public void getEmployeeInfoSuc(String code, EmployeeInfo info, String message, String extra) {
        cancelLoading();
        // Only the "0000" code is inspected further. Status "1" opens AuthFragment with the
        // employee DTO and isAuth set to true, and status "0" opens
        // EmployeeAuthenticationFragment. Any other status or a null info opens nothing, and any
        // other code toasts the server message.
        if ("0000".equals(code)) {
            if (info != null) {
                if ("1".equals(info.getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("employeeInfo", info.getEmployeeInfoDTO());
                    bundle.putBoolean("isAuth", true);
                    start(AuthFragment.newInstance(bundle));
                } else if ("0".equals(info.getStatus())) {
                    start(EmployeeAuthenticationFragment.newInstance(null));
                }
            }
        } else {
            toastMessage(message);
        }

    }

    @Override
    public void getEmployeeInfoFail(Throwable error, String errorCode, String errorMes) {
        // On a request failure the loading indicator is closed and the error message is shown.
        cancelLoading();
        toastMessage(errorMes);
    }
}
