/*
 * Builds a scroll picker with several columns: a RelativeLayout wraps a horizontal LinearLayout,
 * and subclasses call dataContainer once per column to add a snapping RecyclerView backed by a
 * ListAdapter. Each column's scroll listener sums that column's vertical movement in syArray and
 * turns the sum into a selected row index. It then sends that row to the center screen and the
 * content listener, and calls the subclass hooks onItemSelected and showData. Item clicks go to
 * the top screen first and then to the listener set through bindClick. The constructor assigns
 * level, params and gravity before calling initUiComponent, because that method sizes the
 * per-column arrays from level and applies params to the root.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.BaseUtils;
import com.component.widget.CenterLayoutManager;

import java.util.Arrays;
import java.util.List;

public abstract class BaseContent implements PickerComponent.Content {
    /**
     * Receives item clicks after mTopScreen has handled them; it is set through bindClick and may
     * stay null.
     */
    private BaseAdapter.OnItemClickListener<String> listener;
    private static final String TAG = "BaseContent";
    protected Context mCtx;
    /**
     * Row height in pixels, used to turn scroll distance into a row index; it matches the 44dp
     * height given to each item view in ListAdapter.newItem.
     */
    protected float itemHeight = BaseUtils.dip2px(44);
    protected RelativeLayout relativeLayout;
    protected LinearLayout linearLayout;
    protected ViewGroup.LayoutParams params;
    protected int[][] positionRecords;
    /**
     * One adapter per column, indexed by column; dataContainer fills the slot for its own index,
     * so that index must be below level.
     */
    public ListAdapter[] mListAdapters;
    public RecyclerView[] recyclerViews;
    /**
     * Accumulated vertical scroll in pixels for each column, clamped at zero; the scroll listener
     * derives the selected row from it.
     */
    protected float[] syArray;
    protected PickerComponent.CenterScreen mCenterScreen;
    /**
     * The lists last passed to setData; they are handed back to showData on every scroll event
     * that leaves a column away from its top.
     */
    protected List<String>[] dataList;
    protected PickerComponent.TopScreen mTopScreen;
    /**
     * Number of columns the per-column arrays are sized for; the default of 2 is overwritten by
     * the constructor before initUiComponent runs.
     */
    protected int level = 2;
    public PickerComponent.ContentListener contentListener;
    /**
     * Text gravity passed to every ListAdapter; 0 is Gravity.NO_GRAVITY.
     */
    protected int mGravity = 0;

    public BaseContent(Context ctx, int level, ViewGroup.LayoutParams p, int gravity) {
        this.level = level;
        this.mCtx = ctx;
        this.params = p;
        this.mGravity = gravity;
        initUiComponent(ctx);
    }

    @Override
    public void initUiComponent(Context ctx) {
        this.mCtx = ctx;
        // The arrays are sized once from level here; a later setlevel call resizes them.
        positionRecords = new int[2][level];
        syArray = new float[level];
        mListAdapters = new ListAdapter[level];
        relativeLayout = new RelativeLayout(ctx);
        relativeLayout.setLayoutParams(params);
        linearLayout = new LinearLayout(ctx);
        // -1 is MATCH_PARENT, so the row of columns fills the root in both directions.
        linearLayout.setLayoutParams(genParams(-1, -1));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        relativeLayout.addView(linearLayout);
    }

    @Override
    public abstract void setData(List<String>... list);

    protected abstract void showData(List<String>[] list);

    protected abstract void onItemSelected(int index, int position, List<String> mList);

    /**
     * Creates the column at index from data and appends it to the row, so columns appear left to
     * right in call order; mListAdapters must have a slot for index.
     */
    public RecyclerView dataContainer(final List<String> data, final int index, LinearLayout.LayoutParams params) {
        RecyclerView recyclerView = new RecyclerView(mCtx);
        recyclerView.setLayoutParams(params);
        linearLayout.addView(recyclerView);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLayoutManager(new CenterLayoutManager(mCtx));
        mListAdapters[index] = new ListAdapter(mCtx, mGravity);
        mListAdapters[index].bindClick(new BaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String value, int position) {
                if (mTopScreen != null) {
                    mTopScreen.bindClick(value, position);
                }
                if (listener != null) {
                    listener.onItemClick(value, position);
                }
            }
        });
        mListAdapters[index].addAll(data);
        recyclerView.setAdapter(mListAdapters[index]);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reads the adapter's list on every event instead of the captured data, so a list
                // replaced later through the adapter is the one indexed.
                final List<String> mList = mListAdapters[index].mList;
                if (mList.size() == 0) return;
                syArray[index] += dy;
                // Scrolling back past the top can push the sum below zero; clamping keeps the row
                // index from going below 2. Example: with an itemHeight of 132 pixels, a sum of
                // 280 gives round(2.12) + 2 = 4.
                if (syArray[index] < 0) syArray[index] = 0;
                // the selected item sits two rows below the top of the list
                final int position = Math.round(syArray[index] / itemHeight) + 2;
                // A position past the last item is ignored: for that event no callback fires and
                // no snap happens.
                if (position > mList.size() - 1) return;
                if (mCenterScreen != null) {
                    mCenterScreen.bindTextString(index, mList.get(position));
                }
                if (contentListener != null) {
                    contentListener.content(mList.get(position));
                }
                onItemSelected(index, position, mList);
                // showData runs on each scroll event while the column is off its top, and is
                // skipped when the sum is exactly zero.
                if (syArray[index] != 0)
                    showData(dataList);
                // State 0 is SCROLL_STATE_IDLE; once the list has stopped, it is smoothly scrolled
                // to the computed row so the selection lines up with it.
                if (recyclerView.getScrollState() == 0) {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void bindClick(BaseAdapter.OnItemClickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public <P extends ViewGroup.LayoutParams> void layoutParams(P params) {
        this.params = params;
    }

    @Override
    public RelativeLayout.LayoutParams genParams(int width, int height) {
        return new RelativeLayout.LayoutParams(width, height);
    }

    @Override
    public ViewGroup content() {
        return relativeLayout;
    }

    /**
     * 顶部筛选
     */
    @Override
    public void setTopScreen(PickerComponent.TopScreen screen) {
        mTopScreen = screen;
    }

    @Override
    public void setCenterScreen(PickerComponent.CenterScreen centerScreen) {
        mCenterScreen = centerScreen;
        // The center screen view is added after linearLayout, so RelativeLayout draws it above the
        // columns.
        relativeLayout.addView(mCenterScreen.centerScreen());
    }

    @Override
    public void setlevel(int level) {
        // Arrays.copyOf keeps the entries that still fit and pads new slots with 0 or null, while
        // positionRecords is rebuilt empty.
        this.level = level;
        syArray = Arrays.copyOf(syArray, level);
        mListAdapters = Arrays.copyOf(mListAdapters, level);
        positionRecords = new int[level][level];
        for (int i = 0; i < level; i++) {
            positionRecords[i] = new int[level];
        }
    }

    /**
     * Sets the column width: a lone column fills the row; otherwise each column gets width 0 and
     * weight 1, so the LinearLayout splits the width equally, for example a third each for three
     * columns.
     */
    protected LinearLayout.LayoutParams params(int length) {
        LinearLayout.LayoutParams params;
        if (length == 1) {
            params = new LinearLayout.LayoutParams(-1, -1);
        } else {
            params = new LinearLayout.LayoutParams(0, -1);
            params.weight = 1;
        }
        return params;
    }

    /**
     * Column adapter whose rows are 44dp-tall TextViews showing each string, using the gravity
     * chosen by the owning content.
     */
    protected static class ListAdapter extends BaseAdapter<String, ListHolder> {
        /**
         * This default is overwritten by the constructor's gravity argument.
         */
        int mGravity = Gravity.CENTER;

        public ListAdapter(Context context, int gravity) {
            super(context);
            mGravity = gravity;
        }

        private TextView newItem() {
            TextView textView = new TextView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, BaseUtils.dip2px(44));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(mGravity);
            textView.setPadding(BaseUtils.dip2px(10), 0, BaseUtils.dip2px(10), 0);
            textView.setLayoutParams(params);
            return textView;
        }

        @Override
        protected ListHolder holder(ViewGroup parent, int viewType) {
            return new ListHolder(newItem());
        }

        @Override
        protected void attach(BaseAdapter.BaseHolder holder, String ent, int position) {
            // The text comes from mList at position rather than from the ent argument.
            if (holder instanceof ListHolder) {
                final ListHolder myHolder = (ListHolder) holder;
                ((TextView) myHolder.itemView).setText(mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until a list has been set.
            return mList == null ? 0 : mList.size();
        }
    }

    protected static class ListHolder extends BaseAdapter.BaseHolder {

        public ListHolder(View itemView) {
            super(itemView);
        }
    }
}
