/*
 * Shows a ListView in a PopupWindow with a white background; the owner sets the adapter and an
 * item listener. A tap on a row closes the window and then reports the row's position to that
 * listener.
 */
package com.raltenix.app.spiner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Drop-down list under a view; a tap reports the row to the listener and closes the window.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private final ListView listView;
    private AbstractSpinerAdapter.IOnItemSelectListener itemListener;

    public SpinerPopWindow(Context context) {
        super(context);
        listView = new ListView(context);
        // The window itself handles row taps, through onItemClick.
        listView.setOnItemClickListener(this);
        setContentView(listView);
        // The height follows the list's content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touches lets a touch outside close the
        // popup; focusable lets it take key events such as back.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setAdatper(AbstractSpinerAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
        itemListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The window closes first, so the listener runs with it already dismissed.
        dismiss();
        if (itemListener != null) {
            itemListener.onItemClick(position);
        }
    }
}
