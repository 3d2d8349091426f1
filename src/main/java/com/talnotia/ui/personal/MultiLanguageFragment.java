/*
 * Lets the user pick one of three app languages, stored as zh-cn, zh-hk or zh-en under
 * LANGUAGE_SELECT. Row taps move the tick icon and update newSelectId, and the right title text
 * changes colour depending on whether that differs from the language loaded at start. A tap on the
 * right title saves the choice. If the choice changed, it also resets cached config data, switches
 * the app language, posts a language event and, after one second, restarts RootAct, passing on the
 * optional tag argument.
 */
package com.talnotia.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenlenix.Constant;
import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.util.AppLanguageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

/**
 * 多语言设置
 */
public class MultiLanguageFragment extends SimBaseMvpFragment implements View.OnClickListener {


  @BindView(R.id.base_title)
  BaseTitle mBaseTitle;
  @BindView(R.id.language_chinese)
  RelativeLayout languageChinese;
  @BindView(R.id.language_traditional)
  RelativeLayout languageTraditiona;
  @BindView(R.id.language_english)
  RelativeLayout languageEnglish;
  @BindView(R.id.chineseimg)
  ImageView chineseImg;
  @BindView(R.id.traditionalimg)
  ImageView traditionalImg;
  @BindView(R.id.englishimg)
  ImageView englishImg;

  /**
   * The language stored when the screen opened; saveState compares it with newSelectId to decide
   * whether a restart is needed.
   */
  private String oldSelectId;
  private String newSelectId;


  /**
   * Read from the "tag" argument and forwarded to the restarted RootAct only when non-empty.
   */
  private String tag;


  public static MultiLanguageFragment newInstance(Bundle bundle) {
    MultiLanguageFragment fragment = new MultiLanguageFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int layoutRes() {
    return R.layout.fragment_multi_language;
  }

  @Override
  protected void initialize() {
    bus();

    // Needs non-null arguments; newInstance called with a null bundle would make this throw.
    tag = getArguments().getString("tag");

    mBaseTitle.bindClick(v -> {
      back();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }, v -> {
      saveState();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // An unrecognised stored value ticks the first row, but oldSelectId keeps the unknown string,
    // so even choosing zh-cn counts as a change.
    oldSelectId = SpUtils.getString("LANGUAGE_SELECT","zh-cn");
    newSelectId = oldSelectId;
    switch (oldSelectId){
      case "zh-cn":
        updateImgStatus(0);
        break;
      case "zh-hk":
        updateImgStatus(1);
        break;
      case "zh-en":
        updateImgStatus(2);
        break;
      default:
        updateImgStatus(0);
        break;
    }
  }

  @Override
  protected void initListener() {
    languageChinese.setOnClickListener(this);
    languageTraditiona.setOnClickListener(this);
    languageEnglish.setOnClickListener(this);
  }


  //保存状态
  private void saveState() {
    // The choice is written even when unchanged. The early return then skips the reset and the
    // restart.
    SpUtils.saveString("LANGUAGE_SELECT",newSelectId);
    if (TextUtils.equals(oldSelectId,newSelectId))
    {
      return;
    }

    //重置配置版本及最近使用数据
    SpUtils.saveString("CONFIG_VERSION","1");
    SpUtils.saveString("LATEST_USED_DATA","");
    App.UPDATE_LATEST_USE=true;
    //切换app的语言
    AppLanguageUtils.changeAppLanguage(getContext(),SpUtils.getString("LANGUAGE_SELECT","zh-cn"));
    //删除json文件
    File cacheFile = new File(Constant.CACHE_PATH_FILE + "config.json");
    if (cacheFile.exists())
      cacheFile.delete();


    EventResult result = new EventResult();
    result.type = CHECK_TYPE.EVENT_LANGUAGE;
    eventBus.post(result);

    loading();

    // After 1000 ms on the main thread it hides the loading view and finishes the current
    // activity, then starts RootAct with CLEAR_TOP and NEW_TASK so the screens are rebuilt in the
    // new language.
    ThreadUtils.runMainDelayed(new Runnable() {
      @Override
      public void run() {
        BaseUtils.toast(R.string.setSucc);
        cancelLoading();
        MLog.e("MultiLanguageFragment", newSelectId);
        Intent intent = new Intent(getContext(), RootAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(tag))
          intent.putExtra("tag",tag);
        _mActivity.finish();
        _mActivity.startActivity(intent);
      }
    },1000L);


  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // A tap on any other view changes nothing but is still reported to analytics.
    switch (v.getId()){
      case R.id.language_chinese:
        updateImgStatus(0);
        newSelectId = "zh-cn";
        updateButtonStatus();
        break;
      case R.id.language_traditional:
        updateImgStatus(1);
        newSelectId = "zh-hk";
        updateButtonStatus();
        break;
      case R.id.language_english:
        updateImgStatus(2);
        newSelectId = "zh-en";
        updateButtonStatus();
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * 更新对勾图标状态 0:中文 1:繁体 2:英文
   */
  private void updateImgStatus(int status){
    // Shows exactly one tick; any value other than 0, 1 or 2 leaves the icons as they were.
    switch (status){
      case 0:
        chineseImg.setVisibility(View.VISIBLE);
        traditionalImg.setVisibility(View.GONE);
        englishImg.setVisibility(View.GONE);
        break;
      case 1:
        chineseImg.setVisibility(View.GONE);
        traditionalImg.setVisibility(View.VISIBLE);
        englishImg.setVisibility(View.GONE);
        break;
      case 2:
        chineseImg.setVisibility(View.GONE);
        traditionalImg.setVisibility(View.GONE);
        englishImg.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Uses text_800E6DCF when the selection equals the starting language and text_0E6DCF when it
   * differs.
   */
  private void updateButtonStatus(){
    if (TextUtils.equals(oldSelectId,newSelectId))
    {
      mBaseTitle.getRightTitle().setTextColor(getResources().getColor(R.color.text_800E6DCF));
    }else {
      mBaseTitle.getRightTitle().setTextColor(getResources().getColor(R.color.text_0E6DCF));
    }
  }
}
