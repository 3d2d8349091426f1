/*
 * Hosts the coupon list screen: a title bar, a caterpillar tab indicator and a ViewPager that
 * holds three CouponListPage instances, one for each coupon status. initialize builds the pages
 * once, gives each its position and this fragment as LoadListener, and the inner adapter serves
 * them from the mPages array. When a page finishes loading, it calls finish with its 1-based index
 * and total count, and that tab's label is rewritten to show the count. The right title button
 * opens an H5Fragment with the coupon center address read from SpUtils.
 */
package com.talnotia.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mall.H5Fragment;
import com.component.widget.CaterpillarIndicator;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:优惠券列表页
 */
public class CouponListFragment extends BaseMvpFragment<GlobalPresenter> implements CouponListPage.LoadListener {
    private static final String TAG = "CouponListFragment";
    /**
     * Arguments may be null, in which case initIntent returns early and jsonUnit stays unset.
     */
    public static CouponListFragment newInstance(@Nullable Bundle bundle) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private JsonUnit jsonUnit;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.coupon_tab_layout)
    CaterpillarIndicator mTabLayout;
    @BindView(R.id.coupon_view_pager)
    ViewPager mViewpager;
    //标签页标签名字
    private List<CaterpillarIndicator.TitleInfo> titles = new ArrayList<>();
    //标签页页面展示列表集合
    private CouponListPage[] mPages = new CouponListPage[3];
    //当前展示的标签
    private int mCurrentItem = 0;

    @Override
    protected void initIntent(Bundle bundle) {
        if (bundle == null) return;
        Serializable serializable = bundle.getSerializable("UI_PARAM");
        // Only a JsonUnit stored under UI_PARAM is kept; a value of any other type leaves jsonUnit
        // null.
        if (serializable != null && serializable instanceof JsonUnit) {
            jsonUnit = (JsonUnit) serializable;
        }
    }

    @Override
    protected void initialize() {
        // The first handler goes back and the second opens the coupon center; both also report the
        // click to Sensors Data.
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, v -> {
            rightClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initTabAndPages();
    }

    /**
     * 点击了右侧按钮，打开优惠券中心页面
     */
    private void rightClick() {
        // The address is read from shared preferences under COUPON_CENTER and passed to H5Fragment
        // inside an H5Param stored under UI_PARAM.
        String helpUrl = SpUtils.getString("COUPON_CENTER", "");
        Bundle bundle = new Bundle();
        H5Fragment.H5Param h5Param = new H5Fragment.H5Param();
        h5Param.url = helpUrl;
        bundle.putSerializable("UI_PARAM", h5Param);
        start(H5Fragment.newInstance(bundle));
    }

    /**
     * 初始化页面、标签
     */
    private void initTabAndPages() {
        // Each page gets its tab position, 0 to 2, and later sends position + 1 as the coupon
        // status, so the array order must match the title order in initTitles.
        for (int i = 0; i < mPages.length; i++) {
            mPages[i] = CouponListPage.newInstance(null);
            mPages[i].loadListener = this;
            mPages[i].bind(i);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager());
        mViewpager.setAdapter(adapter);
        // With three pages and a limit of 2, every page stays attached whichever one is selected,
        // so each keeps its loaded list and its tab count.
        mViewpager.setOffscreenPageLimit(2);
        initTitles();
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Tracked as the selected tab.
                mCurrentItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initTitles() {
        if (mTabLayout == null || titles == null) {
            return;
        }
        // Titles are added in page order (waitUse, hasuse, noUseful) to match cases "1" to "3" in
        // refreshUi; the indicator starts on mCurrentItem, which is 0 at this point.
        titles.add(new CaterpillarIndicator.TitleInfo(getContext().getString(R.string.waitUse)));
        titles.add(new CaterpillarIndicator.TitleInfo(getContext().getString(R.string.hasuse)));
        titles.add(new CaterpillarIndicator.TitleInfo(getContext().getString(R.string.noUseful)));
        mTabLayout.init(mCurrentItem, titles, mViewpager);
    }


    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_coupon_layout;
    }

    /**
     * 当某一页面被刷新后的回调
     *
     * @param index 哪个tab页
     * @param size  当前tab页个数
     */
    @Override
    public void finish(int index, int size) {
        // index is already 1-based when it arrives from CouponListPage; for example, the second
        // page reports finish(2, 5).
        refreshUi(index + "", size);
    }

    /**
     * 设置某个标签的名字，其后为 （几个数量）
     */
    private void refreshUi(String s, int size) {
        // Example: finish(2, 5) gives s = "2", sp becomes the hasuse string followed by "(5)", and
        // the tab at position 1 is relabelled.
        String sp = "";
        switch (s) {
            case "1":
                sp = getContext().getString(R.string.waitUse) + "(" + size + ")";
                break;
            case "2":
                sp = getContext().getString(R.string.hasuse) + "(" + size + ")";
                break;
            case "3":
                sp = getContext().getString(R.string.noUseful) + "(" + size + ")";
                break;
            default:
                break;

        }
        MLog.e(TAG, "S  : " + sp);
        // The label is applied to the tab whose page reported, and a null indicator is skipped.
        if (mTabLayout != null)
            mTabLayout.setCurrentTab(Integer.parseInt(s) - 1, sp);
    }

    /**
     * 加载子页面的pagerdapter
     */
    private class BaseFragmentAdapter extends FragmentStatePagerAdapter {

        public BaseFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position instead of creating a new one, so the
            // listener and index set in initTabAndPages stay attached.
            return mPages[position];
        }

        @Override
        public int getCount() {
            // Evaluates to 3 here, because mPages is created with three slots when the fragment is
            // constructed.
            return mPages != null ? mPages.length : 0;
        }
    }
}
