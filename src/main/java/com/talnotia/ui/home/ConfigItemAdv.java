/*
 * Builds an account-style section: a logout text button, a bold section header, and a horizontally
 * scrolling row with one 300x90dp ad image for each unit, each loaded through Glide. setJsonItem
 * rebuilds everything on the first call, after updateConfig() or when the unit count changes;
 * otherwise refresh() reloads images into the existing views by index. Taps on an image dispatch
 * its unit and are reported to Sensors Analytics, while bindClick supplies the logout handler
 * before or after the build. TransformationUtils is a Glide target that resizes its ImageView's
 * height to keep the bitmap's aspect ratio.
 */
package com.talnotia.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.component.superText.SuperTextView;
import com.config.JsonItem;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ConfigItemAdv extends LinearLayout implements ConfigObserver {

  private boolean UPDATE_CONFIG = true;
  /**
   * Holds the ad image views in the same order as jsonItem.data so refresh() can pair them by
   * index.
   */
  private List<ImageView> textImageItemViews = new ArrayList<>();
  private boolean isInit = false;
  private JsonItem jsonItem;
  private Context context;
  private TextView logout;
  private OnClickListener onLogoutClick;

  public ConfigItemAdv(Context context) {
    super(context);
    App.app().registerConfigObserver(this);
    setOrientation(VERTICAL);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    this.context = context;
  }

  public void setJsonItem(JsonItem jsonItem) {
    this.jsonItem = jsonItem;
    //如果已经存在视图并且数据不需要更新，直接刷新js数据
    if (isInit && !UPDATE_CONFIG && jsonItem.data.size() == textImageItemViews.size()) {
      refresh();
      return;
    } else {
      textImageItemViews.clear();
      removeAllViews();
      initUiComponent(context);
      isInit = true;
      UPDATE_CONFIG = false;
    }

  }

  /**
   * Reuses image views by index; reached only when the new data has as many units as images built.
   */
  private void refresh() {
    for (int i = 0; i < jsonItem.data.size(); i++) {
      JsonUnit unit = jsonItem.data.get(i);
      ImageView view = textImageItemViews.get(i);
      Glide.with(context).load(unit.imgUrl).into(view);
      // Replaces the listener built earlier so a tap dispatches the new unit.
      view.setOnClickListener(v -> {
        IntentParser.instance().parse(unit);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

      });
    }
  }

  /**
   * Stored so a later rebuild reapplies it; if the button already exists it is applied
   * immediately, so either call order works.
   */
  public void bindClick(OnClickListener onLogoutClick) {
    this.onLogoutClick = onLogoutClick;
    if (logout != null) {
      logout.setOnClickListener(onLogoutClick);
    }
  }


  /**
   * Converted to pixels once, at construction, and shared by every ad image.
   */
  int targetWidth = BaseUtils.dip2px(300);
  int targetHeight = BaseUtils.dip2px(90);

  @SuppressLint("ResourceAsColor")
  private void initUiComponent(Context context) {
    LayoutParams params = genParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseUtils.dip2px(50f));
    logout = new TextView(context);
    params.gravity = Gravity.CENTER;
    params.topMargin = BaseUtils.dip2px(30f);
    logout.setLayoutParams(params);
    logout.setText(getResources().getString(R.string.logout));
    logout.setTextSize(16);
    logout.setTextColor(getResources().getColor(R.color.text_333333));
    logout.setGravity(Gravity.CENTER);
    logout.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
    // A default listener that only reports the tap; setOnClickListener replaces it below whenever
    // a logout handler was bound.
    logout.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    if (onLogoutClick != null) {
      logout.setOnClickListener(onLogoutClick);
    }
    addView(logout);


    int margin = BaseUtils.dip2px(15);

    SuperTextView superTextView = new SuperTextView(context);
    superTextView.setLeftString("特惠活动");
    superTextView.setLeftTextColor(getResources().getColor(R.color.color_353535));
    superTextView.getLeftTextView().setTextSize(19);
    superTextView.getLeftTextView().setTypeface(Typeface.DEFAULT_BOLD);
    LayoutParams pms = genParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    pms.leftMargin = margin;
    pms.topMargin = margin;
    pms.bottomMargin = margin;
    pms.rightMargin = BaseUtils.dip2px(5f);
    superTextView.setLayoutParams(pms);
    addView(superTextView);


    HorizontalScrollView scrollView = new HorizontalScrollView(context);
    LayoutParams scrollViewParams = genParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // The 15dp side padding insets the image row to align with the header's left margin.
    scrollView.setPadding(margin, 0, margin, margin);
    scrollView.setLayoutParams(scrollViewParams);
    //滚动条的Size
    scrollView.setScrollBarSize(0);

    LinearLayout parentView = new LinearLayout(context);
    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    parentView.setOrientation(LinearLayout.HORIZONTAL);
    //隐藏关闭水平滚动条
    scrollView.setHorizontalScrollBarEnabled(false);
    parentView.setLayoutParams(params1);
    scrollView.addView(parentView);
    addView(scrollView);
    // Each unit gets a vertical column 300dp wide with a 5dp right gap, holding a 90dp image with
    // an 8dp bottom margin.
    for (JsonUnit bean : jsonItem.data) {
      LinearLayout childView = new LinearLayout(context);
      LinearLayout.LayoutParams params2 = new LayoutParams(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
      childView.setOrientation(LinearLayout.VERTICAL);
      params2.rightMargin = BaseUtils.dip2px(5f);
      childView.setLayoutParams(params2);
      parentView.addView(childView);
      ImageView imageView = new ImageView(context);
      LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight);
      p.bottomMargin = BaseUtils.dip2px(8f);
      imageView.setLayoutParams(p);
      Log.e("adv", "adv:url:===" + bean.getImgUrl());
      Glide.with(context).load(bean.getImgUrl()).into(imageView);
      childView.addView(imageView);
      textImageItemViews.add(imageView);
      // bean is captured per iteration, so each image dispatches its own unit.
      imageView.setOnClickListener(new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
          IntentParser.instance().parse(bean);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });

    }
  }

  private LayoutParams genParams(int width, int height) {
    return new LayoutParams(width, height);
  }

  @Override
  public void updateConfig() {
    UPDATE_CONFIG = true;
  }

  /**
   * Not tied to this section's rebuild state; it only adjusts the height of the ImageView it is
   * constructed with.
   */
  public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView view) {
      super(view);
      this.target = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
      // view is the ImageView stored by the Glide superclass, the same one held in target; the
      // bitmap is set before the null check.
      view.setImageBitmap(resource);
      if (resource == null) {
        return;
      }
      int h = resource.getHeight();
      int w = resource.getWidth();
      ViewGroup.LayoutParams params = target.getLayoutParams();
      //目标视图的宽度
      double x = target.getWidth();
      //根据原始图片的宽高比例和视图宽度动态赋予高度
      double y = (double) w;
      // The 0.1 factors cancel, leaving height = h * viewWidth / bitmapWidth; e.g. a 600x200
      // bitmap in a 300px-wide view gives 200 * 300 / 600 = 100px.
      params.height = (int) (h * ((float) (x * 0.1) / (float) (y * 0.1)));
      target.setLayoutParams(params);
    }
  }
}
