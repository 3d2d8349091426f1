/*
 * Shows a three-column date picker from an inflated layout: the columns hold year, month and day
 * strings, and a header TextView for each column echoes its current choice. Each column's scroll
 * listener turns the scroll offset into a row index two rows below the top and writes that row's
 * text to its header; the left and center columns also record it in ym. When the left column
 * stops, the month column is rebuilt from the chosen year. When the center column stops, the day
 * column is rebuilt from the year and month, so changes cascade from left to right. Confirm joins
 * the three header texts and passes the result to BirthValue.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.component.widget.CenterLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class BirthPicker {
    private final TextView centerTitle;
    private final TextView centerScreen;
    private final TextView rightScreen;
    private final PickerHelper pickerHelper;
    private final ListAdapter leftAdapter;
    private final ListAdapter centerAdapter;
    private final ListAdapter rightAdapter;
    /**
     * Pixel height of one row, matching the 44dp item height set in newItem, so an offset divided
     * by it counts the rows scrolled.
     */
    protected float itemHeight = BaseUtils.dip2px(44);
    /**
     * Scroll sum for the left column; unlike the center and right columns, it accumulates dy
     * instead of reading the list's own offset.
     */
    private int leftDy;
    private int centerDy;
    private int rightDy;
    private String leftSelectText;
    /**
     * Selected year and month labels; both must parse as integers after BaseUtils.filterZn,
     * because the stop handlers pass them to Integer.parseInt.
     */
    private String[] ym = new String[2];
    private String centerTitleStr;
    private final View view;

    public BirthPicker(Context context, View.OnClickListener onClickListener, BirthValue value) {
        view = LayoutInflater.from(context).inflate(R.layout.birth_picker_layout, null);
        pickerHelper = new PickerHelper();

        RecyclerView leftList = (RecyclerView) view.findViewById(R.id.left_list);
        RecyclerView centerList = (RecyclerView) view.findViewById(R.id.center_list);
        RecyclerView rightList = (RecyclerView) view.findViewById(R.id.right_list);
        centerTitle = (TextView) view.findViewById(R.id.center_title);
        TextView left_screen = (TextView) view.findViewById(R.id.left_screen);
        centerScreen = (TextView) view.findViewById(R.id.center_screen);
        rightScreen = (TextView) view.findViewById(R.id.right_screen);

        leftAdapter = new ListAdapter(context);
        centerAdapter = new ListAdapter(context);
        rightAdapter = new ListAdapter(context);

        // centerTitleStr has not been set yet at this point, so the title stays empty until
        // setTitle is called.
        centerTitle.setText(centerTitleStr);

        CenterLayoutManager leftLayoutManager = new CenterLayoutManager(context);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(context);
        CenterLayoutManager rightLayoutManager = new CenterLayoutManager(context);

        LinearSnapHelper leftHelper = new LinearSnapHelper();
        LinearSnapHelper centerHelper = new LinearSnapHelper();
        LinearSnapHelper rightHelper = new LinearSnapHelper();

        leftList.setLayoutManager(leftLayoutManager);
        leftList.setAdapter(leftAdapter);
        leftHelper.attachToRecyclerView(leftList);

        centerList.setLayoutManager(centerLayoutManager);
        centerList.setAdapter(centerAdapter);
        centerHelper.attachToRecyclerView(centerList);

        rightList.setLayoutManager(rightLayoutManager);
        rightList.setAdapter(rightAdapter);
        rightHelper.attachToRecyclerView(rightList);

        // Starts ym from the current year and month with the 年 and 月 suffixes; Calendar.MONTH is
        // 0-based, so March gives 2 + 1 = 3月.
        Calendar calendar = Calendar.getInstance();
        ym[0] = calendar.get(Calendar.YEAR) + "年";
        ym[1] = (calendar.get(Calendar.MONTH) + 1) + "月";

        leftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 is SCROLL_STATE_IDLE: once the year column settles, the months for
                // ym[0] replace the center list, and that list is scrolled to position 2, the row
                // selected at offset zero.
                if (newState == 0) {
                    List<String> month = pickerHelper.month(Integer.parseInt(BaseUtils.filterZn(ym[0])), true);
                    centerAdapter.clear();
                    centerAdapter.addAll(month);
                    centerList.smoothScrollToPosition(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                leftDy += dy;
                // Example: with an itemHeight of 132 pixels and a leftDy of 264, position is
                // round(2.0) + 2 = 4, the fifth entry.
                int position = Math.round(leftDy / itemHeight) + 2;
                leftSelectText = leftAdapter.mList.get(position);
                left_screen.setText(leftSelectText);
                // ym[0] updates on every scroll event, so the month rebuild on idle uses the last
                // row reached.
                ym[0] = leftSelectText;
                if (recyclerView.getScrollState() == 0) {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        });

        centerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private String centerSelectText;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reads the list's absolute offset instead of summing dy.
                centerDy = recyclerView.computeVerticalScrollOffset();
                int position = Math.round(centerDy / itemHeight) + 2;
                centerSelectText = centerAdapter.mList.get(position);
                centerScreen.setText(centerSelectText);
                Log.e("centerScreen", "" + centerScreen);
                ym[1] = centerSelectText;
                if (recyclerView.getScrollState() == 0) {
                    recyclerView.smoothScrollToPosition(position);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == 0) {
                    // Days depend on both the year and the month, so the rebuild uses ym[1] set by
                    // the scroll handler above; the day list is then refilled and scrolled to
                    // position 2.
                    List<String> dayList = pickerHelper.day(Integer.parseInt(BaseUtils.filterZn(ym[0])), Integer.parseInt(BaseUtils.filterZn(ym[1])));
                    rightAdapter.clear();
                    rightAdapter.addAll(dayList);
                    rightList.smoothScrollToPosition(2);
                }
            }
        });

        // setOnScrollListener replaces any single listener set this way, unlike
        // addOnScrollListener used for the other two columns.
        rightList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                rightDy = recyclerView.computeVerticalScrollOffset();
                int position = Math.round(rightDy / itemHeight) + 2;
                rightScreen.setText(rightAdapter.mList.get(position));
                if (recyclerView.getScrollState() == 0) {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(onClickListener);
        // Confirm reports the header texts, not ym, joined as year, month and day with no
        // separator; the click is then recorded by the analytics helper. Cancel simply gets the
        // caller's listener.
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (value != null) {
                value.birthValue(left_screen.getText().toString().trim() + centerScreen.getText().toString().trim() + rightScreen.getText().toString().trim());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setTitle(String string) {
        centerTitleStr = string;
        if (centerTitle != null) {
            centerTitle.setText(string);
        }
    }

    public View view() {
        return view;
    }

    /**
     * Expects at least three lists, and the year and month lists need at least three items each:
     * index 2 of each is taken as the initial ym, because a list at offset zero shows index 2 as
     * selected. All adapters are cleared first so that old rows do not mix with new ones.
     */
    public void setData(List<String>... datas) {
        leftAdapter.clear();
        centerAdapter.clear();
        rightAdapter.clear();
        ym[0] = datas[0].get(2);
        ym[1] = datas[1].get(2);
        leftAdapter.addAll(datas[0]);
        centerAdapter.addAll(datas[1]);
        rightAdapter.addAll(datas[2]);
    }

    public interface BirthValue {
        void birthValue(String value);
    }

    /**
     * Non-static inner adapter for one column; its rows are 44dp TextViews with light gray,
     * centered text, filled from mList by position.
     */
    class ListAdapter extends BaseAdapter<String, ListHolder> {
        public ListAdapter(Context context) {
            super(context);
        }

        private TextView newItem() {
            TextView textView = new TextView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, BaseUtils.dip2px(44));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#bababa"));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            return textView;
        }

        @Override
        protected ListHolder holder(ViewGroup parent, int viewType) {
            return new ListHolder(newItem());
        }

        @Override
        protected void attach(BaseAdapter.BaseHolder holder, String ent, int position) {
            if (holder instanceof ListHolder) {
                final ListHolder myHolder = (ListHolder) holder;
                ((TextView) myHolder.itemView).setText(mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    class ListHolder extends BaseAdapter.BaseHolder {

        public ListHolder(View itemView) {
            super(itemView);
        }
    }
}
