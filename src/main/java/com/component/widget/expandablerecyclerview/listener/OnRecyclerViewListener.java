package com.component.widget.expandablerecyclerview.listener;

import android.view.View;

public interface OnRecyclerViewListener {

    interface OnItemClickListener {
        /**
         * @param position adapter position of the group row
         * @param expand   whether the group is expanded after the click
         */
        void onGroupItemClick(int position, int groupPosition, View view, boolean expand);

        void onChildItemClick(int position, int groupPosition, int childPosition, View view);
    }
}
