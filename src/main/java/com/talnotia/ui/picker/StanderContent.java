/*
 * Shows one scrolling list per data column and remembers, for each top-screen tab, which row is
 * selected in every column. onItemSelected records a selection in positionRecords[tab][column];
 * showData turns one tab's recorded rows into a string written into the active tab. refresh swaps
 * one column's data and scrolls that column back to its first row.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.talnotia.ui.picker.PickerComponent.ContentListener;

import java.util.List;

public class StanderContent extends BaseContent {

    private String currentData = "";

    public StanderContent(Context context, int selectedTextSize, ViewGroup.LayoutParams params, int level) {
        super(context, selectedTextSize, params, level);
    }

    @Override
    protected void onItemSelected(int position, int selectedItem, List<String> datas) {
        // Updated before the top-screen check, so it tracks the latest selection even when no top
        // screen is set.
        currentData = datas.get(selectedItem);
        int refresh = 2;
        if (mTopScreen == null) {
            return;
        }
        // Stores the selected row under the active tab and this column; the row array must have
        // been allocated by setData.
        positionRecords[mTopScreen.position()][position] = selectedItem;
        switch (refresh) {
            case 0: {
                //表示刷新天数
                String year, month;
                year = datas.get(selectedItem).replace("年", "");
                if (level > 2) {
                    month = dataList[1].get(positionRecords[mTopScreen.position()][2]).replace("月", "");
                    List<String> data = PickerHelper
                            .days(true, Integer.parseInt(year), Integer.parseInt(month));
                    mListAdapters[level - 1].clear();
                    mListAdapters[level - 1].addAll(data);
                }
            }
            break;
            case 1: {
                List<String> dayData = null;
                String month = datas.get(selectedItem).replace("月", "");
                if (level > 2) {
                    int currentYearPostion = positionRecords[mTopScreen.position()][1];
                    String year = dataList[0].get(currentYearPostion).replace("年", "");
                    dayData = PickerHelper.days(true,
                            Integer.parseInt(year), Integer.parseInt(month));
                    mListAdapters[level - 1].clear();
                    mListAdapters[level - 1].addAll(dayData);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<String>... args) {
        // The column count follows the number of lists passed, replacing the level given to the
        // constructor.
        level = args.length;
        dataList = args;
        recyclerViews = new RecyclerView[args.length];
        for (int i = 0; i < args.length; i++) {
            recyclerViews[i] = dataContainer(dataList[i], i, params(args.length));
        }
        // Without a top screen, no position records are allocated; onItemSelected and showData
        // return early in that case.
        if (mTopScreen == null) {
            return;
        }
        for (int i = 0; i < mTopScreen.viewCount(); i++) {
            // One record row per tab and one entry per column; every entry starts at 0, the first
            // item.
            positionRecords[i] = new int[level];
        }
    }


    public void refresh(int position, List<String> data) {
        dataList[position] = data;
        // The stored offset for this column is reset to 0 to match the scroll to the top below.
        syArray[position] = 0;
        ListAdapter adapter = mListAdapters[position];
        adapter.clear();
        adapter.addAll(dataList[position]);
        if (mCenterScreen != null && data.size()!=0) {
            mCenterScreen.bindTextString(0, data.get(2));
        }
        // Returns the list to its first row, consistent with the reset offset.
        recyclerViews[position].scrollToPosition(0);
    }

    @Override
    public void registerContentListener(ContentListener listener) {
        contentListener = listener;
    }

    @Override
    protected void showData(List<String>[] dataList) {
        // Needs a top screen and at least two columns, since the first two columns are always
        // read.
        if (mTopScreen == null || level < 2) {
            return;
        }
        int position = 0;
        if (mTopScreen != null) {
            position = mTopScreen.position();
        }
        String show = "";
        // The last tab uses the second record row; every other tab uses the first.
        if (position == mTopScreen.viewCount() - 1) {
            // If the end tab's first column is still at row 0, the start tab's row is used
            // instead; for example, start row 3 and end row 0 give row 3.
            int currentDay = positionRecords[1][0] == 0 ? positionRecords[0][0] : positionRecords[1][0];
            // The third column is appended only when there are more than two columns.
            show = dataList[0].get(currentDay) +
                    dataList[1].get(positionRecords[1][1]) +
                    ((level > 2) ? dataList[2].get(positionRecords[1][2]) : "");
        } else {
            show = dataList[0].get(positionRecords[0][0]) +
                    dataList[1].get(positionRecords[0][1]) +
                    ((level > 2) ? dataList[2].get(positionRecords[0][2]) : "");
        }
        mTopScreen.bindTextString(position, show);
    }

    @Override
    public void setLevel(int level) {
    }

}
