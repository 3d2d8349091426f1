/*
 * The constructor builds a vertical column inside a scroll view once. displayFile clears that
 * column and refills it, and onStopDisplay empties it. Each PDF page is rendered to a bitmap as
 * wide as the screen and added as an image. The descriptor, the renderer and each page are opened
 * in try-with-resources, so they are closed even when rendering fails.
 */
package com.talnotia.ui.helpcenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

/**
 * Shows a downloaded help document: each page of a PDF as an image in a scrolling column. A file
 * that cannot be rendered shows its name instead.
 */
public class SuperFileView extends FrameLayout {

    /**
     * Column that holds one image per rendered page, or the single file-name label.
     */
    private final LinearLayout pages;

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        addView(scrollView);
    }

    public void displayFile(File file) {
        pages.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // Only one page may be open at a time, so each page is closed before the next one
                // opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio: a 612 by 792 page on a
                    // 1080-pixel-wide screen gives a 1080 by 1397 bitmap (integer division).
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // Rendering leaves empty areas transparent, so the bitmap is filled with white
                    // first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (Exception e) {
            // Drops any pages added before the failure, so the name label is shown on its own.
            pages.removeAllViews();
            TextView name = new TextView(getContext());
            name.setText(file.getName());
            pages.addView(name);
        }
    }

    /**
     * Releases the page images.
     */
    public void onStopDisplay() {
        pages.removeAllViews();
    }
}
