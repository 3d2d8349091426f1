package com.component.widget.expandablerecyclerview.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of an expandable list, group or child by its view type. The subclass names the id of the
 * clickable part of each kind; a row without that view is clicked as a whole.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public final int viewType;
    public final View clickView;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        View view = itemView.findViewById(viewType == VIEW_TYPE_GROUP ? getGroupViewResId() : getChildViewResId());
        this.clickView = view != null ? view : itemView;
    }

    public abstract int getGroupViewResId();

    public abstract int getChildViewResId();
}
