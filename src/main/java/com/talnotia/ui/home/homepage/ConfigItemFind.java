/*
 * Builds a white home-page section with a bold title, a "/ LIVE" label and a two-column staggered
 * grid driven by FindListAdapter. The adapter's item and like callbacks are passed on through this
 * view's own public listeners. The constructor registers the view with App as a config observer
 * and sets 3dp margins, but draws nothing until setJsonItem provides a JsonItem. Each setJsonItem
 * or setDataBeans call refills the like lists, removes every child and builds the whole section
 * again. The grid's items are read by initComponent from jsonItem.findListRsp.advisoryDos.
 */
package com.talnotia.ui.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.find.FindListAdapter;
import com.talnotia.ui.home.ConfigObserver;
import com.bean.response.FindListRsp;
import com.config.JsonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐咨询
 */
public class ConfigItemFind extends LinearLayout implements ConfigObserver {

    private Context context;

    private JsonItem jsonItem;

    private List<FindListRsp.FindItem> dataBeans = new ArrayList<>();

    private RecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;
    private FindListAdapter adapter;

    private List<Long> likeCountList = new ArrayList<>();
    private List<Boolean> likeFlagList = new ArrayList<>();

    private boolean UPDATE_CONFIG = true;
    private boolean isInit = false;

    private int likeCount = 0;
    private boolean likeFlag = false;


    public ConfigItemFind(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.white));

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int mi = BaseUtils.dip2px(3);
        layoutParams2.topMargin = mi;
        layoutParams2.bottomMargin = mi;
        layoutParams2.leftMargin = mi;
        layoutParams2.rightMargin = mi;
        setLayoutParams(layoutParams2);
        App.app().registerConfigObserver(this);

        likeCountList.clear();
        likeFlagList.clear();

        // jsonItem is null at this point, so this call returns at once.
        initComponent(context);
    }

    private void initComponent(Context context) {
        // If findListRsp is missing, nothing is added, and after setDataBeans the section stays
        // empty because its children were already removed.
        if (jsonItem == null || jsonItem.getFindListRsp() == null)
            return;

        // Replaces the list passed to setDataBeans with the one held by jsonItem, so the grid
        // shows jsonItem's data whatever list was passed.
        dataBeans = jsonItem.findListRsp.advisoryDos;

        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(HORIZONTAL);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = BaseUtils.dip2px(30);
        layoutParams2.topMargin = BaseUtils.dip2px(15);
        layoutParams2.bottomMargin = BaseUtils.dip2px(15);
        bottomLayout.setLayoutParams(layoutParams2);
        addView(bottomLayout);

        TextView tvTitle = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvTitle.setText(jsonItem.title);
        tvTitle.setCompoundDrawablePadding(BaseUtils.dip2px(5));
        GradientDrawable drawable1 = BaseUtils.roundRectBackgroundShape(Color.parseColor(jsonItem.titleDrawableColor), BaseUtils.dip2px(17));
        drawable1.setSize(BaseUtils.dip2px(33),BaseUtils.dip2px(33));
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvTitle.setCompoundDrawables(drawable1, null, null, null);
        // The -17dp value replaces the 5dp padding set above and pulls the title text over half of
        // the 33dp round badge.
        tvTitle.setCompoundDrawablePadding(BaseUtils.dip2px(-17));
        tvTitle.setLayoutParams(layoutParams1);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF252732));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setId(R.id.tv_notice_title);
        bottomLayout.addView(tvTitle);

        TextView textView1 = new TextView(context);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.leftMargin = BaseUtils.dip2px(10);
        textView1.setLayoutParams(layoutParams3);
        textView1.setText("/ LIVE");
        textView1.setTextColor(Color.parseColor("#FFF53470"));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        bottomLayout.addView(textView1);

        recyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp2.leftMargin = BaseUtils.dip2px(15);
        lp2.rightMargin = BaseUtils.dip2px(15);
        recyclerView.setLayoutParams(lp2);
        // Two columns laid out vertically; staggered layout lets items of different heights pack
        // without forcing equal row heights.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FindListAdapter(context, null, null);
        // A new adapter is created on every build, so items from an earlier build are not kept.
        adapter.addAll(dataBeans);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);

        // The forwarding listeners read onLikeClickListener and onItemClickListener when an event
        // fires. Callers may therefore set them before or after setJsonItem; if none is set, the
        // event is dropped.
        adapter.onLikeClickListener = new FindListAdapter.onLikeClickListener() {
            @Override
            public void onLikeClickSuc(FindListRsp.FindItem advisoryDosBean, int position) {
                if (onLikeClickListener != null)
                    onLikeClickListener.onLikeClickSuc(advisoryDosBean, position);
            }

            @Override
            public void onLikeClickFail() {
                if (onLikeClickListener != null)
                    onLikeClickListener.onLikeClickFail();
            }
        };

        adapter.onItemClickListener = new FindListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(FindListRsp.FindItem advisoryDosBean, int position) {
                if (onItemClickListener != null){

                    onItemClickListener.onItemClick(advisoryDosBean, position);
                }
            }
        };
    }

    public void setDataBeans(List<FindListRsp.FindItem> dataBeans) {
        this.dataBeans = dataBeans;
        likeFlagList.clear();
        likeCountList.clear();
        // An item without statisticsDo or userBehaviorRsp adds nothing to the matching list, so
        // either list can be shorter than dataBeans, with indices that do not line up with item
        // positions.
        if (dataBeans != null && dataBeans.size() > 0){
            for (FindListRsp.FindItem bean : dataBeans) {
                if (bean.statisticsDo != null)
                    likeCountList.add(bean.statisticsDo.likes);
                if (bean.userBehaviorRsp != null)
                    likeFlagList.add(bean.userBehaviorRsp.likeFlag);
            }
        }
        // All children are removed first, since each build adds a new header row and RecyclerView.
        this.removeAllViews();
        initComponent(context);
    }

    private void refresh(){

        if (adapter == null){
            adapter = new FindListAdapter(context, null, null);
        } else{
            adapter.notifyDataSetChanged();
        }

    }


    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        // findListRsp is dereferenced directly here, so a JsonItem without it throws before
        // initComponent's null check is reached.
        setDataBeans(jsonItem.findListRsp.getAdvisoryDos());
    }


    private void updateHeart(boolean likeFlag, ImageView heart){
        if (likeFlag){
            heart.setImageResource(R.mipmap.icon_heart_red);
        } else{
            heart.setImageResource(R.mipmap.icon_heart_grey);
        }
    }

    private void updateLikeCount(int likeCount, TextView countV){
        // Negative counts show as 0; for example, -1 becomes "0". Concatenating with "" turns the
        // int into its decimal text.
        int newCount = Math.max(likeCount, 0);
        countV.setText(newCount + "");
    }

    @Override
    public void updateConfig() {
    }

    public interface OnItemClickListener{
        void onItemClick(FindListRsp.FindItem advisoryDosBean, int position);
    }
    /**
     * Set by the host to receive taps on grid items; it is read at tap time.
     */
    public OnItemClickListener onItemClickListener;


    public interface onLikeClickListener{
        /**
         * flag receives the position argument that the adapter passes, as forwarded in
         * initComponent.
         */
        void onLikeClickSuc(FindListRsp.FindItem advisoryDosBean, int flag);
        void onLikeClickFail();
    }
    public onLikeClickListener onLikeClickListener;
}
