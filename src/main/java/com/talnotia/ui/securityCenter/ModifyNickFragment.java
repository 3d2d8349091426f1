/*
 * Lets the user edit a nickname and submit it to the server. initIntent fills the field from the
 * NICK_KEY argument, and a text watcher enables the commit button only while the trimmed text is
 * non-empty. A click sends a ModifyAccountReq through GlobalPresenter with this fragment as the
 * callback. On success the fragment saves the trimmed text under "USER_NAME", posts an
 * EVENT_PRIVATE_INFO event and goes back; on failure it toasts the message.
 */
package com.talnotia.ui.securityCenter;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.ModifyAccountReq;
import com.bean.response.ModifyAccountRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ModifyNickFragment
        extends BaseMvpFragment<GlobalPresenter>
        implements View.OnClickListener, GlobalContract.ModifyAccountView {
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.btn_commit)
    Button commit;
    /**
     * Argument key for the current nickname; the bundle given to newInstance should carry it so
     * initIntent can prefill the field.
     */
    public static final String NICK_KEY = "nick_key";
    private String nick;

    /**
     * Attaches the caller's bundle as the fragment arguments; put the current nickname under
     * NICK_KEY.
     */
    public static ModifyNickFragment newInstance(Bundle bundle) {
        ModifyNickFragment fragment = new ModifyNickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.btn_commit)
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The id check keeps any other view routed here from triggering a submit; tracking below
        // still runs for every click.
        if (view.getId() == R.id.btn_commit) {
            modifyNick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initIntent(Bundle bundle) {
        // A missing key gives null, which the EditText shows as empty text.
        nick = bundle.getString(NICK_KEY);
        etNick.setText(nick);
    }

    private void modifyNick() {
        ModifyAccountReq modifyAccountReq = new ModifyAccountReq();
        // Trimming makes input such as "  " count as empty, and the same trimmed form is what
        // modifyAccount saves locally.
        String s = etNick.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            BaseUtils.toast(getString(R.string.nick_not_null));
            return;
        }
        modifyAccountReq.setUserName(s);
        // The result comes back to this fragment through modifyAccount on success or onModifyFail
        // on error.
        mPresenter.modifyAccount(modifyAccountReq, this);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {
        bus();

        // The first handler only goes back and records the click; null is passed as the second
        // handler.
        baseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);

        // Button state is recomputed on every edit, including the programmatic setText in
        // initIntent if this watcher is already attached.
        etNick.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                btnState();
            }
        });

        // setFilters replaces every filter on the field with this single nick filter.
        etNick.setFilters(new InputFilter[]{BaseUtils.getNickFilter(30)});

    }

    /**
     * Example: "abc" gives the deep background and an enabled button; "   " trims to empty and
     * gives the light background and a disabled button.
     */
    private void btnState() {
        boolean hasText = !TextUtils.isEmpty(etNick.getText().toString().trim());
        commit.setBackgroundResource(hasText ? R.drawable.deep_yellow_shape_background :
                R.drawable.light_yellow_shape_background);
        commit.setEnabled(hasText);
    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_modify_nick;
    }

    @Override
    public void modifyAccount(String tag, ModifyAccountRsp rsp, String code, String desc) {
        cancelLoading();
        // Saves the field text rather than a value from rsp, so the field must still hold what was
        // sent when the reply arrives.
        SpUtils.saveString("USER_NAME", etNick.getText().toString().trim());
        EventResult eventResult = new EventResult();
        // Other subscribers learn of the change through this event type; back() runs only after
        // the post.
        eventResult.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
        eventBus.post(eventResult);
        back();
    }

    @Override
    public void onModifyFail(Throwable throwable, String tag, String p) {
        cancelLoading();
        // The error text p from the presenter is shown as is.
        BaseUtils.toast(p);
    }
}
