/*
 * Assembles a vertical picker from pluggable header, top screen, content and footer components,
 * appending each component's view as its setter is called, so the order of setter calls is the
 * order on screen. The nested Builder collects components, data and listeners, then calls the
 * setters in a fixed order: header, top screen, center screen, content, data, footer, and finally
 * the header click binding. setContent reads the header's content listener and any top and center
 * screens stored earlier, so the header and screens must be set before the content. The center
 * screen is only handed to the content and is never added as a view here.
 */
package com.talnotia.ui.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.ui.picker.PickerComponent.CenterScreen;
import com.talnotia.ui.picker.PickerComponent.Content;
import com.talnotia.ui.picker.PickerComponent.ContentListener;
import com.talnotia.ui.picker.PickerComponent.Footer;
import com.talnotia.ui.picker.PickerComponent.Header;
import com.talnotia.ui.picker.PickerComponent.TimePickerResultListener;
import com.talnotia.ui.picker.PickerComponent.TopScreen;

import java.util.List;

public class PickerView extends LinearLayout {
    private static final String TAG = "TimePicker";
    private TopScreen mTopScreen;
    private CenterScreen mCenterScreen;
    private Header mHeader;
    private Content mPickerContent;
    private Footer mFooter;
    private ContentListener contentListener;


    public PickerView(Context context) {
        this(context, null);
    }

    /**
     * Vertical orientation stacks each component's view below the one added before it.
     */
    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        parseAttrs(context, attrs);
    }


    /**
     * Delegates to the footer, so setFooter must have run first or mFooter is null.
     */
    public void bindResultListener(TimePickerResultListener listener) {
        mFooter.bindResultListener(listener);
    }


    @SuppressLint("ResourceAsColor")
    private void parseAttrs(Context context, AttributeSet attrs) {
    }


    /**
     * The header view is appended after any children already present.
     */
    public void setHeader(Header header) {
        mHeader = header;
        addView(mHeader.header());
    }

    public void setTopScreen(TopScreen screen) {
        mTopScreen = screen;
        addView(screen.topScreen());
    }


    /**
     * Needs mHeader to be set already, because the header's content listener is registered on the
     * content below.
     */
    public void setContent(Content content) {
        mPickerContent = content;
        ViewGroup contentView = mPickerContent.content();
        contentView.setBackgroundColor(Color.parseColor("#F9FAFB"));
        // Screens are forwarded only if they were set before this call; a screen set afterwards
        // never reaches the content.
        if (mTopScreen != null) mPickerContent.setTopScreen(mTopScreen);
        if (mCenterScreen != null) mPickerContent.setCenterScreen(mCenterScreen);
        mPickerContent.registerContentListener(mHeader.returnContentListener());
        addView(contentView);
    }

    public void setFooter(Footer footer) {
        mFooter = footer;
        addView(footer.footer());
    }

    /**
     * Only stored for a later setContent; nothing is added to the layout.
     */
    public void setCenterScreen(CenterScreen centerScreen) {
        mCenterScreen = centerScreen;
    }

    private CenterScreen centerScreen;


    public static class Builder {
        private Context context;
        private Header header;
        private Footer footer;
        private TopScreen topScreen;
        private CenterScreen centerScreen;
        private Content pickerContent;
        private List<String>[] data;
        private BaseAdapter.OnItemClickListener<String> clickListener;
        private ContentListener contentListener;
        private OnClickListener left;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder header(Header val) {
            header = val;
            return this;
        }

        public Builder footer(Footer footer) {
            this.footer = footer;
            return this;
        }

        public Builder topScreen(TopScreen val) {
            topScreen = val;
            return this;
        }

        public Builder centerScreen(CenterScreen centerScreen) {
            this.centerScreen = centerScreen;
            return this;
        }


        public Builder content(Content content) {
            pickerContent = content;
            return this;
        }

        /**
         * One list per picker column, in column order.
         */
        public Builder contentData(List<String>... list) {
            data = list;
            return this;
        }

        public Builder itemClick(BaseAdapter.OnItemClickListener<String> listener) {
            clickListener = listener;
            return this;
        }

        /**
         * The first argument becomes the header's left-text click listener and the second receives
         * the result when the right text is tapped; build binds them only when both are non-null.
         */
        public Builder registerContentListener(OnClickListener view, ContentListener listener) {
            contentListener = listener;
            left = view;
            return this;
        }


        /**
         * Order matters: the header goes first so setContent can read its listener, and the
         * screens go before the content so it receives them.
         */
        public PickerView build() {
            PickerView view = new PickerView(context);

            if (header != null) view.setHeader(header);
            if (topScreen != null) view.setTopScreen(topScreen);
            if (centerScreen != null) view.setCenterScreen(centerScreen);
            if (pickerContent != null) {
                // The item click listener is bound before the content is attached, so it is in
                // place when the view appears.
                if (clickListener != null) pickerContent.bindClick(clickListener);
                view.setContent(pickerContent);
            }
            // Data is applied after setContent, so the content already holds the top screen;
            // StanderContent.setData uses it to size its per-tab position records.
            if (data != null) {
                pickerContent.setData(data);
            }
            if (footer != null) view.setFooter(footer);
            // Runs last, after the header view has been built in its constructor, so bindClick can
            // wire both title views.
            if (left != null && contentListener != null) header.bindClick(left, contentListener);
            return view;
        }

    }
}
