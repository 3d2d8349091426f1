/*
 * Lists hot questions as rows, each of which can expand to show an HTML answer, with at most one
 * row open at a time. attach fills a row from an InfoBean and shows its answer only when its
 * position equals opened. A tap on the question area calls setExpandedView, which updates opened
 * and refreshes the affected rows so attach runs on them again. Each holder sets up its WebView
 * once, when it is created.
 */
package com.talnotia.ui.helpcenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.HelpCenterRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HotQuestionListAdapter extends BaseAdapter<HelpCenterRsp.InfoBean, HotQuestionListAdapter.HotQuestionHolder> {

    /**
     * Position of the one expanded row; -1 means every row is collapsed.
     */
    private int opened = -1;

    public HotQuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected HotQuestionHolder holder(ViewGroup parent, int viewType) {
        return new HotQuestionHolder(R.layout.layout_item_hotquestion_list, parent);
    }

    @Override
    protected void attach(BaseHolder h, final HelpCenterRsp.InfoBean dataBean, final int position) {
        HotQuestionHolder holder = (HotQuestionHolder) h;
        if (holder instanceof HotQuestionHolder) {
            HotQuestionHolder hotQuestionHolder = holder;
            if (opened == position) {
                hotQuestionHolder.layoutanswer.setVisibility(View.VISIBLE);
            } else {
                hotQuestionHolder.layoutanswer.setVisibility(View.GONE);
            }
            // The category name is wrapped in brackets, e.g. "Account" becomes "[Account]".
            hotQuestionHolder.questiontitle.setText("["+dataBean.getBaseName()+"]");
            hotQuestionHolder.question.setText(dataBean.getTitle());
            // The HTML answer is loaded on every bind, whether or not the row is expanded, with no
            // base URL.
            hotQuestionHolder.webView.loadDataWithBaseURL(null,dataBean.getContent(),"text/html","utf-8", null);

            // The listener is replaced on each bind, so it always refers to the position this
            // holder currently shows.
            hotQuestionHolder.layoutquestion.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    setExpandedView(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public class HotQuestionHolder extends BaseHolder {

        private TextView questiontitle = bindView(R.id.question_title);
        private TextView question = bindView(R.id.question);
        private LinearLayout layoutanswer = bindView(R.id.layout_answer);
        private LinearLayout layoutquestion = bindView(R.id.layout_question);
        private WebView webView = bindView(R.id.web_view);

        /**
         * WebView settings are applied once per holder: JavaScript on, scrollbars hidden, a wide
         * viewport with overview mode so the page fits the row width, and a transparent
         * background.
         */
        public HotQuestionHolder(int layoutId, ViewGroup viewGroup) {
            super(layoutId, viewGroup);
            WebSettings setting = webView.getSettings();
            setting.setJavaScriptEnabled(true);
            //隐藏垂直滚动条
            webView.setVerticalScrollBarEnabled(false);
            //隐藏水平滚动条
            webView.setHorizontalScrollBarEnabled(false);
            //自适应屏幕
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            //设置背景颜色
            webView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * 根据展开ItemBean的position来刷新列表.
     */
    private void setExpandedView(int position) {
        // Tapping the open row closes it. Otherwise both rows are refreshed: with opened 2 and a
        // tap on 5, row 2 rebinds collapsed and row 5 rebinds expanded.
        if (this.opened == position) {
            this.opened =  -1;
            // 刷新单条
            notifyItemChanged(position);
        } else {
            int oldExpandedPosition = this.opened;
            this.opened = position;
            // 刷新单条.
            notifyItemChanged(oldExpandedPosition);
            notifyItemChanged(this.opened);
        }
    }
}
