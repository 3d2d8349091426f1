/*
 * Shows a title bar and a WebView for an about-style page chosen by an H5AboutParams argument.
 * initIntent reads the title and page type from the arguments under JUMP_KEY. initialize wires the
 * back click and, for the BASIC type, loads a bundled HTML asset.
 */
package com.talnotia.ui.personal;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.base.PresenterImp;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class H5AboutFragment extends BaseMvpFragment {
  public static final String JUMP_KEY = "jump_key";
  private H5AboutParams params;
  private String title;
  private Type type;

  @BindView(R.id.title_base)
  BaseTitle mTitle;
  @BindView(R.id.vv)
  WebView mWebView;

  @Override
  protected void initIntent(Bundle extras) {
    // Missing params leave title and type null, so initialize loads no page.
    H5AboutParams params = (H5AboutParams) extras.getSerializable(JUMP_KEY);
    if (params != null) {
      title = params.title;
      mTitle.setMainTitle(title);
      type = params.type;

    }
  }

  public static H5AboutFragment newInstance(Bundle bundle) {
    H5AboutFragment homeFragment = new H5AboutFragment();
    homeFragment.setArguments(bundle);
    return homeFragment;
  }

  @Override
  protected PresenterImp createPresenter() {
    return new GlobalPresenter();
  }

  @Override
  protected void initialize() {
    // 关闭当前fragment
    mTitle.bindClick(v -> {
      back();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }, null);

    // Only BASIC maps to a page here; the other types leave the WebView empty.
    if (type == Type.BASIC) {
      mWebView.loadUrl("file:///android_asset/about.html");
    }
  }

  @Override
  protected int layoutRes() {
    return R.layout.fragment_h5_about;
  }

  enum Type {
    BASIC,
    WELCOME,
    PRIVATE,
    SERVICE
  }


  /**
   * Serializable so it can be carried in the arguments Bundle under JUMP_KEY.
   */
  public static class H5AboutParams implements Serializable {
    String title;
    Type type;
  }
}
