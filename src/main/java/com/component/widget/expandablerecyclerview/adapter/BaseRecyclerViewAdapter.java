/*
 * Maps flat adapter positions to a group index and a child index by walking the groups on every
 * lookup, using each group's visible child count. The row count and row types therefore follow the
 * expand flags stored in the group objects. Binding hands the typed group or child data to the
 * subclass and attaches click handlers that re-read the holder's position at click time. Group
 * clicks change expand flags and then refresh the whole list.
 */
package com.component.widget.expandablerecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.component.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.component.widget.expandablerecyclerview.holder.BaseViewHolder;
import com.component.widget.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.List;

/**
 * An expandable list over a list of groups kept by reference: each group is one row, followed by
 * its children's rows while it is expanded. Tapping a group that can expand opens or closes it;
 * unless canExpandAll, opening one group closes the others. Call notifyRecyclerViewData after
 * changing the list.
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context ctx;
    protected final List<RecyclerViewData> allDatas;
    private OnRecyclerViewListener.OnItemClickListener itemClickListener;

    public BaseRecyclerViewAdapter(Context ctx, List<RecyclerViewData> datas) {
        this.ctx = ctx;
        this.allDatas = datas;
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPos, int position, T groupData, boolean isExpand);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int position, int childPos, S childData);

    /** Whether several groups may be open at once. */
    public boolean canExpandAll() {
        return true;
    }

    public void setOnItemClickListener(OnRecyclerViewListener.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void notifyRecyclerViewData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerViewData data : allDatas) {
            count += 1 + data.getVisibleChildCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A child index below zero marks a group row.
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_GROUP : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(ctx, view, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        int[] at = locate(position);
        int groupPos = at[0], childPos = at[1];
        RecyclerViewData data = allDatas.get(groupPos);
        if (childPos < 0) {
            onBindGroupHolder(holder, groupPos, position, (T) data.getGroupData(), data.isExpand());
            // The position is read when the row is clicked, not when it is bound, because rows
            // move as groups open and close. A negative position is ignored in onGroupClick.
            holder.clickView.setOnClickListener(v -> onGroupClick(holder.getAdapterPosition(), v));
        } else {
            onBindChildpHolder(holder, groupPos, position, childPos, (S) data.getChild(childPos));
            holder.clickView.setOnClickListener(v -> {
                if (itemClickListener != null && holder.getAdapterPosition() >= 0) {
                    // locate runs again on the current position so the reported group and child
                    // indexes match the row as it is now.
                    int[] now = locate(holder.getAdapterPosition());
                    itemClickListener.onChildItemClick(holder.getAdapterPosition(), now[0], now[1], v);
                }
            });
        }
    }

    private void onGroupClick(int position, View view) {
        if (position < 0) return;
        int groupPos = locate(position)[0];
        RecyclerViewData data = allDatas.get(groupPos);
        if (data.canExpand()) {
            boolean expand = !data.isExpand();
            // When canExpandAll is false, every group is closed first and then only the clicked
            // one is opened. Closing a group leaves the others as they are.
            if (expand && !canExpandAll()) {
                for (RecyclerViewData other : allDatas) {
                    other.setExpand(false);
                }
            }
            data.setExpand(expand);
            // The whole list is refreshed because the row counts of several groups may have
            // changed.
            notifyDataSetChanged();
        }
        // The listener is told even for a group that cannot expand; the expand value it receives
        // is then the group's unchanged flag.
        if (itemClickListener != null) {
            itemClickListener.onGroupItemClick(position, groupPos, view, data.isExpand());
        }
    }

    /**
     * The group index of a row, and its child index (-1 for the group row itself).
     */
    private int[] locate(int position) {
        // Example: group A is expanded with 2 children and group B is collapsed. Position 2 gives
        // {0, 2-0-1} = {0, 1}. Position 3 reaches row 3 at B, which gives {1, -1}.
        int row = 0;
        for (int g = 0; g < allDatas.size(); g++) {
            int children = allDatas.get(g).getVisibleChildCount();
            if (position == row) return new int[]{g, -1};
            if (position <= row + children) return new int[]{g, position - row - 1};
            row += 1 + children;
        }
        // Positions past the last row give {-1, -1}.
        return new int[]{-1, -1};
    }
}
