/*
 * Runs the About screen. Every click on the six bound views goes through onClick, which goes back,
 * opens the share sheet, starts an H5 page, launches the welcome guide activity or shows a
 * contract page. The status bar stays red while this page is visible and turns white when another
 * page covers it; initialize stores the host RootAct that these callbacks use. The share helper
 * and its list of options are built on the first share and reused after that.
 */
package com.talnotia.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.ContractManager;
import com.talnotia.ui.LogoActivity;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.util.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener {

    /**
     * Filled by AboutFragment_ViewBinding when the view is bound, so it is null before binding and
     * after unbind.
     */
    @BindView(R.id.tv_version) TextView mVersion;

    private RootAct rootAct;           //当前activity的对象
    private String title;              //当前夹带的标题
    /**
     * Set only by the tv_base branch, together with title, so both keep the last basic-intro
     * choice.
     */
    private H5AboutFragment.Type type; //选择的H5页面类型
    /**
     * Filled once with 0, 1 and 2 on the first share, then passed unchanged to every later share.
     */
    private List<Integer> typeList;
    private ShareUtils utils;

    /**
     * Attaches args as the fragment's arguments, which Android restores when it recreates the
     * fragment.
     */
    public static AboutFragment newInstance(Bundle args) {
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @OnClick(value = {R.id.tv_share, R.id.tv_base, R.id.tv_welcome, R.id.tv_private, R.id.tv_service, R.id.left_back})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Built on every click, though only the tv_base branch fills and uses it.
        H5AboutFragment.H5AboutParams param = new H5AboutFragment.H5AboutParams();
        switch (view.getId()) {
            case R.id.left_back:           //返回
                back();
                break;
            case R.id.tv_share:            //分享
                showShareView();
                break;
            case R.id.tv_base:             //基本介绍
                type = H5AboutFragment.Type.BASIC;
                title = getString(R.string.base_intro);
                param.title = title;
                param.type = type;
                toH5Page(param);
                break;
            case R.id.tv_welcome:          //欢迎页面
                Intent intent = new Intent(getActivity(), LogoActivity.class);
                // LogoActivity gets a fresh default BootParam under the same "UI_PARAM" key that
                // this code uses for page parameters elsewhere.
                intent.putExtra("UI_PARAM", new RootFragment.BootParam());
                // "1" makes the guide close back to this page instead of starting the tabs again.
                intent.putExtra("fromAbout", "1");
                startActivity(intent);
                break;
            case R.id.tv_private:          //隐私政策
                new ContractManager(this).scanPrivePolicyContract();
                break;
            case R.id.tv_service:          //用户服务协议
                new ContractManager(this).scanUserServiceContract();
                break;
        }
        // Runs after every branch, back included, so each click is reported once to Sensors
        // analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void showShareView() {
        if (utils == null)
            utils = new ShareUtils();

        // Title, content, image and link are fixed, so every share sends the same card.
        ShareUtils.ShareParam shareParam = new ShareUtils.ShareParam();
        shareParam.title = "测试分享标题";
        shareParam.content = "测试分享内容";
        shareParam.imageUrl = "https://assets.example/static/rn/src/img/huaijiu.png";
        shareParam.linkUrl = "https://mp.weixin.qq.com/s/Xc0eYzxBWbFRtWAbbixfaQ";

        if (typeList == null){
            typeList = new ArrayList<>();
            typeList.add(0);
            typeList.add(1);
            typeList.add(2);
        }

        // The final false is passed straight to ShareUtils, and its meaning is set there.
        utils.showShareView(getActivity(),shareParam,typeList,false);

        // The listener is a public field that is replaced on each share, so only the latest
        // callback stays attached.
        utils.onShareItemClickListenere = new ShareUtils.OnShareItemClickListenere() {
            @Override
            public void onShareItemClick(int type,String article, String title, String url, String content) {

                switch (type){
                    case 2://复制链接
                        BaseUtils.toast(getResources().getString(R.string.copy_link_tip));
                        break;
                    case 3://生成海报
                        MakePosterFragment.UIParam makePosterParam = new MakePosterFragment.UIParam();
                        // The empty default makes a missing key and an empty stored number lead to
                        // the same early return.
                        String phoneNum = SpUtils.getString("USER_PHONE","");
                        if (TextUtils.isEmpty(phoneNum))
                            return;
                        makePosterParam.phone = phoneNum;//手机号
                        makePosterParam.article = article;//文章
                        makePosterParam.url = url;//文章链接

                        Bundle args = new Bundle();
                        // MakePosterFragment.UIParam must stay Serializable to travel in the
                        // Bundle.
                        args.putSerializable("UI_PARAM", makePosterParam);
                        start(MakePosterFragment.newInstance(args));
                        break;
                }
            }
        };
    }

    private void toH5Page(H5AboutFragment.H5AboutParams param) {
        Bundle args = new Bundle();
        // The parameter object is stored with putSerializable under "jump_key", so H5AboutParams
        // must stay Serializable.
        args.putSerializable("jump_key", param);
        start(H5AboutFragment.newInstance(args));
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initialize() {
        // The version text is a fixed string and is not read from the package info.
        mVersion.setText("V 1.0.3");
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // RootAct.
        rootAct = (RootAct)getActivity();
        rootAct.setStatusBar(Color.parseColor("#FF5347"));
    }

    @Override
    public void onSupportVisible() {
        // rootAct stays null until initialize runs, so a visibility callback before that does
        // nothing.
        if (null != rootAct) {
            rootAct.setStatusBar(Color.parseColor("#FF5347"));
        }
    }

    @Override
    public void onSupportInvisible() {
        if (null != rootAct){
            rootAct.setStatusBar(Color.WHITE);
        }
    }

}
