/*
 * Binds search results into item_result_article rows and handles titles like the video adapter
 * does. The <color> tags are stripped for display, the keyword between the first pair is pulled
 * out, and each keyword character is coloured blue in the title. ResultHolder looks up its four
 * views once at construction. attach fills them and sends clicks on the row root to the item
 * listener and then to the analytics tracker.
 */
package com.talnotia.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.MLog;
import com.talnotia.R;
import com.talnotia.ui.personal.MessageAdapter;
import com.bean.response.SearchResultRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResultWebAdapter extends BaseAdapter<SearchResultRsp.ContentBean, BaseAdapter.BaseHolder> {
    private  String keyWord ="";
    private Context context;
    public ResultWebAdapter(Context context) {
        super(context);
        this.context =context;
    }
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
    @Override
    protected BaseHolder holder(ViewGroup parent, int viewType) {
        // Every view type gets a ResultHolder, so the other holder classes here are never created.
        return new ResultHolder(R.layout.item_result_article,parent);
    }

    @Override
    protected void attach(BaseHolder h, SearchResultRsp.ContentBean s, int position) {
        if (h instanceof ResultHolder) {
            ResultHolder holder = (ResultHolder)h;
            // Tag removal and keyword extraction both read the raw title, so the highlighting
            // positions match the shown text, which has no tags.
            SpannableString spannableString = matcherSearchTitle(R.color.text_666666, getTitleText(s.getTitle()), getKeyWordText(s.getTitle()));
            holder.tv_video_summary.setText(spannableString);
            // Substitutes a fixed non-empty string when there is no picture URL, because Picasso
            // rejects an empty path.
            Picasso.with(context).load(TextUtils.isEmpty(s.getPic_url())?"1":s.getPic_url())
            .into(holder.iv_video_pic);
            holder.tv_video_date.setText(MessageAdapter.getYearTime1(s.createTime));
            // The lambda captures this bind's item and position, and the next bind of the recycled
            // holder replaces it.
            holder.resultWeb.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(s, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    /**
     * Removes all colour tags, giving the text that the spans are placed on.
     */
    private String getTitleText(String keyWord) {
        return keyWord.replace("<color>","").replace("</color>","");
    }

    /**
     * Yields the keyword between the tags, or an empty string when there is no opening tag, which
     * means no spans are added. It also stores the result in the keyWord field.
     */
    private String getKeyWordText(String keyWord) {
        if(keyWord.contains("<color>")){
            int end = keyWord.indexOf("<color>")+("<color>").length();
            int endColor = keyWord.indexOf("</color>");
            String substring = keyWord.substring(end, endColor);
            MLog.e("keyWord","---"+substring);
            this.keyWord = substring;
            return substring;
        }else{
            return "";
        }
    }

    class ProductHolder extends BaseHolder{

        public ProductHolder(View itemView) {
            super(itemView);
        }
    }
    class VideoHolder extends BaseHolder{

        public VideoHolder(View itemView) {
            super(itemView);
        }
    }

    class ArticleHolder extends BaseHolder{

        public ArticleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Uses the same view ids as the video row, with the item_root container kept as resultWeb so
     * it can take the row click.
     */
    class ResultHolder extends BaseHolder{

        private ImageView iv_video_pic;
        private TextView tv_video_summary;
        private TextView tv_video_date;
        private RelativeLayout resultWeb;
        public ResultHolder(int itemLayoutId, ViewGroup parent) {
            super(itemLayoutId, parent);
            resultWeb = bindView(R.id.item_root);
            iv_video_pic = bindView(R.id.iv_video_pic);
            tv_video_summary = bindView(R.id.tv_video_summary);
            tv_video_date = bindView(R.id.tv_video_date);

        }
    }

    /**
     * Marks every occurrence of each keyword character in blue, one character at a time. For
     * example, the keyword "ab" over "a cab" colours both a's and the b.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        for(int i =0;i<keyword.length();i++) {
            // highlight every occurrence of each keyword character, taken literally
            Pattern p = Pattern.compile(Pattern.quote(String.valueOf(keyword.charAt(i))));
            Matcher m = p.matcher(s);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // EXCLUSIVE_EXCLUSIVE keeps each span on exactly its matched character, so text
                // inserted at either edge is not coloured.
                s.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return s;
    }

}
