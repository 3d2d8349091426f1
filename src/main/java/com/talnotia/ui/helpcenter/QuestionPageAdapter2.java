/*
 * Shows help-center entries as an expandable list, where each group row is a section heading, a
 * question or a downloadable form, and its child row renders that entry's HTML content in a
 * WebView. The base adapter asks for the group and child views, builds one holder type for both,
 * then calls the two bind methods. The group binder reads the shared `opened` index to colour the
 * arrow, and setSelectPosition moves that index and redraws the rows involved. Taps on a form
 * row's two icons go to the callback given at construction, tagged "download" or "email".
 */
package com.talnotia.ui.helpcenter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnotia.R;
import com.bean.response.HelpCenterRsp;
import com.component.widget.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import com.component.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.component.widget.expandablerecyclerview.holder.BaseViewHolder;
import com.component.widget.expandablerecyclerview.listener.OnRecyclerViewListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class QuestionPageAdapter2 extends BaseRecyclerViewAdapter<HelpCenterRsp.InfoBean, HelpCenterRsp.InfoBean, QuestionPageAdapter2.QuestionPageHolder2> implements OnRecyclerViewListener.OnItemClickListener {
    
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Position whose arrow is drawn blue; -1 means no row is selected.
     */
    private int opened = -1;
    /**
     * The same list object the fragment clears and refills in place when it switches content.
     */
    private List<RecyclerViewData> datasList;

    /**
     * Receives the form-row icon taps; the fragment passes itself here.
     */
    private QuestionPageAdapter.MyCallback myCallback;

    public QuestionPageAdapter2(Context context, List<RecyclerViewData> datas, QuestionPageAdapter.MyCallback myCallback) {
        super(context, datas);
        this.datasList = datas;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.myCallback = myCallback;
    }

    /**
     * Toggles the highlight. Tapping the selected row again clears it and redraws only that row.
     * Otherwise both the old row and the new row are redrawn so the arrow moves. Example: with
     * opened=3, index=5 redraws rows 3 and 5 and sets opened=5; calling it again with 5 sets
     * opened=-1 and redraws row 5.
     */
    public void setSelectPosition(int index ){
        if(opened==index){
            opened=-1;
            notifyItemChanged(index);
        }else{
            int oldIndex=opened;
            opened=index;
            notifyItemChanged(oldIndex);
            notifyItemChanged(opened);
        }
    }

    @Override
    public boolean canExpandAll() {
        return false;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.layout_group_question_page, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.layout_child_question_page, parent, false);
    }

    @Override
    public QuestionPageHolder2 createRealViewHolder(Context context, View view, int viewType) {
        return new QuestionPageAdapter2.QuestionPageHolder2(context, view, viewType);
    }

    @Override
    public void onBindGroupHolder(QuestionPageHolder2 holder, int groupPosition, int position, HelpCenterRsp.InfoBean groupItem, boolean expand) {
        Log.e("QuestionPageAdapter2","position="+position+"--groupPos=="+groupPosition);

        // A heading bean (the fragment fills in only subName and subId) shows just the heading
        // block. Any bean with a title shows the info block, which holds the question layout for
        // content type 1 and the download layout for type 2. A titled bean of any other type shows
        // the info block with neither inner layout.
        holder.sublayout.setVisibility(null != groupItem.getSubName()? View.VISIBLE : View.GONE);
        holder.infolayout.setVisibility(null != groupItem.getTitle()? View.VISIBLE : View.GONE);
        holder.questionlayout.setVisibility(groupItem.getContentType()==1 && null != groupItem.getTitle()? View.VISIBLE : View.GONE);
        holder.tablelayout.setVisibility(groupItem.getContentType()==2 && null != groupItem.getTitle() ? View.VISIBLE : View.GONE);

        holder.subname.setText(null != groupItem.getSubName()? groupItem.getSubName() : "");
        holder.question.setText(groupItem.getTitle());
        holder.tablename.setText(groupItem.getTitle());
        // The arrow is compared against this row's adapter position, not its group position.
        holder.ivarrow.setBackgroundResource(opened == position?R.mipmap.icon_arrow_down_blue : R.mipmap.icon_arrow_down_grey);

        //黑卡申请表
        holder.downloadtable.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both listeners are set again on every bind so that a recycled holder reports the
                // bean it now shows.
                myCallback.OnItemClickListener(groupItem, "download");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //发送表格给我
        holder.sendemail.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                myCallback.OnItemClickListener(groupItem, "email");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBindChildpHolder(QuestionPageAdapter2.QuestionPageHolder2 holder, int groupPosition, int position, int childPosition, HelpCenterRsp.InfoBean childItem) {
        // The child bean is the group bean itself (the fragment adds it as the only child), so
        // this renders the group's own HTML content with no base URL.
        holder.webView.loadDataWithBaseURL(null, childItem.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Group taps are handled by the fragment, which registers itself through
     * setOnItemClickListener, so this adapter leaves its own handlers empty.
     */
    @Override
    public void onGroupItemClick(int position, int groupPosition, View view, boolean expand) {
    }

    @Override
    public void onChildItemClick(int position, int groupPosition, int childPosition, View view) {

    }

    /**
     * Shape of the form-row callback: the bean that was tapped and an action tag.
     */
    public interface MyCallback {
        void OnItemClickListener(HelpCenterRsp.InfoBean bean, String type);
    }

    /**
     * One holder class serves both group and child rows. findViewById returns null for views that
     * are missing from the inflated layout, which is why webView is checked before it is
     * configured.
     */
    public class QuestionPageHolder2 extends BaseViewHolder {

        private TextView question;
        private TextView subname;
        private TextView tablename;
        private WebView webView;
        private ImageView ivarrow;

        private ImageView downloadtable;
        private ImageView sendemail;

        private RelativeLayout sublayout;
        private LinearLayout infolayout;
        private RelativeLayout questionlayout;
        private RelativeLayout tablelayout;
        private LinearLayout answerlayout;

        public QuestionPageHolder2(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            sublayout = (RelativeLayout) itemView.findViewById(R.id.sublayout);
            infolayout = (LinearLayout) itemView.findViewById(R.id.layoutinfo);
            questionlayout = (RelativeLayout) itemView.findViewById(R.id.layout_question);
            tablelayout = (RelativeLayout) itemView.findViewById(R.id.layout_download);

            subname= (TextView) itemView.findViewById(R.id.subname);
            tablename= (TextView) itemView.findViewById(R.id.tablename);
            question = (TextView) itemView.findViewById(R.id.question);
            webView = (WebView) itemView.findViewById(R.id.web_view2);
            answerlayout = (LinearLayout) itemView.findViewById(R.id.layout_answer);
            ivarrow = (ImageView) itemView.findViewById(R.id.iv_arrow);

            downloadtable = (ImageView) itemView.findViewById(R.id.download_table);
            sendemail = (ImageView) itemView.findViewById(R.id.send_email);

            // Enables JavaScript, hides the scrollbars, and uses a wide viewport with overview
            // mode so the page fits the row width. The transparent background lets the row's own
            // background show through.
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                webView.setBackgroundColor(QuestionPageAdapter2.this.mContext.getResources().getColor(R.color.transparent));
            }
        }

        /**
         * Returns the ids of the group and child containers to the base holder.
         */
        @Override
        public int getGroupViewResId() {
            return R.id.group;
        }

        @Override
        public int getChildViewResId() {
            return R.id.child;
        }
    }
}
