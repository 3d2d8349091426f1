/*
 * Binds search result rows: each row shows a picture loaded with Picasso and a title with the
 * keyword characters highlighted. Row taps go to the base adapter's mClickListener and then to
 * click tracking. Titles arrive wrapped in <color>…</color> marks. getKeyWordText joins the text
 * found inside the marks, getText strips the marks, and matcherSearchTitle colors every occurrence
 * of each joined character in the stripped title.
 */
package com.talnotia.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.SearchResultRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResultLocalAdapter extends BaseAdapter<SearchResultRsp.ContentBean, ResultLocalAdapter.ResultHolder> {

    private String keyWord = "";

    public ResultLocalAdapter(Context context) {
        super(context);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected ResultHolder holder(ViewGroup parent, int viewType) {
        return new ResultHolder(R.layout.item_result_local, parent);
    }

    @Override
    protected void attach(BaseHolder baseHolder, final SearchResultRsp.ContentBean bean, final int position) {
        // Holders of any other type are left unbound.
        if (baseHolder instanceof ResultHolder) {
            ResultHolder resultHolder = (ResultHolder) baseHolder;

            // The keyword must be read from the marked title, because getText removes the marks it
            // depends on.
            String searchKeyWord = getKeyWordText(bean.getTitle());
            SpannableString spannableString = matcherSearchTitle(R.color.text_666666, getText(bean.getTitle()), searchKeyWord);

            resultHolder.localText.setText(spannableString);
            String url = bean.getPic_url();
            // skipMemoryCache makes Picasso skip its memory cache when loading this picture.
            Picasso.with(mContext).load(url).skipMemoryCache().into(resultHolder.localImage);

            // The lambda captures bean and position at bind time, so the click reports the row as
            // it was when bound.
            resultHolder.resultLocal.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(bean,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Removes every mark. For example, "x<color>ab</color>y" becomes "xaby".
     */
    private String getText(String text) {
        return text.replace("<color>","").replace("</color>","");
    }

    /**
     * For "x<color>ab</color>y<color>c</color>", the first loop counts 2. Pass 1 finds the tags at
     * 1 and 10, takes "ab", and keeps the text from index 18, which is "y<color>c</color>". Pass 2
     * takes "c". The result is "abc".
     */
    private String getKeyWordText(String text) {

        StringBuilder stringBuilder = new StringBuilder();

        int startTag = "<color>".length();
        int endTag = "</color>".length();
        int start = 0;
        int count = 0;

        // Moving start past each opening tag stops indexOf from finding the same tag again.
        while ((start = text.indexOf("<color>", start)) != -1) {
            start = start + startTag ;
            count++;
        }


        // Each pass reads the first remaining pair of marks, then drops the text through the
        // closing tag.
        for (int i = 0; i < count; i++) {
            int start1 = text.indexOf("<color>");
            int end = text.indexOf("</color>");
            String searchKeyWord = "";
            // If either tag is missing, this pass adds nothing.
            if (start1 != -1 && end != -1) {
                searchKeyWord = text.substring(start1 + startTag, end);
            }
            text = text.substring(end + endTag, text.length());
            stringBuilder.append(searchKeyWord);
        }
        return stringBuilder.toString();
    }


    /**
     * Each keyword character is matched on its own, so keyword "ab" on the title "a bad" colors
     * both a's and the b blue. Pattern.quote makes characters such as '.' match literally. Because
     * start stays 0, span offsets are the raw match positions. An empty keyword returns the title
     * unstyled.
     */
    private SpannableString matcherSearchTitle(int keyTextColor, String fullTitle, String keyword) {
        SpannableString s = new SpannableString(fullTitle);
        Pattern p;
        Matcher m;
        int start = 0;
        //存在有多个关键字时
        for (int j = 0; j < keyword.length(); j++) {
            String key = String.valueOf(keyword.charAt(j));
            p = Pattern.compile(Pattern.quote(key));
            m = p.matcher(s);
            while (m.find()) {
                int startEmoji = m.start();
                int endEmoji = m.end();
                s.setSpan(new ForegroundColorSpan(Color.BLUE), start + startEmoji, start + endEmoji,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return s;
    }

    /**
     * Looks up the row container, the picture and the title by id once, when the holder is
     * created.
     */
    class ResultHolder extends BaseAdapter.BaseHolder {

        private LinearLayout resultLocal;
        private ImageView localImage;
        private TextView localText;

        public ResultHolder(int resId, ViewGroup parent) {
            super(resId, parent);
            resultLocal = (LinearLayout) bindView(R.id.item_result_local);
            localImage = (ImageView) bindView(R.id.item_result_local_image);
            localText = (TextView) bindView(R.id.item_result_local_text);
        }
    }
}
