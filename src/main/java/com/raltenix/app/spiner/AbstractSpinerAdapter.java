/*
 * Backs a ListView with a list that can be replaced and a selected index. getView builds padded
 * TextViews, reusing convertView, and marks the row whose position equals the selected index
 * through setSelected; refreshData swaps both together and tells the list to redraw.
 */
package com.raltenix.app.spiner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a drop-down list, each showing its item's text; the selected row is marked.
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

    /**
     * Reports the position of the chosen row.
     */
    public interface IOnItemSelectListener {
        void onItemClick(int pos);
    }

    private final Context context;
    private List<T> items = new ArrayList<>();
    /**
     * -1 matches no position, so no row is marked until refreshData sets one.
     */
    private int selected = -1;

    public AbstractSpinerAdapter(Context context) {
        this.context = context;
    }

    public void refreshData(List<T> items, int selected) {
        // The caller's list itself is kept, so later changes to it show after the next
        // notifyDataSetChanged.
        this.items = items;
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on convertView being a row that this method built.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            // 10 dp of padding on every side, converted to pixels.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
        }
        // Shows the item's toString, or "null" for a null item.
        row.setText(String.valueOf(getItem(position)));
        row.setSelected(position == selected);
        return row;
    }
}
