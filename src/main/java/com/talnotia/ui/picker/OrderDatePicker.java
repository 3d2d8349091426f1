/*
 * Builds a three-column year, month and day picker from an inflated layout, where each column is a
 * RecyclerView with its own snap helper and a label showing its centered entry. Each column keeps
 * a running pixel offset from its scroll events and turns it into an adapter index. The lists
 * carry two blank entries at each end, so the centered row sits two places past the offset. When
 * the year column settles, the month and day lists are rebuilt from the date list. When the month
 * column settles, only the day list is rebuilt. Confirm hands the three labels to a BirthValue
 * callback.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bean.response.QueryBaseInfoRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderDatePicker {
    private final View view;
    private String centerTitleStr;
    private final TextView centerTitle;
    private final ListAdapter leftAdapter;
    private final ListAdapter centerAdapter;
    private final ListAdapter rightAdapter;
    /**
     * Pixel height of one row, equal to the 44dp given to each row in newItem, so offset /
     * itemHeight counts rows; it is a float so the division is not integer division and Math.round
     * can pick the nearest row.
     */
    protected float itemHeight = BaseUtils.dip2px(44);
    /**
     * Selected year text at 0 and month text at 1; both feed the PickerHelper lookups when a
     * column settles, and the month lookup needs ym[0] before the day lookup needs ym[1].
     */
    private String[] ym = new String[2];

    /**
     * Summed dy of each column, standing in for its scroll offset in pixels; the month and day
     * offsets are set back to 0 whenever their column is sent to position 0 in code.
     */
    private int leftDy;
    private int centerDy;
    private int rightDy;

    private int centerPositionDy = 0;
    private int centerPosition = 0;
    private int rightPositionDy = 0;
    private int rightPosition = 0;

    /**
     * Shared between calls of the month column's onScrolled, set right after that column is sent
     * back to the top and cleared by the next call.
     */
    private boolean flag = false;

    private String leftSelectText;
    private BirthValue birthValue;
    /**
     * Source for the month and day columns; it must be set before the year or month column stops
     * scrolling, because PickerHelper reads its size and each entry's getDate().
     */
    private List<QueryBaseInfoRsp.Bean> dateList;

    /**
     * The constructor already showed the title held at that time (null until this is called), so
     * the label is updated here as well.
     */
    public void setTitle(String title) {
        this.centerTitleStr = title;
        if (centerTitle != null) {
            centerTitle.setText(centerTitleStr);
        }
    }

    public void setDateList(List<QueryBaseInfoRsp.Bean> list) {
        this.dateList = list;
    }

    public OrderDatePicker(final Context context, View.OnClickListener listener, final BirthValue birthValue) {
        // Inflated with no parent; the caller gets the root through view() and adds it where
        // needed.
        this.view = LayoutInflater.from(context).inflate(R.layout.birth_picker_layout, null);
        final RecyclerView leftList = view.findViewById(R.id.left_list);
        final RecyclerView centerList = view.findViewById(R.id.center_list);
        final RecyclerView rightList = view.findViewById(R.id.right_list);

        centerTitle = view.findViewById(R.id.center_title);
        final TextView leftScreen = view.findViewById(R.id.left_screen);
        final TextView centerScreen = view.findViewById(R.id.center_screen);
        final TextView rightScreen = view.findViewById(R.id.right_screen);

        leftAdapter = new ListAdapter(context);
        centerAdapter = new ListAdapter(context);
        rightAdapter = new ListAdapter(context);

        centerTitle.setText(centerTitleStr);

        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager centerLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(context);

        // One snap helper per list, since a LinearSnapHelper is attached to a single RecyclerView
        // at a time.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        LinearSnapHelper linearSnapHelper1 = new LinearSnapHelper();
        LinearSnapHelper linearSnapHelper2 = new LinearSnapHelper();

        leftList.setLayoutManager(leftLayoutManager);
        leftList.setAdapter(leftAdapter);
        linearSnapHelper.attachToRecyclerView(leftList);

        centerList.setLayoutManager(centerLayoutManager);
        centerList.setAdapter(centerAdapter);
        linearSnapHelper1.attachToRecyclerView(centerList);

        rightList.setLayoutManager(rightLayoutManager);
        rightList.setAdapter(rightAdapter);
        linearSnapHelper2.attachToRecyclerView(rightList);

        leftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The year offset is never reset in code, unlike the other two.
                leftDy += dy;
                // Rows scrolled past plus the two leading blanks; for example, with itemHeight
                // 132px and leftDy 270, 270 / 132 ≈ 2.05 rounds to 2, so index 4 is chosen.
                int i = Math.round(leftDy / itemHeight) + 2;

                leftSelectText = leftAdapter.mList.get(i);
                leftScreen.setText(leftSelectText);
                // ym[0] follows every scroll step, so the lookups run on settling use the year
                // centered when scrolling stopped.
                ym[0] = leftSelectText;

                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.smoothScrollToPosition(i);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The month list is rebuilt first and ym[1] is written from it before the day
                // lookup, which reads both ym entries.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    List<String> myMonths = PickerHelper.myMonths(true, dateList, BaseUtils.filterZn(ym[0]));
                    centerAdapter.clear();
                    centerAdapter.addAll(myMonths);

                    // The month column keeps its old offset, so if that offset points past the
                    // last real month of the new list (size - 3, leaving out the two trailing
                    // blanks) the column jumps to the top and shows the first real month at index
                    // 2; e.g. 3 months give size 7, real indices 2 to 4, so j = 5 resets.
                    int j = Math.round(centerDy / itemHeight) + 2;
                    String temTxt;
                    if (j > centerAdapter.mList.size() - 3) {
                        temTxt = centerAdapter.mList.get(2);
                        centerDy = 0;
                        centerList.scrollToPosition(0);
                    } else {
                        temTxt = centerAdapter.mList.get(j);
                    }

                    centerScreen.setText(temTxt);
                    ym[1] = temTxt;

                    List<String> myDays = PickerHelper.myDays(true, dateList, BaseUtils.filterZn(ym[0]), BaseUtils.filterZn(ym[1]));
                    rightAdapter.clear();
                    rightAdapter.addAll(myDays);

                    // The same check, made for the day column against its freshly built list.
                    int m = Math.round(rightDy / itemHeight) + 2;
                    String temTxt1;
                    if (m > rightAdapter.mList.size() - 3) {
                        temTxt1 = rightAdapter.mList.get(2);
                        rightDy = 0;
                        rightList.scrollToPosition(0);
                    } else {
                        temTxt1 = rightAdapter.mList.get(m);
                    }
                    rightScreen.setText(temTxt1);
                }
            }
        });

        centerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Ignore the scroll that follows a programmatic reset to the top
                if (flag) {
                    flag = false;
                    dy = 0;
                }

                // An index below 2 lands on a leading blank and one above size - 3 on a trailing
                // blank; in both cases the label shows the first real month instead.
                centerDy += dy;
                int i = Math.round(centerDy / itemHeight) + 2;

                if (i > centerAdapter.mList.size() - 3 || i < 2) {
                    centerScreen.setText(centerAdapter.mList.get(2));
                } else {
                    centerScreen.setText(centerAdapter.mList.get(i));
                }
                // Read back from the label so ym[1] holds exactly what is shown, fallback
                // included.
                ym[1] = centerScreen.getText().toString();
                // Once idle and out of range, the column goes back to the top, centerDy restarts
                // at 0, and flag keeps the next step from counting.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (i > centerAdapter.mList.size() - 3 || i < 2) {
                        recyclerView.smoothScrollToPosition(0);
                        centerDy = 0;
                        flag = true;
                    } else {
                        recyclerView.smoothScrollToPosition(i);
                    }
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Settling the month column leaves the year alone and rebuilds only the days for
                // ym[0] and ym[1].
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    List<String> myDays = PickerHelper.myDays(true, dateList, BaseUtils.filterZn(ym[0]), BaseUtils.filterZn(ym[1]));
                    rightAdapter.clear();
                    rightAdapter.addAll(myDays);

                    // A day offset past the last real day of the new list sends the day column to
                    // its first real day.
                    int m = Math.round(rightDy / itemHeight) + 2;
                    String temTxt1;
                    if (m > rightAdapter.mList.size() - 3) {
                        temTxt1 = rightAdapter.mList.get(2);
                        rightDy = 0;
                        rightList.scrollToPosition(0);
                    } else {
                        temTxt1 = rightAdapter.mList.get(m);
                    }
                    rightScreen.setText(temTxt1);
                }
            }
        });

        rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Same offset-to-index rule as the month column, with the first real day shown
                // whenever the index falls on a blank.
                rightDy += dy;
                int i = Math.round(rightDy / itemHeight) + 2;

                Log.e("rightPosition1", i + "--------" + rightPosition + "------" + rightPositionDy + "------" + rightDy);

                if (i > rightAdapter.mList.size() - 3 || i < 2) {
                    rightScreen.setText(rightAdapter.mList.get(2));
                } else {
                    rightScreen.setText(rightAdapter.mList.get(i));
                }

                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (i > rightAdapter.mList.size() - 3 || i < 2) {
                        recyclerView.smoothScrollToPosition(0);
                        rightDy = 0;
                    } else {
                        recyclerView.smoothScrollToPosition(i);
                    }
                    Log.e("SCROLL_STATE_IDLE", i + "--------");

                    rightPosition = i;
                }
            }
        });


        view.findViewById(R.id.cancel).setOnClickListener(listener);
        // Cancel uses the caller's listener, while confirm joins the three trimmed labels with no
        // separator (labels "A", "B", "C" give "ABC"), delivers that only when a BirthValue was
        // given, then reports the click to the analytics helper.
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (birthValue != null) {
                    birthValue.birthValue(leftScreen.getText().toString().trim() + centerScreen.getText().toString().trim() + rightScreen.getText().toString().trim());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);


            }
        });
    }

    /**
     * Receives the joined label text from confirm.
     */
    public interface BirthValue {
        void birthValue(String value);
    }

    public View view() {
        return view;
    }

    /**
     * Needs at least three lists, and the first two need at least three entries, since ym is
     * seeded from index 2, the first real entry when the list starts with two blanks; offsets are
     * not reset, so a column already scrolled keeps its offset into the new data.
     */
    public void setData(List<String>... lists) {
        leftAdapter.clear();
        centerAdapter.clear();
        rightAdapter.clear();
        ym[0] = lists[0].get(2);
        ym[1] = lists[1].get(2);
        leftAdapter.addAll(lists[0]);
        centerAdapter.addAll(lists[1]);
        rightAdapter.addAll(lists[2]);
    }

    /**
     * Adapter over strings whose mList and mContext come from BaseAdapter; every row is a TextView
     * from newItem.
     */
    class ListAdapter extends BaseAdapter<String, ListHolder> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        protected ListHolder holder(ViewGroup parent, int type) {
            return new ListHolder(newItem());
        }

        @Override
        protected void attach(BaseAdapter.BaseHolder holder, String o, int position) {
            // The row text is read from mList by position rather than taken from o.
            if (holder instanceof ListHolder) {
                ListHolder listHolder = (ListHolder) holder;
                TextView textView = (TextView) listHolder.itemView;
                textView.setText(mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mList == null ? 0 : mList.size();
        }

        private TextView newItem() {
            TextView roundAngleFrameLayout = new TextView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Must match itemHeight, otherwise the offset-to-index math in the scroll listeners
            // picks the wrong row.
            params.height = BaseUtils.dip2px(44);
            roundAngleFrameLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            roundAngleFrameLayout.setTextColor(Color.parseColor("#bababa"));
            roundAngleFrameLayout.setGravity(Gravity.CENTER);
            roundAngleFrameLayout.setLayoutParams(params);
            return roundAngleFrameLayout;
        }
    }

    class ListHolder extends BaseAdapter.BaseHolder {
        public ListHolder(View itemView) {
            super(itemView);
        }
    }
}
