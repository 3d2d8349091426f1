/*
 * Shows JsonUnit entries as grid cells of icon, title and badge, all using one inflated layout.
 * holder always builds the same GridHolder, and attach loads the image through the shared Picasso
 * instance and fills in the text.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.base.ImageModule;
import com.talnotia.R;
import com.config.JsonUnit;

public class NineGridAdapter extends BaseAdapter<JsonUnit, BaseAdapter.BaseHolder> {

    public NineGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseHolder holder(ViewGroup parent, int viewType) {
        return new GridHolder(R.layout.nine_grid_item_layout, parent);
    }

    @Override
    protected void attach(BaseHolder holder, JsonUnit jsonUnit, int position) {
        // Null entries are skipped, so a recycled cell keeps whatever it showed before.
        if (jsonUnit == null)
            return;
        if (holder instanceof GridHolder){
            GridHolder gridHolder = (GridHolder) holder;
            ImageModule.instance().picasso.load(jsonUnit.getImgUrl()).into(gridHolder.imageView);
            gridHolder.title.setText(jsonUnit.title);
            // INVISIBLE rather than GONE keeps the badge's space, so cells with and without a
            // badge stay aligned.
            gridHolder.badge.setVisibility(TextUtils.isEmpty(jsonUnit.badge)?View.INVISIBLE:View.VISIBLE);
            gridHolder.badge.setText(jsonUnit.badge);
        }
    }

    class GridHolder extends BaseHolder {

        private ImageView imageView;
        private TextView title,badge;

        public GridHolder(int itemLayout, ViewGroup parent) {
            super(itemLayout, parent);

            imageView = (ImageView) bindView(R.id.grid_icon);
            title = (TextView) bindView(R.id.grid_title);
            badge = (TextView) bindView(R.id.badge);
        }

    }
}
