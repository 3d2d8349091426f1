/*
 * Binds search suggestions: each String item fills a row whose text shows in black every character
 * that also appears in the current keyword. Tapping a row reports the item and its position to the
 * base adapter's click listener.
 */
package com.talnotia.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchSuggestAdapter extends BaseAdapter<String,
        SearchSuggestAdapter.SuggestHolder> {

    /**
     * Starts empty, so nothing is highlighted until setKeyWord is called. A null keyword throws
     * when the next row binds.
     */
    private String keyWord = "";
    public SearchSuggestAdapter(Context context) {
        super(context);
    }

    /**
     * Affects only rows bound afterwards. Rows already on screen keep their highlighting until
     * they are rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected SuggestHolder holder(ViewGroup parent, int viewType) {
        return new SuggestHolder(R.layout.page_suggest_list_item, parent);
    }

    @Override
    protected void attach(BaseHolder holder, String item, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof SuggestHolder) {
            SuggestHolder suggestHolder = (SuggestHolder) holder;
            SpannableString str = matcherSearchTitle(R.color.text_666666,
                    item, keyWord);
            suggestHolder.suggestText.setText(str);
            // position is captured at bind time, so the listener reports the index the row had
            // when it was last bound.
            suggestHolder.suggest.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(item, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    /**
     * 该方法返回一个被匹配文字以黑色高亮的SpannableString
     * @param color 未使用
     * @param text  整段文字
     * @param searchText 需要高亮的文字，逐字匹配
     */
    public static SpannableString matcherSearchTitle(int color, String text,
                                                     String searchText) {
        // Each keyword character is matched separately and quoted, so regex symbols match
        // literally. For text "apple pie" and keyword "pe", 'p' colours indexes 1, 2 and 6 and 'e'
        // colours indexes 4 and 8, whatever their order in the keyword. Repeated keyword
        // characters only add overlapping spans.
        SpannableString spannableString = new SpannableString(text);
        for(int i = 0; i < searchText.length(); i++){
            Pattern pattern = Pattern.compile(Pattern.quote(String.valueOf(searchText.charAt(i))));
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), start,
                        end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    class SuggestHolder extends BaseHolder {
        private LinearLayout suggest;
        private TextView suggestText;
        public SuggestHolder(int layout, ViewGroup viewGroup) {
            super(layout, viewGroup);
            suggest = (LinearLayout) bindView(R.id.item_ll_suggest);
            suggestText = (TextView) bindView(R.id.item_search_suggest);
        }
    }
}
