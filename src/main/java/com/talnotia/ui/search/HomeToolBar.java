/*
 * Builds a horizontal bar with a hidden logo and a search label that fills the spare width. After
 * onRefresh, the bar also holds one 22-unit icon and one badge for each JsonUnit entry. Icon
 * images are loaded by URL through ImageModule's Picasso instance, and tapping an icon passes its
 * entry to IntentParser. onRefresh removes and recreates every child, so the logo returns to GONE
 * and any badge text is lost. setBadge only affects the badge of an entry tagged "Message", and it
 * does nothing until onRefresh has stored a non-empty list.
 */
package com.talnotia.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.ImageModule;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.home.IntentParser;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HomeToolBar extends LinearLayout {

    /**
     * The only callback: it fires for the search label.
     */
    public interface OnEditClickListener {
        void onEditClick();
    }

    private Context context;
    private TextView editText;
    private ImageView imageView;
    private OnEditClickListener listener;
    /**
     * Set only in initItemView, to the badge whose entry is tagged "Message". It stays null until
     * such an entry arrives.
     */
    TextView badgeNum;
    /**
     * Starts as an empty list, so setBadge returns early until onRefresh supplies entries.
     */
    private List<JsonUnit> homeNavBar;


    public HomeToolBar(Context context) {
        this(context, null);
    }

    public HomeToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        homeNavBar = new ArrayList<>();
        setOrientation(LinearLayout.HORIZONTAL);
        initUiComponent(context);

    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the constructor and again from onRefresh after removeAllViews, so the logo and
     * the label are always the first two children, ahead of the per-entry icons.
     */
    private void initUiComponent(Context context) {
        imageView = new ImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(BaseUtils.dip2px(78), BaseUtils.dip2px(32));
        lp.leftMargin = BaseUtils.dip2px(10);
        lp.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(lp);
        imageView.setImageResource(R.mipmap.logo_login_taiping);
        imageView.setFocusable(true);
        imageView.setFocusableInTouchMode(true);
        // Stays hidden until setLogoVisible is called. onRefresh hides it again.
        imageView.setVisibility(View.GONE);
        addView(imageView);

        editText = new TextView(context);
        // Width 0 with weight 1 lets the label take whatever width the logo and the entry icons
        // leave.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, BaseUtils.dip2px(32), 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = BaseUtils.dip2px(30);
        layoutParams.rightMargin = BaseUtils.dip2px(30);
        editText.setLayoutParams(layoutParams);

        editText.setBackground(getResources().getDrawable(R.drawable.bg_top_search));
        editText.setText(context.getString(R.string.search_tip));


        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search_msg);
        // setBounds is required because setCompoundDrawables does not measure the drawable itself.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables(null, null, drawable, null);
        editText.setCompoundDrawablePadding(BaseUtils.dip2px(18));

        editText.setTextColor(getResources().getColor(R.color.white));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editText.setPadding(BaseUtils.dip2px(30), 0, BaseUtils.dip2px(18), 0);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called with no null check, so setOnEditClickListener must be
                // called before the label can be tapped.
                listener.onEditClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(editText);
    }

    /**
     * Each entry adds a 22dp icon and a badge. The badge's negative margins overlap it onto the
     * icon. badgeNum points at the badge of the entry tagged "Message", so setBadge affects that
     * one.
     */
    private void initItemView(final Context context, final List<JsonUnit> homeNavBar) {
        for (int i = 0; i < homeNavBar.size(); i++) {
            ImageView imageView = new ImageView(context);

            // Picasso loads the image asynchronously, so each icon may be blank until its URL has
            // been fetched.
            ImageModule.instance().picasso.load(homeNavBar.get(i).imgUrl).into(imageView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(BaseUtils.dip2px(22), BaseUtils.dip2px(22));
            lp.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(lp);
            // The anonymous listener needs an effectively final copy of i. It reads the entry from
            // the captured list at click time, not at build time.
            final int finalI = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    IntentParser.instance().parse(homeNavBar.get(finalI));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(imageView);

            TextView badgeNum = new TextView(context);
            // The badge is 14 by 13, and its margins match those used by FindToolBar.
            LayoutParams badgeParams = new LayoutParams(BaseUtils.dip2px(14), BaseUtils.dip2px(13));
            badgeParams.gravity = Gravity.CENTER_VERTICAL;
            badgeParams.leftMargin = BaseUtils.dip2px(-9);
            badgeParams.topMargin = BaseUtils.dip2px(-12);
            badgeParams.rightMargin = BaseUtils.dip2px(5);
            badgeNum.setGravity(Gravity.CENTER);
            badgeNum.setBackgroundResource(R.mipmap.icon_home_bage);
            badgeNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            badgeNum.setTextColor(Color.WHITE);
            badgeNum.setText("");

            int padding = BaseUtils.dip2px(2);
            badgeNum.setPadding(padding, padding, padding, padding);
            // INVISIBLE reserves the badge's space, so showing it later does not shift the other
            // icons.
            badgeNum.setVisibility(View.INVISIBLE);
            badgeNum.setLayoutParams(badgeParams);
            addView(badgeNum);
            // TextUtils.equals also accepts a null tagUrl. If several entries are tagged
            // "Message", the last one becomes badgeNum and holds the id.
            if (TextUtils.equals(homeNavBar.get(i).tagUrl, "Message")) {
                badgeNum.setId(R.id.home_label_view_badge);
                this.badgeNum = badgeNum;
            }
        }
    }

    /**
     * Rebuilds the whole bar from the given list: first the logo and label, then one icon and
     * badge per entry. The new badges start INVISIBLE and empty, so callers must call setBadge
     * again after each refresh.
     */
    public void onRefresh(List<JsonUnit> homeNavBar) {
        this.homeNavBar = homeNavBar;
        removeAllViews();
        initUiComponent(context);
        initItemView(context, homeNavBar);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE. The next onRefresh resets the logo to
     * GONE.
     */
    public void setLogoVisible(int visibility) {
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    /**
     * Unlike FindToolBar, false here gives INVISIBLE, which keeps the badge's space. For example,
     * setBadge("5", true) shows "5", and setBadge("5", false) hides it without moving the
     * neighbouring icons. With an empty list, or no "Message" entry yet, the call does nothing.
     */
    public void setBadge(String count, boolean isChange) {
        if (homeNavBar == null || homeNavBar.size() <= 0) {
            return;
        }
        if (badgeNum == null) {
            return;
        }
        if (isChange) {
            badgeNum.setVisibility(View.VISIBLE);
        } else {
            badgeNum.setVisibility(View.INVISIBLE);
        }
        badgeNum.setText(count);
    }

}
