/*
 * Loads a banner slide's image with Glide from the imgUrl field of the JsonUnit passed as the
 * path; any other path type fails the cast.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.config.JsonUnit;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String imgUrl = ((JsonUnit) path).imgUrl;
        Glide.with(context).load(imgUrl).into(imageView);
    }
}
