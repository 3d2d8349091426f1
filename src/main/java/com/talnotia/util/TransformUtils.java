/*
 * Glide target that shows a bitmap in an ImageView, then sets the view's height so the image keeps
 * its aspect ratio at the view's current width.
 */
package com.talnotia.util;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        view.setImageBitmap(resource);
        if (resource == null) {
            return;
        }

        //按控件宽度与图片宽度的比例等比缩放控件高度
        int bw = resource.getWidth();
        int bh = resource.getHeight();
        double iw = target.getWidth();

        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // The 0.1 factors cancel, leaving height = bh * iw / bw; e.g. a 200x100 bitmap in a
        // 400-pixel-wide view gives 100 * 2 = 200. A view not yet laid out has width 0 and gets
        // height 0.
        layoutParams.height = (int) (bh * ((float) (iw * 0.1) / (float) (bw * 0.1)));
        target.setLayoutParams(layoutParams);

    }
}
