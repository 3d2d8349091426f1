/*
 * ImageView that holds a JsonUnit for display. The constructors call initUiComponent, which shows
 * data only when jsonUnit is set. It is still null at that point, so showJsonData is not reached
 * from construction. setJsonUnit only stores the unit and does not refresh the view.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.config.JsonUnit;

public class AdvImageView extends ImageView {

    private Context context;
    private JsonUnit jsonUnit;

    /**
     * The context field is set only on this path. The two-argument constructor, which is the one
     * used when inflating from XML, leaves it null.
     */
    public AdvImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public AdvImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUiComponent(context);
    }

    private void showJsonData() {

    }

    private void initUiComponent(Context context) {
        if (jsonUnit != null) {
            showJsonData();
        }
    }

    public void setJsonUnit(JsonUnit jsonUnit) {
        this.jsonUnit = jsonUnit;
    }

    /**
     * Width and height go straight into the params, so LinearLayout's MATCH_PARENT and
     * WRAP_CONTENT constants work as well as pixel sizes.
     */
    private LinearLayout.LayoutParams genParams(int width, int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        return lp;
    }
}
