/*
 * Renders a category's flattened InfoBean list. Depending on which fields are set and on
 * contentType, each row is a sub-category header, an expandable question with an HTML answer, or a
 * downloadable table entry. As with the hot-question list, only one row is expanded at a time,
 * tracked in opened and changed by setExpandedView, which refreshes the affected rows. The
 * optional MyCallback is stored only by the two-argument constructor.
 */
package com.talnotia.ui.helpcenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.HelpCenterRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QuestionPageAdapter extends BaseAdapter<HelpCenterRsp.InfoBean, QuestionPageAdapter.QuestionPageHolder> {

    private int opened = -1;
    private MyCallback myCallback;

    public QuestionPageAdapter(Context context) {
        super(context);
    }

    public QuestionPageAdapter(Context context, MyCallback myCallback) {
        super(context);
        this.myCallback = myCallback;
    }

    @Override
    protected QuestionPageHolder holder(ViewGroup parent, int viewType) {
        return new QuestionPageHolder(R.layout.layout_item_question_page, parent);
    }

    @Override
    protected void attach(BaseHolder h, final HelpCenterRsp.InfoBean dataBean, final int position) {
        QuestionPageHolder holder = (QuestionPageHolder) h;
        if (holder instanceof QuestionPageHolder) {
            QuestionPageHolder questionPageHolder = holder;
            // Row shape: a null title hides the info block, so a header bean holding only subName
            // shows just the sub-name. With a title, contentType 1 shows the question block and 2
            // shows the download block.
            questionPageHolder.infolayout.setVisibility(dataBean.getTitle() != null ? View.VISIBLE : View.GONE);
            questionPageHolder.questionlayout.setVisibility(dataBean.getContentType() == 1 && dataBean.getTitle() != null ? View.VISIBLE : View.GONE);
            questionPageHolder.sublayout.setVisibility(dataBean.getSubName() != null ? View.VISIBLE : View.GONE);
            questionPageHolder.tablelayout.setVisibility(dataBean.getContentType() == 2 && dataBean.getTitle() != null ? View.VISIBLE : View.GONE);
            // The sub-name is set to an empty string when missing, so a recycled row does not keep
            // the previous item's text.
            questionPageHolder.subname.setText(dataBean.getSubName() != null ? dataBean.getSubName() : "");
            questionPageHolder.question.setText(dataBean.getTitle());
            questionPageHolder.tablename.setText(dataBean.getTitle());
            // The answer is visible only for the opened row, and the arrow turns blue there and
            // grey elsewhere.
            questionPageHolder.answerlayout.setVisibility(opened == position ? View.VISIBLE : View.GONE);
            questionPageHolder.ivarrow.setBackgroundResource(opened == position ? R.mipmap.icon_arrow_down_blue : R.mipmap.icon_arrow_down_grey);
            // This reads the visibility just set, so HTML is loaded into the WebView only for the
            // expanded row, not for collapsed ones.
            if (questionPageHolder.answerlayout.getVisibility() == View.VISIBLE) {
                questionPageHolder.webView.loadDataWithBaseURL(null, dataBean.getContent(), "text/html", "utf-8", null);
            }
            // The click handlers are reassigned on every bind so they match the current position;
            // the download and email handlers record the tap with the analytics helper.
            questionPageHolder.questionlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    setExpandedView(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            questionPageHolder.downloadtable.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            questionPageHolder.sendemail.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public class QuestionPageHolder extends BaseHolder {

        private RelativeLayout sublayout = bindView(R.id.sublayout);
        private LinearLayout infolayout = bindView(R.id.layoutinfo);
        private RelativeLayout questionlayout = bindView(R.id.layout_question);
        private RelativeLayout tablelayout = bindView(R.id.layout_download);
        private TextView subname = bindView(R.id.subname);
        private TextView tablename = bindView(R.id.tablename);
        private TextView question = bindView(R.id.question);
        private WebView webView = bindView(R.id.web_view);
        private LinearLayout answerlayout = bindView(R.id.layout_answer);
        private ImageView ivarrow = bindView(R.id.iv_arrow);
        private ImageView downloadtable = bindView(R.id.download_table);
        private ImageView sendemail = bindView(R.id.send_email);

        /**
         * WebView settings are applied once per holder: JavaScript on, scrollbars hidden, a wide
         * viewport with overview mode to fit the width, and a transparent background.
         */
        public QuestionPageHolder(int layoutId, ViewGroup viewGroup) {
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
     * Receives an item and an operation string. It is held in myCallback when the two-argument
     * constructor is used and stays null otherwise.
     */
    public interface MyCallback {
        void OnItemClickListener(HelpCenterRsp.InfoBean bean, String operate);
    }

    /**
     * 根据展开ItemBean的position来刷新列表.
     */
    private void setExpandedView(int position) {
        // Tapping the open row collapses it; tapping another refreshes the old and new positions.
        // With opened 1 and a tap on 3, row 1 rebinds collapsed and row 3 rebinds expanded,
        // loading its HTML.
        if (this.opened == position) {
            this.opened = -1;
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
