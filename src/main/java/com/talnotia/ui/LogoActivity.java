/*
 * Shows a paged guide screen. MyScrollLayout holds the pages, and a row of indicator images in
 * llayout marks the current page by being the one disabled dot. Tapping a dot snaps the pager to
 * that page, and a page change reported by the pager moves the dot and hides the dot row. Tapping
 * the logo image either just closes the screen when it was opened with fromAbout set to "1", or
 * saves that the banner has played and starts RootAct with the boot parameter. initialize must
 * call findViews before init, because init reads the mImageViews array that findViews fills.
 */
package com.talnotia.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenix.base.SimBaseMvpAct;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;

public class LogoActivity extends SimBaseMvpAct implements View.OnClickListener{


    private ImageView imageView;
    private MyScrollLayout mScrollLayout;
    private LinearLayout linearLayout;

    private ImageView[] mImageViews;
    private int mViewCount;
    private int currentPosition = 0;
    /**
     * Read from the "UI_PARAM" extra and passed on unchanged to RootAct; it is null when the
     * intent has no such extra.
     */
    private RootFragment.BootParam mBootParam;

    private WeakReference<LogoActivity> reference;

    @Override
    public void onFail(Throwable error, String api, String msg) {

    }

    @Override
    protected void initialize() {
        reference = new WeakReference<>(this);
        ImmersionBar.with(reference.get()).statusBarColor(R.color.transparent).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        mBootParam = (RootFragment.BootParam) getIntent().getSerializableExtra("UI_PARAM");
        findViews();
        init();
    }

    private void findViews() {
        imageView= (ImageView) findViewById(R.id.logo_image4);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" marks a launch from the about screen, so the screen only closes and no
                // navigation or saved flags happen.
                if ("1".equals(getIntent().getStringExtra("fromAbout"))) {
                    finish();
                }else {
                    // Stores the played flag and the version string in SpUtils before handing over
                    // to RootAct.
                    SpUtils.saveBoolean("BANER_PLAYED", true);
                    SpUtils.saveString("APP_VERSION", "1.0.3");
                    Intent intent = new Intent(LogoActivity.this, RootAct.class);
                    intent.putExtra("UI_PARAM",mBootParam);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

        mScrollLayout=(MyScrollLayout)findViewById(R.id.ScrollLayout);
        linearLayout=(LinearLayout)findViewById(R.id.llayout);
        // One dot per page: llayout needs at least as many children as the scroll layout, each an
        // ImageView, or the cast or setEnabled call below fails.
        mViewCount=mScrollLayout.getChildCount();
        Log.i("TEST","mViewCount---"+mViewCount);
        mImageViews = new ImageView[mViewCount];
        for(int i=0; i<mViewCount; i++) {
            mImageViews[i] = (ImageView) linearLayout.getChildAt(i);
            mImageViews[i].setEnabled(true);
            // The index stored as the tag is what onClick reads back to know which page to show.
            mImageViews[i].setTag(i);
            mImageViews[i].setOnClickListener(this);
        }
    }


    private void init() {

        // Page 0 starts as current, so its dot is the one disabled.
        mImageViews[currentPosition].setEnabled(false);
        mScrollLayout.setOnViewChangeListener(new MyScrollLayout.OnViewChangeListener() {

            @Override
            public void onViewChange(int position) {
                // Any page change hides the whole dot row, and nothing in this class shows it
                // again.
                linearLayout.setVisibility(View.INVISIBLE);
                setCurPoint(position);
            }
        });

    }

    private void setCurPoint(int position) {
        // Out-of-range or unchanged positions are ignored; for example, with three pages, position
        // 3 or a repeat of the current page returns here without touching the dots.
        if (position < 0 || position > mViewCount - 1 || currentPosition == position) {
            return;
        }
        mImageViews[currentPosition].setEnabled(true);
        mImageViews[position].setEnabled(false);
        currentPosition = position;
    }


    @Override
    protected void onDestroy() {
        if (reference != null){
            ImmersionBar.with(reference.get()).destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in findViews; the dots are updated first, so a later
        // page-change callback for the same page leaves the dots alone.
        int position = (Integer)v.getTag();
        setCurPoint(position);
        mScrollLayout.snapToScreen(position);
    }


    @Override
    protected int layoutRes() {
        return R.layout.activity_logo_acitivity;
    }
}
