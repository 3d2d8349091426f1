/*
 * Two-step setup contract for custom views: build the layout, then read attributes and data.
 */
package com.talnotia.ui;

import android.content.Context;
import android.util.AttributeSet;

public interface BaseCustom {

    /**
     * 初始化UI布局
     */
    void initUiComponent(Context context);

    /**
     * 初始化各种属性和数据
     */
    void initAttrs(Context context, AttributeSet attrs);
}
