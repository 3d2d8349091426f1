package com.talnotia.ui;

/**
 * Generic so each list reports clicks with its own item type.
 */
public interface ChildViewClickListener<T> {

    /**
     * 子控件点击事件
     * @param t 数据
     * @param position 位置
     */
    void childClick(T t, int position);
}
