/*
 * initialize collects the nine bound text views into sections, adds one numbered tab for each, and
 * links the tab strip and the scroll view in both directions. Selecting a tab scrolls to the top
 * of its section. Scrolling finds the last section whose top has been reached and selects that
 * section's tab. selectingFromScroll is set around that selection so the tab listener does not
 * start a scroll of its own.
 */
package com.talnotia.ui.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.talnotia.R;
import com.component.widget.NestChangedScrollView;

/**
 * An information page of nine sections in one scrolling column with a tab per section: a tab
 * scrolls its section to the top, and scrolling selects the tab of the section at the top.
 */
public class QueryInfoFragment extends SimBaseMvpFragment {

    @BindView(R.id.anchor_tagContainer)
    TabLayout tabTagContainer;
    @BindView(R.id.anchor_bodyContainer)
    NestChangedScrollView svBodyContainer;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;

    /**
     * Section views in tab order, so index i belongs to the tab at position i.
     */
    private TextView[] sections;
    /**
     * True while the scroll selects a tab, so that selection does not scroll again.
     */
    private boolean selectingFromScroll;

    public static QueryInfoFragment newInstance(Bundle args) {
        QueryInfoFragment fragment = new QueryInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_query_info;
    }

    @Override
    protected void initialize() {
        sections = new TextView[]{tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9};
        for (int i = 0; i < sections.length; i++) {
            // Tabs are labelled 1 to 9, and their positions 0 to 8 match the array indexes.
            tabTagContainer.addTab(tabTagContainer.newTab().setText(String.valueOf(i + 1)));
        }
        tabTagContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectingFromScroll) {
                    // A tab the user selects scrolls the page; a tab selected by scrolling does
                    // not, which would otherwise fight the user's own scroll.
                    scrollToSection(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls back to its section's top, since
                // onTabSelected does not fire again for it.
                scrollToSection(tab.getPosition());
            }
        });
        svBodyContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            int current = 0;
            for (int i = 0; i < sections.length; i++) {
                // The last section whose top is at or above the scroll offset wins. Example: tops
                // 0, 400 and 900 with y 500 select index 1; before any top is reached, index 0
                // stays.
                if (sections[i].getTop() <= y) {
                    current = i;
                }
            }
            TabLayout.Tab tab = tabTagContainer.getTabAt(current);
            // Selecting only on a change avoids repeated selection callbacks on every scroll step.
            if (tab != null && !tab.isSelected()) {
                selectingFromScroll = true;
                tab.select();
                selectingFromScroll = false;
            }
        });
    }

    private void scrollToSection(int position) {
        // Smoothly brings the section's top to the top of the view, as far as the content allows.
        svBodyContainer.smoothScrollTo(0, sections[position].getTop());
    }
}
