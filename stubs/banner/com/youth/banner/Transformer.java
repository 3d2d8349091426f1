// Stand-in for Banner 1.4 (com.youth.banner, not served here): the page transitions that setBannerAnimation takes.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> ForegroundToBackground = ForegroundToBackgroundTransformer.class;

    /** The page leaving stays in place and shrinks into the background while the next one slides over it. */
    public static class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            boolean leaving = position < 0 && position > -1;
            float scale = leaving ? 1 + position / 2 : 1;
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(leaving ? -position * page.getWidth() : 0);
        }
    }
}
