/*
 * Hosts the app's fragment stack and loads RootFragment into fragment_container on the first
 * creation. RootFragment receives the "UI_PARAM" boot parameter, for example the one LogoActivity
 * forwards. Depending on intent data, it also pushes the message center (only when a saved token
 * exists) or a login fragment. Each initialize starts the LinphoneMiniManager service and
 * registers a MainActivityReceiver for "receive_main_activity" until onDestroy. It also subscribes
 * to EventBus for language changes, and it hands key presses to the top web or insurance fragment.
 */
package com.talnotia.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpAct;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.elePolicy.WebViewFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.CellphoneLoginFragment;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.InsuranceFragment;
import com.talnotia.ui.personal.MessageCenter;
import com.talnotia.videoAuth.LinphoneMiniManager;
import com.talnotia.videoAuth.MainActivityReceiver;
import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RootAct extends SimBaseMvpAct {
    @BindView(R.id.fragment_container)
    FrameLayout mContainer;
    private RootFragment rootFragment;
    private ISupportFragment mBackTarget;
    private MainActivityReceiver callReceiver;
    public boolean isGiftRequest = false;
    public boolean isAdvertiseRequest = false;
    @Override
    protected int layoutRes() {
        return R.layout.base_layout_act;
    }

    @Override
    protected void initialize() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        EventBus.getDefault().register(this);
        RootFragment.BootParam mBootParam = (RootFragment.BootParam) getIntent().getSerializableExtra("UI_PARAM");
        // After recreation, the existing RootFragment is found here, so the whole block is skipped
        // and no extra message-center or login screens are pushed again.
        rootFragment = findFragment(RootFragment.class);
        String tag = getIntent().getStringExtra("tag");

        if (rootFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("UI_PARAM",mBootParam);
            rootFragment = RootFragment.newInstance(bundle);
            rootFragment.onAttach(this);
            loadRootFragment(R.id.fragment_container,rootFragment);
            if (mBootParam != null){
                 if (TextUtils.equals(mBootParam.fromType, "MESSAGE_CENTER")){
                    // An empty saved authToken means no logged-in user, so the message center is
                    // not opened.
                    String token = SpUtils.getString("authToken", "");
                    if (!TextUtils.isEmpty(token)){
                        start(MessageCenter.newInstance(null));
                    }
                }
            }

            if (!TextUtils.isEmpty(tag)){
                // Any other non-empty tag opens the cellphone login screen.
                if ("FastLoginFragment".equals(tag)){
                    start(FastLoginFragment.newInstance(null));
                }else {
                    start(CellphoneLoginFragment.newInstance(null));
                }
            }
        }
        // The service is started every time initialize runs, including after recreation.
        startService(new Intent(this, LinphoneMiniManager.class));
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter("receive_main_activity");
        callReceiver = new MainActivityReceiver();
        registerReceiver(callReceiver,intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initReceiver; both use the same callReceiver instance.
        unregisterReceiver(callReceiver);
        super.onDestroy();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only the first RootFragment attached while the field is null is captured.
        if (rootFragment == null && fragment instanceof RootFragment){
            rootFragment = (RootFragment) fragment;
        }
    }

    @Override
    public void onFail(Throwable t, String method, String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult result){
        // On a language change, RootFragment's jsonFile is dropped and the config version is set
        // to "1"; rootFragment must already be set, or this throws.
        if (result.type == CHECK_TYPE.EVENT_LANGUAGE){
            rootFragment.jsonFile = null;
            DialogDispatcher.instance.setConfigVersion("1");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // H5Fragment and InsuranceFragment consume the key by returning false without calling
       // super. The WebViewFragment branch falls through, so default handling such as back still
       // runs after that fragment sees the key.
       if (getTopFragment() instanceof H5Fragment){
           ((H5Fragment) getTopFragment()).onKeyDown(keyCode,event);
           return false;
       }else if (getTopFragment() instanceof WebViewFragment){
           ((WebViewFragment) getTopFragment()).onKeyDown(keyCode,event);
       }else if (getTopFragment() instanceof InsuranceFragment) {
           ((InsuranceFragment) getTopFragment()).onKeyDown(keyCode,event);
           return false;
       }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "MESSAGE_CENTER" extra on a reused activity opens the message center through
        // IntentParser instead of recreating the stack.
        boolean b = intent.getBooleanExtra("MESSAGE_CENTER", false);
        if (b){
            IntentParser.instance().openMessageCenter();
        }

    }

    /**
     * mBackTarget is only stored and returned here; callers decide what it holds.
     */
    public ISupportFragment getmBackTarget() {
        return mBackTarget;
    }

    public void setmBackTarget(ISupportFragment mBackTarget) {
        this.mBackTarget = mBackTarget;
    }

}
