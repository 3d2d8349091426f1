/*
 * Shows a message-settings screen with one master reminder switch and four category switches, and
 * keeps them in step with local storage and the server. On start it checks the switches from four
 * SpUtils flags (default true), then asks the presenter for the server's switch records by the
 * stored user id. The first successful non-empty reply overwrites the local flags and redraws the
 * switches; each later reply only replaces the cached record list. A category toggle saves its
 * flag, recomputes the master switch, writes ON/OFF into the cached records by category code (XT,
 * BX, GW, LC) and sends the whole list through the presenter.
 */
package com.talnotia.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.securityCenter.SwitchButtonBar;
import com.bean.response.MessageQuerySwitchRsp;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterSet extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.MessageSwitchView {

    /**
     * Only query replies carrying this code are processed; any other code leaves the cache and the
     * switches untouched.
     */
    private static final String SUCCESS_CODE = "0000";

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.message_switch_notify)
    SwitchButtonBar messageRemind;
    @BindView(R.id.message_switch_system)
    SwitchButtonBar switchSystem;
    @BindView(R.id.message_switch_insurance)
    SwitchButtonBar switchInsurance;
    @BindView(R.id.message_switch_shop)
    SwitchButtonBar switchShop;
    @BindView(R.id.message_switch_manage)
    SwitchButtonBar switchManage;

    /**
     * Holds the four category rows; it is kept expanded while the master switch is on and
     * collapsed while it is off.
     */
    @BindView(R.id.item_container)
    ExpandableRelativeLayout subItemContainer;

    /**
     * 缓存数据
     */
    private List<MessageQuerySwitchRsp.DataBean> list;

    /**
     * Attaches the given bundle as the fragment's arguments.
     */
    public static MsgCenterSet newInstance(Bundle bundle) {
        MsgCenterSet fragment = new MsgCenterSet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.message_center_set_layout;
    }

    @Override
    protected void initialize() {
        // The left title tap goes back and reports the click to analytics; no right-side handler
        // is passed.
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }, null);
        // The cache starts empty, so a category toggle made before the query reply arrives sends
        // an empty list.
        list = new ArrayList<>();
        // Must run before the expand check below, because it sets the master switch from the
        // stored flags that the check reads.
        initMessageSwitch();
        if (messageRemind.isChecked()) {
            if (!subItemContainer.isExpanded())
                subItemContainer.expand();
        } else {
            if (subItemContainer.isExpanded())
                subItemContainer.collapse();
        }

        // Each category toggle persists only its own flag, then setNotify rebuilds the master
        // state and uploads every category.
        switchSystem.bindClick((button, isOn) -> {
            SpUtils.saveBoolean("MESSAGE_SYSTEN", isOn);
            setNotify();
        });

        switchInsurance.bindClick((button, isOn) -> {
            SpUtils.saveBoolean("MESSAGE_INSURANCE", isOn);
            setNotify();
        });

        switchShop.bindClick((button, isOn) -> {
            SpUtils.saveBoolean("MESSAGE_SHOPING", isOn);
            setNotify();
        });

        switchManage.bindClick((button, isOn) -> {
            SpUtils.saveBoolean("MESSAGE_MANAGE", isOn);
            setNotify();
        });

        // The master toggle writes the same value to all four flags and checks all four rows, but
        // it does not call setNotify or upload anything itself.
        messageRemind.bindClick((button, isOn) -> {
            SpUtils.saveBoolean("MESSAGE_SYSTEN", isOn);
            SpUtils.saveBoolean("MESSAGE_INSURANCE", isOn);
            SpUtils.saveBoolean("MESSAGE_SHOPING", isOn);
            SpUtils.saveBoolean("MESSAGE_MANAGE", isOn);
            if (isOn) {
                if (!subItemContainer.isExpanded())
                    subItemContainer.expand();
            } else {
                if (subItemContainer.isExpanded())
                    subItemContainer.collapse();
            }
            switchSystem.setChecked(isOn);
            switchInsurance.setChecked(isOn);
            switchShop.setChecked(isOn);
            switchManage.setChecked(isOn);
        });

    }

    /**
     * Recomputes the master switch from the four stored flags: it is on if any one is on. For
     * example, only the shop flag true gives true, and all four false gives false. The method
     * returns before uploading when the views have been unbound.
     */
    private void setNotify() {
        boolean system, insurance, shop, manage;
        system = SpUtils.getBoolean("MESSAGE_SYSTEN", true);
        insurance = SpUtils.getBoolean("MESSAGE_INSURANCE", true);
        shop = SpUtils.getBoolean("MESSAGE_SHOPING", true);
        manage = SpUtils.getBoolean("MESSAGE_MANAGE", true);
        boolean notify = system || insurance || shop || manage;
        if (messageRemind == null) {
            return;
        }
        messageRemind.setChecked(notify);
        upSwitchAndSave(system, insurance, shop, manage);

    }

    /**
     * 更新各类消息开关状态并提交修改
     */
    private void upSwitchAndSave(boolean system, boolean insurance, boolean shop, boolean manage) {
        // Entries with any other category code keep their current status and are still sent.
        for (MessageQuerySwitchRsp.DataBean dataBean : list) {
            switch (dataBean.getCategoryCode()) {
                case "XT":
                    dataBean.setStatus(system ? "ON" : "OFF");
                    break;
                case "BX":
                    dataBean.setStatus(insurance ? "ON" : "OFF");
                    break;
                case "GW":
                    dataBean.setStatus(shop ? "ON" : "OFF");
                    break;
                case "LC":
                    dataBean.setStatus(manage ? "ON" : "OFF");
                    break;
            }
        }
        // Sends the full cached list, including unchanged entries; the reply is ignored by
        // msgModifySwitchSuc.
        mPresenter.msgModifySwitch(list, this);
    }

    /**
     * Reads the four flags with a default of true, so a user with nothing stored sees every switch
     * on. It returns before querying when the views are unbound.
     */
    private void initMessageSwitch() {
        boolean system, insurance, shop, manage;
        system = SpUtils.getBoolean("MESSAGE_SYSTEN", true);
        insurance = SpUtils.getBoolean("MESSAGE_INSURANCE", true);
        shop = SpUtils.getBoolean("MESSAGE_SHOPING", true);
        manage = SpUtils.getBoolean("MESSAGE_MANAGE", true);
        if (switchSystem == null) {
            return;
        }
        switchSystem.setChecked(system);
        switchInsurance.setChecked(insurance);
        switchShop.setChecked(shop);
        switchManage.setChecked(manage);
        boolean notify = system || insurance || shop || manage;
        if (notify) {
            messageRemind.setChecked(true);
        } else {
            messageRemind.setChecked(false);
        }
        //查询系统对应的状态
        String mobile = SpUtils.getString("USERID", "");
        // The query uses the stored USERID, or an empty string when none is saved.
        mPresenter.msgQuerySwitch(mobile, this);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    @Override
    public void msgQuerySwitchSuc(MessageQuerySwitchRsp rsp) {
        // A reply without the success code returns before the cache is replaced.
        if (!SUCCESS_CODE.equals(rsp.getCode())) {
            return;
        }
        if (rsp.getData().size() > 0) {
            List<MessageQuerySwitchRsp.DataBean> data = rsp.getData();
            list = data;
            // This flag is true until the first usable reply is applied; after that, replies only
            // refresh the cache.
            boolean isFirst = SpUtils.getBoolean("MESSAGE_SWITCH_FIRST", true);
            if (!isFirst) {
                return;
            }
            boolean s, i, sw, m;
            // A category missing from the reply ends up false. With duplicate entries for a code,
            // any one entry set to ON makes that category true.
            s = i = sw = m = false;
            for (int x = 0; x < data.size(); x++) {
                MessageQuerySwitchRsp.DataBean dataBean = data.get(x);

                switch (dataBean.getCategoryCode()) {
                    case "XT":
                        if (TextUtils.equals("ON", dataBean.getStatus()))
                            s = true;
                        break;
                    case "BX":
                        if (TextUtils.equals("ON", dataBean.getStatus()))
                            i = true;
                        break;
                    case "GW":
                        if (TextUtils.equals("ON", dataBean.getStatus()))
                            sw = true;
                        break;
                    case "LC":
                        if (TextUtils.equals("ON", dataBean.getStatus()))
                            m = true;
                        break;
                }
            }
            SpUtils.saveBoolean("MESSAGE_SYSTEN", s);
            SpUtils.saveBoolean("MESSAGE_INSURANCE", i);
            SpUtils.saveBoolean("MESSAGE_SHOPING", sw);
            SpUtils.saveBoolean("MESSAGE_MANAGE", m);
            SpUtils.saveBoolean("MESSAGE_SWITCH_FIRST", false);
            // Redraws the switches from the new flags and issues a second query. Because the
            // first-time flag is now false, that reply only replaces the cache and does not loop.
            initMessageSwitch();
        }
    }

    /**
     * The modify reply is not acted on, so a failed save leaves the local flags and the switches
     * as the user set them.
     */
    @Override
    public void msgModifySwitchSuc(MessageQuerySwitchRsp rsp) {

    }
}
