/*
 * Runs the settings screen: message-notification switches kept in step with the server, a
 * cache-clearing action, and links to language, security center and about pages, plus a logout
 * flow. initialize starts a switch query through GlobalPresenter, and msgQuerySwitchSuc puts the
 * reply on the master switch and the four category switches. From then on, a tap sends the whole
 * category list back through msgModifySwitch. Those calls share `list`, whose entries are changed
 * in place and then sent; until the query succeeds it stays the empty list from initialize. The
 * `showing` flag brackets the code that sets switches, so that state pushed onto them is not sent
 * as if the user had tapped.
 */
package com.talnotia.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.db.HistorySearchDao;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.SharePreferencesManager;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.search.SearchFragment;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.talnotia.ui.securityCenter.SwitchButtonBar;
import com.bean.response.MessageQuerySwitchRsp;
import com.camera.CameraDelegate;
import com.component.superText.SuperTextView;
import com.component.widget.BottomMenuDialog;
import com.component.widget.Progress;
import com.component.widget.SimDialog;
import com.component.widget.SwitchButton;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/****
 * 设置
 */

public class SetFragment extends BaseMvpFragment<GlobalPresenter>
        implements View.OnClickListener, GlobalContract.ExitView, GlobalContract.MessageSwitchView {
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.item_systemMessage)
    SwitchButtonBar switchSystem;
    @BindView(R.id.item_insuranceMessage)
    SwitchButtonBar switchInsurance;
    @BindView(R.id.item_shoppingMessage)
    SwitchButtonBar switchShop;
    @BindView(R.id.item_financeMessage)
    SwitchButtonBar switchManage;
    @BindView(R.id.set_messageRemind)
    SwitchButtonBar messageRemind;
    @BindView(R.id.sub_item_container)
    ExpandableRelativeLayout subItemContainer;

    @BindView(R.id.set_version)
    SuperTextView version;
    @BindView(R.id.set_clearCache)
    SuperTextView clearCache;
    @BindView(R.id.set_multi_language)
    SuperTextView multiLanguage;
    @BindView(R.id.set_safeExit)
    Button safeExit;

    /**
     * Logout confirmation dialog, built on the first tap of the logout button and reused after
     * that.
     */
    private SimDialog mSignSimDialog;
    /**
     * Server entries, one per category code; replaced whole on a successful query and otherwise
     * edited in place before each modify request.
     */
    private List<MessageQuerySwitchRsp.DataBean> list;
    /**
     * Response code that msgQuerySwitchSuc requires before it applies a query reply.
     */
    private String successCode = "0000";
    /**
     * Clear-cache menu, built on first use and reused after that.
     */
    private BottomMenuDialog mMenuDialog;
    /** True while the server's state is put on the switches; their listeners then send nothing. */
    private boolean showing;

    public static SetFragment newInstance(Bundle args) {
        SetFragment fragment = new SetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.set_fragment_layout;
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick((v) -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        bus();
        // Non-null before the query replies, so an early tap iterates an empty list and sends it
        // rather than failing.
        list = new ArrayList();
        // Only starts the request; the switches get their real state later, in msgQuerySwitchSuc.
        initMessageSwitch();
        // The container follows the master switch: here, on the query reply and on each tap.
        showItems(messageRemind.isChecked());
        // A tapped category sends the four categories' states.
        SwitchButton.OnCheckedChangeListener category = (v, checked) -> {
            if (!showing) {
                upSwitchAndSave(switchSystem.isChecked(), switchInsurance.isChecked(), switchShop.isChecked(), switchManage.isChecked());
            }
        };
        switchSystem.bindClick(category);
        switchInsurance.bindClick(category);
        switchShop.bindClick(category);
        switchManage.bindClick(category);
        // The master switch stores its state locally, then setNotify copies it onto all four
        // categories and sends one request for them.
        messageRemind.bindClick((v, checked) -> {
            if (showing) {
                return;
            }
            SpUtils.saveBoolean("MESSAGE_SWITCH", checked);
            messageRemind.setChecked(checked);
            setNotify(checked);
        });

        multiLanguage.setOnClickListener(v -> start(MultiLanguageFragment.newInstance(new Bundle())));
        // The version label is a fixed string and is not read from the package.
        version.setRightString("V 1.0.3");
        // Cache size label; clearCache reads it again after clearing.
        clearCache.setRightString(CameraDelegate.newInstance().cacheSizeWithMB());

    }

    /**
     * Checks isExpanded first, so expand or collapse is only called when the container must change
     * state.
     */
    private void showItems(boolean open) {
        if (open) {
            if (!subItemContainer.isExpanded()) {
                subItemContainer.expand();
            }
        } else {
            if (subItemContainer.isExpanded()) {
                subItemContainer.collapse();
            }
        }
    }

    /**
     * Shows loading, which msgQuerySwitchSuc or onFail dismisses; with no stored user id the query
     * is sent with an empty id.
     */
    private void initMessageSwitch() {
        loading();
        String userId = SpUtils.getString("USERID", "");
        mPresenter.msgQuerySwitch(userId, this);
    }

    /**
     * The null check covers calls made after unbind has cleared the views. Only the four category
     * calls sit inside `showing`, so the categories produce one request, the one from
     * upSwitchAndSave(value), rather than one request each.
     */
    private void setNotify(boolean value) {
        if (messageRemind == null) {
            return;
        }
        messageRemind.setChecked(value);
        showing = true;
        switchSystem.setChecked(value);
        switchInsurance.setChecked(value);
        switchShop.setChecked(value);
        switchManage.setChecked(value);
        showing = false;
        showItems(value);
        upSwitchAndSave(value);
    }

    /**
     * Sets every entry to the same status, "ON" for true and "OFF" for false, regardless of
     * category code.
     */
    private void upSwitchAndSave(boolean isOpen) {
        for (MessageQuerySwitchRsp.DataBean dataBean : list) {
            dataBean.setStatus(isOpen ? "ON" : "OFF");
        }
        loading();
        mPresenter.msgModifySwitch(list, this);
    }

    /**
     * Maps each entry's code to the switch that msgQuerySwitchSuc ties it to. For example,
     * sysN=true and the rest false set "XT" to ON and "BX", "GW", "LC" to OFF. Entries with any
     * other code keep their status but are still sent.
     */
    private void upSwitchAndSave(boolean sysN, boolean insur, boolean shop, boolean finance) {
        for (MessageQuerySwitchRsp.DataBean dataBean : list) {
            switch (dataBean.getCategoryCode()) {
                case "BX":
                    dataBean.setStatus(insur ? "ON" : "OFF");
                    break;
                case "XT":
                    dataBean.setStatus(sysN ? "ON" : "OFF");
                    break;
                case "GW":
                    dataBean.setStatus(shop ? "ON" : "OFF");
                    break;
                case "LC":
                    dataBean.setStatus(finance ? "ON" : "OFF");
                    break;
            }
        }
        loading();
        mPresenter.msgModifySwitch(list, this);
    }

    @Override
    @OnClick({R.id.set_securityCenter,
            R.id.set_clearCache,
            R.id.set_safeExit,
            R.id.set_help,
            R.id.set_about
    })
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks reach this through the debouncing listeners in SetFragment_ViewBinding; tracking
        // runs after the switch for every id.
        switch (v.getId()) {
            case R.id.set_about:
                start(AboutFragment.newInstance(null));
                break;
            case R.id.set_safeExit:
                exitClick();
                break;
            case R.id.set_clearCache:
                showBottomMenu();
                break;
            case R.id.set_help:
                toHelpPage();
                break;
            case R.id.set_securityCenter:
                start(SecurityCenterFragment.newInstance(null));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows a toast only; no page is opened.
     */
    private void toHelpPage() {
        BaseUtils.toast("功能正待开发...");
    }

    /**
     * The confirm callback signs out both on the server and locally, posts SAFE_EXIT, clears the
     * activity's gift-request flag, moves the root to tab 0 and pops this page. The local logout
     * is done before the event is posted.
     */
    private void exitClick() {
        if (mSignSimDialog == null) {
            mSignSimDialog = Component.SafeExitDialog.buildWindow(getActivity(), new SimDialog.Callback() {
                @Override
                public void cancelCallback() {
                }

                @Override
                public void sureCallback() {
                    // The request is only started here: safeExitSuccess does nothing, so the steps
                    // below run whatever the server replies.
                    mPresenter.safeExit(SetFragment.this);
                    SharePreferencesManager instance = new SharePreferencesManager();
                    instance.logout();
                    // 通知首页刷新登录状态
                    EventResult eventResult = new EventResult();
                    eventResult.type = CHECK_TYPE.SAFE_EXIT;
                    eventBus.post(eventResult);
                    RootAct act = (RootAct) getActivity();
                    if (act != null) {
                        act.isGiftRequest = false;
                    }
                    RootFragment rootFragment = findFragment(RootFragment.class);
                    rootFragment.onTabSelected(0);
                    rootFragment.selectTab(0);
                    back();
                }
            });
        }
        mSignSimDialog.show();
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void safeExitSuccess() {
    }

    /**
     * The reply is applied only when its code is "0000" and its data is non-empty; otherwise the
     * switches keep their state. Loading is dismissed in every case.
     */
    @Override
    public void msgQuerySwitchSuc(MessageQuerySwitchRsp rsp) {
        if (successCode.equals(rsp.getCode())) {
            if (rsp.getData().size() > 0) {
                list = rsp.getData();
                boolean first = SpUtils.getBoolean("MESSAGE_SWITCH_FIRST", true);
                boolean isPushOn = false;
                showing = true;
                // The switch is on if any category is ON. For example, [OFF, ON, OFF] gives true.
                // Each category's switch shows its status.
                for (int i = 0; i < list.size(); i++) {
                    boolean on = TextUtils.equals(list.get(i).getStatus(), "ON");
                    if (on) {
                        isPushOn = true;
                    }
                    switch (list.get(i).getCategoryCode()) {
                        case "XT":
                            switchSystem.setChecked(on);
                            break;
                        case "BX":
                            switchInsurance.setChecked(on);
                            break;
                        case "GW":
                            switchShop.setChecked(on);
                            break;
                        case "LC":
                            switchManage.setChecked(on);
                            break;
                    }
                }
                // The master state is stored under the same key as a master-switch tap.
                SpUtils.saveBoolean("MESSAGE_SWITCH", isPushOn);
                messageRemind.setChecked(isPushOn);
                // Cleared before showItems, so switches set after this point are sent again.
                showing = false;
                showItems(isPushOn);
                SpUtils.saveBoolean("MESSAGE_SWITCH_FIRST", false);
            }
        }
        cancelLoading();
    }

    /**
     * Loading is dismissed before the early return, so an empty reply still removes it. Any ON
     * entry checks the master switch and stores true: [OFF, ON, OFF, OFF] gives true. All OFF
     * leaves the master switch as it was.
     */
    @Override
    public void msgModifySwitchSuc(MessageQuerySwitchRsp rsp) {
        cancelLoading();
        if(rsp==null||rsp.getData()==null||rsp.getData().size()<=0){
            return;
        }
        for (int i=0;i<rsp.getData().size();i++){
            if(TextUtils.equals(rsp.getData().get(i).getStatus(),"ON")){
                messageRemind.setChecked(true);
                SpUtils.saveBoolean("MESSAGE_SWITCH", true);
            }
        }
    }

    /**
     * Only dismisses loading; the switches keep the tapped state the server did not accept.
     */
    @Override
    public void onFail(Throwable throwable, String errorCode, String showMsg) {
        cancelLoading();
    }

    /**
     * One red menu entry; tapping it dismisses the menu before clearing starts.
     */
    private void showBottomMenu() {
        if (mMenuDialog == null) {
            mMenuDialog = new BottomMenuDialog.Builder(getContext())
                    .addMenu(getString(R.string.confirm_clear_cache),
                            (v) -> {
                                mMenuDialog.dismiss();
                                clearCache();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            },
                            0,
                            Color.RED
                    ).create();
        }
        mMenuDialog.show();
    }

    /**
     * Camera files, search history for SearchFragment.NO_USER_ID and the recently-used records are
     * cleared on the calling thread while a non-cancelable progress dialog shows. The dialog then
     * stays for a fixed 1000 ms before the success toast appears and the size label is refreshed.
     */
    private void clearCache() {
        Progress progress = new Progress(getContext(), getString(R.string.clean_up_the_cache));
        progress.setCancelable(false);
        progress.show();
        CameraDelegate.clearFiles();

        // 清除搜索历史
        HistorySearchDao dao = new HistorySearchDao();
        dao.deleteSearchRecords(SearchFragment.NO_USER_ID);

        // 清除最近使用记录
        SpUtils.saveString("LATEST_USED_DATA", "");
        LatestUsedQueue.deleteAccounts("ACCOUNT_DEFAULT");
        // Raises the app-wide recently-used flag after the records are deleted.
        App.UPDATE_LATEST_USE = true;

        ThreadUtils.runMainDelayed(() -> {
            progress.dismiss();
            new MicroToast()
                    .init(
                            R.mipmap.icon_totast_success,
                            getString(R.string.clean_up_suc)
                    )
                    .show();
            clearCache.setRightString(CameraDelegate.newInstance().cacheSizeWithMB());
        }, 1000);
    }

}
