/*
 * Binds search results to video-style rows. Each item's raw title carries a keyword wrapped in
 * <color>…</color>; the tags are stripped for display, and the keyword is used to colour matching
 * characters blue. attach strips the tags with getTitleText, pulls out the keyword with
 * getKeyWordText and passes both to matcherSearchTitle. It then fills the date, loads the picture
 * with Picasso, and sends row clicks to the adapter's item listener and then to the Sensors Data
 * click tracker.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResultVideoAdapter extends BaseAdapter<SearchResultRsp.ContentBean, BaseAdapter.BaseHolder> {
    /**
     * Holds the latest keyword, whether a caller passed it to setKeyWord or getKeyWordText last
     * pulled it from a title.
     */
    private  String keyWord ="";
    /**
     * Kept for the Picasso image loads in attach.
     */
    private Context context;
    public ResultVideoAdapter(Context context) {
        super(context);
        this.context =context;
    }
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
    @Override
    protected BaseHolder holder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row, whatever its type, is a VideoHolder inflated from
        // search_result_video.
        return new VideoHolder(R.layout.search_result_video,parent);
    }

    @Override
    protected void attach(BaseHolder h, SearchResultRsp.ContentBean s, int position) {
        if (h == null) {
            return;
        }
        // The holder created above is always a VideoHolder, so other holder types are skipped here
        // rather than failing on a cast.
        if(h instanceof VideoHolder){
            VideoHolder holder = (VideoHolder)h;
            // The same raw title is read twice: once with the tags removed, to give the shown
            // text, and once for the text between them. Example: "Learn <color>java</color> now"
            // gives the text "Learn java now" and the keyword "java".
            SpannableString spannableString = matcherSearchTitle(R.color.text_666666, getTitleText(s.getTitle()), getKeyWordText(s.getTitle()));
            holder.tv_video_summary.setText(spannableString);
            holder.tv_video_date.setText(MessageAdapter.getYearTime1(s.createTime));
            // An empty or null pic_url is swapped for a fixed non-empty string, so Picasso's load
            // never gets an empty path, which it rejects.
            Picasso.with(context).load(TextUtils.isEmpty(s.pic_url)?"1":s.pic_url)
                    .into(holder.iv_video_pic);
            // Each bind replaces the previous listener, so a recycled row reports the item and
            // position from its latest bind.
            holder.item_root.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(s, position);
                    }
                    // Tracking runs after the item callback and whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Despite the parameter name, this takes the raw title and removes every opening and closing
     * colour tag from it.
     */
    private String getTitleText(String keyWord) {
        return keyWord.replace("<color>","").replace("</color>","");
    }

    /**
     * Returns the text between the first <color> and the first </color> that follows it, or an
     * empty string when the title has no opening tag, in which case nothing is highlighted.
     */
    private String getKeyWordText(String keyWord) {
        if(keyWord.contains("<color>")){
            int end = keyWord.indexOf("<color>")+("<color>").length();
            int endColor = keyWord.indexOf("</color>");
            String substring = keyWord.substring(end, endColor);
            MLog.e("keyWord","---"+substring);
            // Side effect: every bind overwrites the adapter-wide keyword with this title's
            // keyword.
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

        public ProductHolder(int itemLayoutId, ViewGroup parent) {
            super(itemLayoutId, parent);
        }
    }

    /**
     * 视频布局
     */
    class VideoHolder extends BaseHolder{
        /**
         * Field initializers run after the BaseHolder constructor returns, so these view lookups
         * happen once for each holder.
         */
        ImageView iv_video_pic = bindView(R.id.iv_video_pic);
        TextView tv_video_summary =bindView(R.id.tv_video_summary);
        TextView tv_video_date =bindView(R.id.tv_video_date);
        RelativeLayout item_root = bindView(R.id.item_root);
        public VideoHolder(int itemLayoutId, ViewGroup parent) {
            super(itemLayoutId, parent);
        }
    }

    class ArticleHolder extends BaseHolder{

        public ArticleHolder(View itemView) {
            super(itemView);
        }

        public ArticleHolder(int itemLayoutId, ViewGroup parent) {
            super(itemLayoutId, parent);
        }
    }

    class ResultHolder extends BaseHolder{

        private RelativeLayout resultWeb;
        private ImageView localImage;
        private TextView webTitle;
        private TextView webContent;
        public ResultHolder(int itemLayoutId, ViewGroup parent) {
            super(itemLayoutId, parent);
            resultWeb = bindView(R.id.item_result_web);
            localImage = bindView(R.id.item_result_web_image);
            webTitle = bindView(R.id.item_result_web_title);
            webContent = bindView(R.id.item_result_web_content);
        }
    }

    /**
     * Highlights single characters, not the keyword as a whole. For the text "Learn java now" and
     * the keyword "java", the 'a' in "Learn" is coloured as well as all of "java". Each span uses
     * Color.BLUE.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        for(int i =0;i<keyword.length();i++) {
            // highlight every occurrence of each keyword character, taken literally
            Pattern p = Pattern.compile(Pattern.quote(String.valueOf(keyword.charAt(i))));
            Matcher m = p.matcher(s);
            // Each keyword character is a separate literal pattern, so a repeated character such
            // as the second 'a' in "java" adds a second, identical span over the same positions.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return s;
    }

}
