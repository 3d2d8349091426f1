/*
 * Turns the app's language tags into Locale objects and pushes the chosen locale into a Context's
 * resources. changeAppLanguage changes the existing configuration in place. On API 24 and later,
 * attachBaseContext instead builds a new configuration context. Unknown tags go through
 * getLocaleByLanguage's fallback, so every lookup resolves to some locale.
 */
package com.talnotia.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.zenlenix.utils.MLog;

import java.util.HashMap;
import java.util.Locale;

/**
 * Maps the supported language tags "zh-cn", "zh-hk" and "zh-en" to locales and applies them to the
 * app's resources.
 */
public class AppLanguageUtils {
  /**
   * The map has an initial capacity of 7 for three entries, and it is only read after the static
   * initializer fills it.
   */
  private static HashMap<String, Locale> mAllLanguages = new HashMap<String, Locale>(7) {
    {
      put("zh-cn", Locale.SIMPLIFIED_CHINESE);
      put("zh-hk", Locale.TRADITIONAL_CHINESE);
      put("zh-en", Locale.ENGLISH);
    }
  };

  public static void changeAppLanguage(Context context, String type) {
    Resources resources = context.getResources();
    Configuration config = resources.getConfiguration();
    // A WebView is created and destroyed right away, before the locale is applied; nothing else
    // uses it.
    WebView webview= new WebView(context);
    webview.destroy();
    Locale targetLocale = getLocaleByLanguage(type);
    Log.e("AppLau2222", "" + targetLocale);
    // setLocale exists only from API 17; older versions assign the public locale field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      config.setLocale(targetLocale);
    } else {
      config.locale = targetLocale;
    }
    // The change is applied to this Resources object in place, unlike attachBaseContext, which
    // returns a new context.
    resources.updateConfiguration(config, resources.getDisplayMetrics());
  }

  private static boolean isSupportLanguage(String language) {
    return mAllLanguages.containsKey(language);
  }

  /**
   * For example, "zh-hk" is returned unchanged, while "fr" or null becomes "zh-cn".
   */
  public static String getSupportLanguage(String language) {
    if (isSupportLanguage(language)) {
      return language;
    }
    return "zh-cn";
  }

  private static Locale getSysLocale() {
    Locale locale;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // From API 24 this is the first entry of the user's preferred locale list; before that it is
      // the JVM default.
      locale = LocaleList.getDefault().get(0);
    } else {
      locale = Locale.getDefault();
    }
    MLog.e("locale_language", "" + locale);
    return locale;
  }

  public static String getSystemLanguage() {
    Locale locale = getSysLocale();
    String language = locale.getLanguage();
    String country = locale.getCountry();
    // The parts are joined with an underscore, so Locale.SIMPLIFIED_CHINESE gives "zh_CN" and a
    // locale without a country gives "zh_".
    return language + "_" + country;
  }

  /**
   * For example, "zh-en" maps to Locale.ENGLISH, while a null tag is not in the map and takes the
   * fallback path below.
   */
  public static Locale getLocaleByLanguage(String language) {
    if (isSupportLanguage(language)) {
      Log.e("APPLau", "" + mAllLanguages.get(language));
      return mAllLanguages.get(language);
    } else {
      // The default locale is kept if it shares a language with any supported entry, e.g. zh_TW
      // stays zh_TW and en_US stays en_US. Otherwise, e.g. for fr_FR, the result is simplified Chinese.
      Locale locale = Locale.getDefault();
      for (String str : mAllLanguages.keySet()) {
        if (TextUtils.equals(mAllLanguages.get(str).getLanguage(), locale.getLanguage())) {
          return locale;
        }
      }
      return Locale.SIMPLIFIED_CHINESE;
    }
  }

  public static Context attachBaseContext(Context context, String language) {
    // Below API 24 the context comes back unchanged, so there only changeAppLanguage changes the
    // language.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return updateResources(context, language);
    } else {
      return context;
    }
  }

  @TargetApi(Build.VERSION_CODES.N)
  private static Context updateResources(Context context, String language) {
    Resources resources = context.getResources();
    Locale locale = getLocaleByLanguage(language);
    Configuration configuration = resources.getConfiguration();
    configuration.setLocale(locale);
    // The user's locale list is replaced by a list holding just this one locale.
    configuration.setLocales(new LocaleList(locale));
    return context.createConfigurationContext(configuration);
  }
}
