/*
 * Lays out a grid of menu cells with a fixed number of columns, sized from the screen width and
 * built from the units in a JsonItem. The constructor fixes the column count, whether cells carry
 * a title, and the margins. setJsonItem then creates one child per unit, either a titled UnitGrid
 * or a plain image, and computes the cell size and row count. onLayout places those children row
 * by row from that cached state, so setJsonItem must run before the first layout pass.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GridMenuView extends RelativeLayout {
    private static final String TAG = "GridMenuView";
    /**
     * The constructor replaces these defaults; row stays 0 until setJsonItem runs.
     */
    private int column = 4;
    private boolean hasTitle = false;
    private int gridWidth;
    private int row = 0;
    private int marginTop;
    private int gridHeight;
    /**
     * Full screen width in pixels, divided evenly among the columns.
     */
    private final int screenWidth;
    private JsonItem jsonItem;
    private List<UnitGrid> grids;
    private Context context;
    private List<ImageView> imageViews;

    /**
     * 获取需要显示的item
     */
    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        // Example: a screenWidth of 1080 and 4 columns give gridWidth 270. With titles and a
        // marginTop of 24 px the height is 270 - 48 = 222; otherwise cells are square at 270. Row
        // count rounds up: 6 units over 4 columns give ceil(1.5) = 2 rows.
        gridWidth = screenWidth / column;
        gridHeight = hasTitle ? gridWidth - marginTop * 2 : gridWidth;
        row = (int) Math.ceil(jsonItem.data.size() / (double) column);
        if (hasTitle) {
            // Only one of grids and imageViews is filled, matching hasTitle, and onLayout reads
            // the same flag to pick the list.
            grids = new ArrayList<>();
            //创建内容view
            for (JsonUnit jU : jsonItem.data) {
                UnitGrid uG = new UnitGrid(context, jU);
                uG.setParams(gridWidth, gridHeight);
                grids.add(uG);
                addView(uG);
            }
        } else {
            imageViews = new ArrayList<>();
            for (JsonUnit jU : jsonItem.data) {
                ImageView img = new ImageView(context);
                img.setLayoutParams(new ViewGroup.LayoutParams(gridWidth,
                        gridHeight));
                // Each image loads asynchronously from the unit's icon; a click shows that icon
                // string in a toast and records the click.
                Picasso.with(context).load(jU.icon).into(img);
                img.setOnClickListener(v -> {
                    BaseUtils.showToast(jU.icon);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                imageViews.add(img);
                addView(img);
            }
        }


    }

    /**
     * @param hasTitle 是否有文字说明
     * @param column   列
     */
    public GridMenuView(Context context, boolean hasTitle, int column) {
        super(context);
        // The view matches the parent's width, with 15 dp margins on the left, right and bottom.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margin = BaseUtils.dip2px(15);
        layoutParams.setMargins(margin, 0, margin, margin);
        setLayoutParams(layoutParams);
        this.hasTitle = hasTitle;

        this.context = context;
        this.column = column;
        screenWidth = BaseUtils.screenWidth(context);
        marginTop = BaseUtils.dip2px(8);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Layout starts marginTop below the top edge. The index y * column + x walks the list row
        // by row; cells past the end of the list are skipped.
        int top = marginTop;
        int right = gridWidth;
        int bottom = top + gridHeight;
        int left = 0;
        for (int y = 0; y < row; y++) {
            for (int x = 0; x < column; x++) {
                // On a partly filled last row the inner loop ends early; for 6 units and 4
                // columns, row 1 places only x = 0 and 1.
                if (y * column + x >= jsonItem.data.size()) {
                    break;
                }
                left = gridWidth * x;
                right = left + gridWidth;
                bottom = top + gridHeight;
                View view = hasTitle
                        ? grids.get(y * column + x)
                        : imageViews.get(y * column + x);
                view.layout(left, top, right, bottom);
            }
            top = top + gridHeight;
        }
    }


    /**
     * 单个网格实体
     */
    public static class UnitGrid extends LinearLayout {
        private Context context;
        private @DrawableRes
        int res;
        private String title;
        private JsonUnit jsonUnit;
        private int width;
        private int height;

        /**
         * Keeps the unit for later; no children exist until setParams builds them from the cell
         * width.
         */
        public UnitGrid(Context context, JsonUnit unit) {
            super(context);
            setOrientation(VERTICAL);
            this.jsonUnit = unit;
            this.context = context;
        }

        /**
         * 创建内容view
         */
        private void initUiComponent(Context context) {
            ImageView imageView = new ImageView(context);
            // The image side is three quarters of the cell width: a 270 px cell gives 810 / 4 =
            // 202 px, since integer division drops the fraction.
            LayoutParams imgLp = new LayoutParams(width * 3 / 4, width * 3 / 4);
            imgLp.gravity = Gravity.CENTER_HORIZONTAL;
            imgLp.topMargin = BaseUtils.dip2px(5);
            // Without an imgUrl the drawable res, if set, is loaded instead; res is assigned only by the
            // (Context, int, String) constructor.
            if (TextUtils.isEmpty(jsonUnit.imgUrl)) {
                //construct icon
                if (res != 0) {
                    Picasso.with(context).load(res).into(imageView);
                }
            } else {
                //construct icon
                Picasso.with(context).load(jsonUnit.imgUrl).into(imageView);
            }
            imageView.setLayoutParams(imgLp);
            addView(imageView);
            TextView titleV = new TextView(context);
            LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleLp.gravity = Gravity.CENTER_HORIZONTAL;
            titleLp.topMargin = BaseUtils.dip2px(5);
            titleV.setLayoutParams(titleLp);
            //construct title
            titleV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleV.setText(jsonUnit.title);
            addView(titleV);
        }


        public UnitGrid(Context context, @DrawableRes int res, String title) {
            super(context);
            this.res = res;
            this.title = title;
        }


        /**
         * 设置参数
         *
         * @param gridWidth  宽度
         * @param gridHeight 高度
         */
        public void setParams(int gridWidth, int gridHeight) {
            // The width is stored before initUiComponent runs because the image size is derived
            // from it.
            this.width = gridWidth;
            this.height = gridHeight;
            setLayoutParams(new ViewGroup.LayoutParams(gridWidth, gridHeight));
            initUiComponent(context);
        }
    }


}
