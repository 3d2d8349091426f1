/*
 * Shows help-center question categories as tabs over a pager, with one question page per category.
 * initialize shows a loading state, reads an optional "baseId" argument and asks the presenter for
 * the problem list. The presenter answers through getProblemListSuc or getProblemListFail, and
 * both clear the loading state. On a successful, non-empty reply, the tab mode and width are
 * chosen by comparing the category count with TABPAGES. initTabAndPages then builds one
 * QuestionPageFragment per category and attaches them through the inner adapter, which reads
 * mPages and tabIndicators, so both must be filled before setAdapter.
 */
package com.talnotia.ui.helpcenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.ProblemListReq;
import com.bean.response.HelpCenterRsp;
import com.bean.response.ProblemListRsp;
import com.component.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionsListFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.ProblemListView {
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.layout_empty)
    LinearLayout emptylayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private QuestionPageFragment[] mPages;
    /**
     * Threshold for the category count: above it the tabs use mode 0; at or below it they use mode
     * 1, and below it the tab layout also gets a weight.
     */
    private static int TABPAGES = 4;
    private List<String> tabIndicators;
    private int baseId;

    public static CommonQuestionsListFragment newInstance(Bundle args) {
        CommonQuestionsListFragment fragment = new CommonQuestionsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_common_question_list;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {
        loading();
        // 0 means no tab is preselected; a non-zero value selects the category whose baseId
        // matches, inside initTabAndPages.
        baseId = getArguments() == null ? 0 : getArguments().getInt("baseId");
        mBaseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);
        ProblemListReq problemListReq = new ProblemListReq();
        // The request goes out with default fields; the result arrives later through
        // getProblemListSuc or getProblemListFail.
        mPresenter.getProblemListList(this, problemListReq);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Flattens each category's sub-categories into one item list. Each sub-category becomes a
     * header InfoBean that carries only subName and subId, followed by its own infoList. Example:
     * subs A (two infos) and B (no infoList) give [A header, info1, info2, B header].
     */
    private void initTabAndPages(List<HelpCenterRsp.BaseBean> datas) {
        // 设置TabLayout标签的显示方式
        mTabLayout.setNeedSwitchAnimation(true);
        mTabLayout.setSelectedTabIndicatorWidth(BaseUtils.dip2px(12));
        mPages = new QuestionPageFragment[datas.size()];
        tabIndicators = new ArrayList<>();
        // Stays 0 when no category matches baseId, so the first tab is shown.
        int currentIndex = 0;
        for (int i = 0; i < mPages.length; i++) {
            tabIndicators.add(datas.get(i).getBaseName());
            mPages[i] = QuestionPageFragment.newInstance(null);
            mPages[i].bind(i);
            List<HelpCenterRsp.InfoBean> infoBeans = new ArrayList<>();
            List<HelpCenterRsp.BaseBean.SubBean> subBeans = datas.get(i).getSubList();
            List<HelpCenterRsp.BaseBean.TabBean> tabBeans = datas.get(i).getTableList();
            if (subBeans != null && subBeans.size() > 0) {
                for (int j = 0; j < subBeans.size(); j++) {
                    HelpCenterRsp.InfoBean infoBean1 = new HelpCenterRsp.InfoBean();
                    infoBean1.setSubName(subBeans.get(j).getSubName());
                    infoBean1.setSubId(subBeans.get(j).getSubId());
                    infoBeans.add(infoBean1);
                    if (subBeans.get(j).getInfoList() != null) {
                        infoBeans.addAll(subBeans.get(j).getInfoList());
                    }
                }
            }
            // A non-null but empty subList still binds an empty list; bindData is skipped only
            // when subList is null.
            if (subBeans != null) {
                mPages[i].bindData(infoBeans);
            }
            if (tabBeans != null) {
                mPages[i].bindData2(tabBeans);
            }
            mPages[i].bindBaseId(datas.get(i).getBaseId());
            // If several categories share the requested id, the last one wins, because later
            // matches overwrite currentIndex.
            if (baseId != 0 && baseId == datas.get(i).getBaseId()) {
                currentIndex = i;
            }
        }
        // Uses the child fragment manager so the pages are nested under this fragment's lifecycle.
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        // 预加载4个fragment
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(currentIndex);
        // 设置关联的ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Serves the fragments prebuilt in mPages instead of creating new ones; getCount is 0 until
     * mPages exists.
     */
    private class BaseFragmentAdapter extends FragmentStatePagerAdapter {

        BaseFragmentAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return mPages[position];
        }

        @Override
        public int getCount() {
            return mPages != null ? mPages.length : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    @Override
    public void getProblemListSuc(String code, ProblemListRsp bean, String message, String operateId) {
        cancelLoading();
        if ("0000".equals(code) && bean.getBaseList() != null && bean.getBaseList().size() > 0) {
            // The views are checked because unbind nulls them, and this reply can arrive after the
            // view is gone.
            if (emptylayout != null && mTabLayout != null) {
                // Example: 6 categories hide the empty layout and use mode 0; 3 categories set
                // weight 3 and mode 1 and leave the empty layout as it was; exactly 4 hide it and
                // use mode 1.
                if (bean.getBaseList().size() > TABPAGES) {
                    emptylayout.setVisibility(View.GONE);
                    mTabLayout.setTabMode(0);
                } else if (bean.getBaseList().size() < TABPAGES) {
                    setWeight(bean.getBaseList().size());
                    mTabLayout.setTabMode(1);
                } else if (bean.getBaseList().size() == TABPAGES) {
                    emptylayout.setVisibility(View.GONE);
                    mTabLayout.setTabMode(1);
                }
                initTabAndPages(bean.getBaseList());
            }
        }
    }

    @Override
    public void getProblemListFail(Throwable e, String code, String message) {
        cancelLoading();
    }

    /**
     * The weight is applied through LinearLayout params, filling the parent in both directions, so
     * it only has effect inside a LinearLayout parent.
     */
    private void setWeight(float weight){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,weight);
        mTabLayout.setLayoutParams(params);
    }
}
