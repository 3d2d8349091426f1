/*
 * Builds a header block with a title and a horizontally scrolling row with one cell per URL in
 * urlList. Each cell holds a circular avatar, a one-line name label at the bottom and a status
 * badge stacked above that label. Both constructors and addItem go through initComponent, which
 * empties the three view-tracking lists and rebuilds every cell from urlList. As a result, urlList
 * is the only state that outlives a rebuild. updateConfig does nothing, so configuration changes
 * leave the view as it is.
 */
package com.talnotia.ui.find;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.home.ConfigObserver;
import com.component.superText.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FindNoticeView extends LinearLayout implements ConfigObserver {
    private View view;
    /**
     * Kept so that addItem can rebuild the children after construction, when no Context is passed
     * in.
     */
    private Context context;
    public onAvatarClickListener onAvatarClickListener;
    /**
     * Avatar views from the most recent build, in urlList order; clear() empties it at the start
     * of every rebuild.
     */
    private List<CircleImageView> imageViews = new ArrayList<>();
    /**
     * Status badge views from the most recent build, one per URL, in the same order as imageViews.
     */
    private List<TextView> textLives = new ArrayList<>();
    /**
     * The source of the cells. The second constructor keeps the caller's list object itself, so
     * addItem also appends into that caller's list.
     */
    private List<String> urlList;
    /**
     * Name labels from the most recent build, one per URL, in the same order as imageViews.
     */
    private List<TextView> nickList = new ArrayList<>();

    public FindNoticeView(@NonNull Context context) {
        super(context);
        this.context = context;
        urlList = new ArrayList<>();
        initComponent(context);
    }

    public FindNoticeView(Context context, @NonNull List<String> urlList) {
        super(context);
        this.context = context;
        this.urlList = urlList;
        initComponent(context);
    }

    /**
     * Example: with 2 URLs shown and a list of 3 passed in, urlList grows to 5 and all 5 cells are
     * built again from scratch. removeAllViews has to come first because initComponent adds a new
     * header block each time; without it the old block would stay above the new one.
     */
    public void addItem(List<String> list) {
        urlList.addAll(list);
        removeAllViews();
        initComponent(context);
    }

    /**
     * Empties only the tracking lists. The views themselves stay attached until removeAllViews
     * runs.
     */
    public void clear() {
        imageViews.clear();
        textLives.clear();
        nickList.clear();
    }

    public interface onAvatarClickListener {
        void onAvatarClick(String url);
    }

    /**
     * Runs clear() first, so that the tracking lists end up holding only the views created in this
     * pass.
     */
    private void initComponent(Context context) {
        clear();
        int dp15 = BaseUtils.dip2px(15);
        CardView cardView = new CardView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dp15;
        // This is the integer half of dp15, so an odd pixel count rounds down.
        layoutParams.topMargin = dp15 / 2;
        cardView.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardView.setCardElevation(5);
        }
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, BaseUtils.dip2px(125)));
        layout.setBackgroundColor(getResources().getColor(R.color.card_bg));
        // The 125dp RelativeLayout is added directly to this LinearLayout, which fixes the height
        // of the whole block.
        addView(layout);
        TextView textTitle = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textTitle.setText("我关注的");
        params.topMargin = BaseUtils.dip2px(12);
        params.leftMargin = BaseUtils.dip2px(18);
        params.bottomMargin = BaseUtils.dip2px(10);
        textTitle.setLayoutParams(params);
        textTitle.setTextColor(getResources().getColor(R.color.text_333333));
        textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textTitle.setId(R.id.tv_notice_title);
        layout.addView(textTitle);
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The scroll view uses MATCH_PARENT in both directions and sits inside the 125dp block, so
        // CENTER_VERTICAL places it against that fixed height.
        params3.addRule(RelativeLayout.CENTER_VERTICAL);
        params3.leftMargin = (BaseUtils.dip2px(18));
        horizontalScrollView.setLayoutParams(params3);
        // The scrollbar is hidden twice: once by giving it zero size and again with
        // setHorizontalScrollBarEnabled(false) below.
        horizontalScrollView.setScrollBarSize(0);
        LinearLayout llScro = new LinearLayout(context);
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        llScro.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        llScro.setLayoutParams(llp);
        // A HorizontalScrollView takes a single child, so every cell is added to llScro rather
        // than to the scroll view.
        horizontalScrollView.addView(llScro);
        layout.addView(horizontalScrollView);
        // One cell per URL. An empty urlList leaves only the title and an empty row.
        for (String url : urlList) {
            RelativeLayout rl_item = new RelativeLayout(context);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(BaseUtils.dip2px(-2), LayoutParams.MATCH_PARENT);
            params1.rightMargin = BaseUtils.dip2px(5);
            rl_item.setLayoutParams(params1);
            llScro.addView(rl_item);
            CircleImageView imageAvatar = new CircleImageView(context);
            int bound = BaseUtils.dip2px(50);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(bound, bound);
            imageAvatar.setLayoutParams(params2);
            imageAvatar.setBackgroundResource(R.drawable.bg_notice_avarar);
            // The rule is added after setLayoutParams, but it still takes effect because params2
            // is the same object already attached to the view. params4.bottomMargin below relies
            // on the same fact.
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Picasso loads the image asynchronously and shows the default avatar until the load
            // finishes.
            Picasso.with(context).load(url).placeholder(R.mipmap.icon_avatar_default).into(imageAvatar);
            rl_item.addView(imageAvatar);
            imageViews.add(imageAvatar);
            // The click target is the whole cell. The lambda captures this iteration's url, so
            // each cell's toast shows its own URL before the click is reported to Sensors
            // analytics.
            rl_item.setOnClickListener(view -> {
                BaseUtils.toast("点击了:" + url);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            TextView tvNick = new TextView(context);
            RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(BaseUtils.dip2px(64), LayoutParams.WRAP_CONTENT);
            tvNick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params4.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvNick.setLayoutParams(params4);
            params4.bottomMargin = BaseUtils.dip2px(15);
            tvNick.setTextColor(Color.parseColor("#FF333333"));
            tvNick.setText("测试名字");
            tvNick.setMaxLines(1);
            tvNick.setGravity(Gravity.CENTER);
            // Every cell reuses the tv_notice_nick id. The ABOVE rule below is resolved only among
            // the children of each cell's own RelativeLayout, so each badge sits above its own
            // label.
            tvNick.setId(R.id.tv_notice_nick);
            tvNick.setEllipsize(TextUtils.TruncateAt.END);
            rl_item.addView(tvNick);
            nickList.add(tvNick);
            TextView textLive = new TextView(context);
            RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textLive.setTextColor(Color.WHITE);
            params5.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params5.bottomMargin = BaseUtils.dip2px(8);
            params5.addRule(RelativeLayout.ABOVE, R.id.tv_notice_nick);
            textLive.setLayoutParams(params5);
            textLive.setId(R.id.tv_notice_live);
            textLive.setCompoundDrawablePadding(BaseUtils.dip2px(5));
            // 必须设置图片大小，否则不显示
            Drawable drawable = getResources().getDrawable(R.drawable.drawable_white_dot);
            int height = drawable.getMinimumHeight();
            int width = drawable.getMinimumWidth();
            // 设置主drawable的边界
            drawable.setBounds(0, 0, width, height);
            textLive.setCompoundDrawables(drawable, null, null, null);
            textLive.setBackgroundResource(R.drawable.bg_notice_live);
            textLive.setText("测试状态");
            rl_item.addView(textLive);
            textLives.add(textLive);
        }
    }
    /**
     * This ConfigObserver callback is empty, so configuration changes cause no rebuild.
     */
    @Override
    public void updateConfig() {
    }
}
