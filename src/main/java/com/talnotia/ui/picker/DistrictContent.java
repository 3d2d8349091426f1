/*
 * A concrete BaseContent that builds one equal-width scroll column for each list passed to
 * setData, and lets one column's data be swapped later through refresh. Its selection and redraw
 * hooks are empty, so a scroll selection reaches only the center screen and the content listener.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class DistrictContent extends BaseContent {

    public DistrictContent(Context ctx, int level, ViewGroup.LayoutParams p, int gravity) {
        super(ctx, level, p, gravity);
    }

    @Override
    public void setData(List<String>... datas) {
        dataList = datas;
        recyclerViews = new RecyclerView[datas.length];
        for (int i = 0; i < datas.length; i++) {
            recyclerViews[i] = dataContainer(datas[i], i, params(datas.length));
        }
    }

    /**
     * 更新数据
     *
     * @param position 更新的列
     */
    public void refresh(int position, List<String> data) {
        // setData must have run first, and position must be a valid column index; dataList is the
        // varargs array itself, so a caller's array sees the new list.
        dataList[position] = data;
        ListAdapter adapter = (ListAdapter) recyclerViews[position].getAdapter();
        adapter.clear();
        adapter.addAll(dataList[position]);
    }

    @Override
    public void registerContentListener(PickerComponent.ContentListener listener) {
        contentListener = listener;
    }

    @Override
    protected void showData(List<String>[] datas) {

    }

    @Override
    protected void onItemSelected(int index, int position, List<String> data) {

    }

    @Override
    public void setLevel(int level) {

    }
}
