/*
 * Builds each gallery card in code, without a layout file, and fills it from its JsonUnit through
 * the shared Picasso instance. holder creates a CardView wrapping a full-size image view and keeps
 * that view in a CardHolder. attach can therefore cast the holder and load the unit's image URL
 * straight into it, with no view lookup.
 */
package com.component.gallery;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.config.JsonUnit;
import com.talnotia.ui.home.IntentParser;
import com.zenlenix.base.BaseAdapter;
import com.zenlenix.base.ImageModule;

/**
 * The cards of the gallery: each shows its unit's image on a rounded card 60dp narrower than the
 * screen, and a tap opens the unit through IntentParser.
 */
public class CardAdapter extends BaseAdapter<JsonUnit, BaseAdapter.BaseHolder> {

    public CardAdapter(Context context) {
        super(context);
        // The tap handler is set once, in the constructor, and passes the tapped unit to
        // IntentParser.
        bindClick((unit, position) -> IntentParser.instance().parse(unit));
    }

    @Override
    protected BaseHolder holder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        CardView card = new CardView(mContext);
        card.setRadius(8 * density);
        // Width is the screen width minus 60dp. On a 1080px screen at density 3 the card is 1080 -
        // 180 = 900px, and with 15px margins on each side it takes 930px.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels - (int) (60 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins((int) (5 * density), (int) (10 * density), (int) (5 * density), (int) (10 * density));
        card.setLayoutParams(params);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CardHolder(card, imageView);
    }

    @Override
    protected void attach(BaseHolder holder, JsonUnit unit, int position) {
        // A null unit is left untouched, so a recycled card keeps the image it showed before.
        if (unit == null) return;
        // The cast holds because holder returns only CardHolder instances.
        ImageModule.instance().picasso.load(unit.getImgUrl()).into(((CardHolder) holder).imageView);
    }

    static class CardHolder extends BaseHolder {
        final ImageView imageView;

        CardHolder(CardView card, ImageView imageView) {
            super(card);
            this.imageView = imageView;
        }
    }
}
