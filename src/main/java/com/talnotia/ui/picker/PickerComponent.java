/*
 * Declares the contracts for a picker assembled from a header, top screen, center screen, content
 * area and footer, each of which builds its views from a Context and accepts layout params. Parts
 * are wired through setters and bind methods: the header and content receive the screens they
 * update, the content reports through ContentListener, and the footer reports a top and center
 * value through TimePickerResultListener.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.base.BaseAdapter;

import java.util.List;

public interface PickerComponent {

    /**
     * Shared by every part; layoutParams accepts any LayoutParams subtype, so a part can take
     * LinearLayout or RelativeLayout params such as those built in PickerHelper.
     */
    interface Base {
        void initUiComponent(Context context);

        <P extends ViewGroup.LayoutParams> void layoutParams(P params);

        ViewGroup.LayoutParams genParams(int width, int height);
    }

    interface ContentListener {
        void content(String s);
    }

    interface TimePickerResultListener {
        void timePick(String top, String center);
    }

    interface Footer extends Base {
        void bindClicks(View.OnClickListener... clicks);

        void setTopScreen(TopScreen topScreen);

        void bindResultListener(TimePickerResultListener timePickerResultListenerr);

        void setButtonStrings(String... strings);

        View footer();
    }

    interface Header extends Base {
        void bindClick(View.OnClickListener onClickListener, ContentListener contentListener);

        void bindCenterScreen(CenterScreen centerScreen);

        void bindScreen(TopScreen topScreen);

        String result();

        ViewGroup header();

        ContentListener returnContentListener();
    }

    interface Content extends Base {
        void setLevel(int level);

        void registerContentListener(ContentListener contentListener);

        void bindClick(BaseAdapter.OnItemClickListener<String> callback);

        void setData(List<String>... lists);

        ViewGroup content();

        void setTopScreen(TopScreen topScreen);

        void setCenterScreen(CenterScreen centerScreen);

        void setlevel(int level);
    }


    /**
     * result(), position() and viewCount() let other parts read the top screen's current state.
     */
    interface TopScreen extends Base {
        void bindTextString(int position, String content);

        void bindClick(String content, int position);

        ViewGroup topScreen();

        String result();

        int viewCount();
        int position();
    }

    interface CenterScreen extends Base {
        void bindTextString(int postion, String content);

        ViewGroup centerScreen();

        String result();
    }
}
