package com.component.widget.expandablerecyclerview.bean;

import java.util.List;

/**
 * One group of an expandable list: the group's data, its children, whether it is expanded, and
 * whether it can be expanded at all.
 */
public class RecyclerViewData<T, S> {

    private final T groupData;
    private final List<S> children;
    private boolean expand;
    private final boolean canExpand;

    public RecyclerViewData(T groupData, List<S> children, boolean isExpand, boolean canExpand) {
        this.groupData = groupData;
        this.children = children;
        this.expand = isExpand;
        this.canExpand = canExpand;
    }

    public T getGroupData() {
        return groupData;
    }

    public S getChild(int childPosition) {
        return children.get(childPosition);
    }

    /** The rows the group adds under it: its children while expanded, none otherwise. */
    public int getVisibleChildCount() {
        return expand && children != null ? children.size() : 0;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand && canExpand;
    }

    public boolean canExpand() {
        return canExpand;
    }
}
