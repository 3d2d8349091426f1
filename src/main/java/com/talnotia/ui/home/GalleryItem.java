/*
 * Builds a full-width vertical block: a 10dp tinted strip on top, then a 168dp horizontally
 * scrolling card list whose adapter is filled from a JsonServiceItem. The constructor registers
 * the view as a config observer with the app. updateConfig only raises a flag. The next
 * setJsonItem call consumes that flag and clears and reloads the adapter once, so repeated
 * refreshes between config changes leave the cards as they are.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.component.gallery.CardAdapter;
import com.component.gallery.CardScaleHelper;
import com.component.gallery.SpeedRecyclerView;
import com.config.JsonServiceItem;

public class GalleryItem extends LinearLayout implements ConfigObserver {
    private static final String TAG = "GalleryItem";
    private final CardAdapter cardAdapter;
    private boolean NEED_UPDATE = true;//避免每次刷新都平凡更新



    public GalleryItem(@NonNull Context context) {
        super(context);
        App.app().registerConfigObserver(this);
        setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the block spans the width and its height
        // comes from the strip plus the list.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));



        View view = new View(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(-1, BaseUtils.dip2px(10));
        view.setBackgroundColor(Color.parseColor("#33F4F5F5"));
        view.setLayoutParams(layoutParams);
        addView(view);

        SpeedRecyclerView recyclerView = new SpeedRecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(-1, BaseUtils.dip2px(168)));
        // A false reverseLayout keeps the first card at the left edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //初始化数据源
        cardAdapter = new CardAdapter(context);
        recyclerView.setAdapter(cardAdapter);

        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(mCardScaleHelper.getCurrentItemPos());
        setBackgroundColor(Color.WHITE);
        mCardScaleHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView);


    }


    private final CardScaleHelper mCardScaleHelper;



    public void setJsonItem(JsonServiceItem jsonServiceItem) {

        // The flag starts true, so the first call loads data; after that, one reload happens per
        // updateConfig. jsonServiceItem must be non-null whenever the flag is set, because getData
        // is called on it.
        if (cardAdapter != null && NEED_UPDATE) {
            // The flag is cleared before the reload, so only a later updateConfig re-enables
            // loading.
            NEED_UPDATE = false;
            cardAdapter.clear();
            cardAdapter.addAll(jsonServiceItem.getData());
        }
    }

    @Override
    public void updateConfig() {
        NEED_UPDATE = true;
    }
}
