/*
 * Reads and writes SharedPreferences in two ways: static helpers work on one shared file opened in
 * multi-process mode, while instance methods use a private file named in the constructor. Objects
 * are stored as Base64 text of Java serialization, and lists as Gson JSON.
 */
package com.talnotia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class SharedPreferencesUtil {

	static final String PROFILEDATAKEY = "app_home_profile_data";
	static final String PROFILEDATATIME = "app_home_profile_data_time";
	public static final String SHAREPREFERENCE_NAME = "basic_pref";
	public static final String BANER_PLAYED = "baner_played";

	public static final String SCREEN_INIT = "screen_init";

	public static final String APP_VERSION = "app_version";

	@SuppressWarnings("deprecation")
	private static SharedPreferences getPrefs(Context context) {
		// Every static helper opens this same file, so keys written by setBool and putBean share
		// one namespace.
		return context.getSharedPreferences(SHAREPREFERENCE_NAME, Context.MODE_MULTI_PROCESS);
	}


	private SharedPreferences preferences;

	public SharedPreferencesUtil(Context context, String preferName) {
		super();
		preferences = context.getSharedPreferences(preferName, Context.MODE_PRIVATE);
	}

	public static boolean getBool(Context context, String key, boolean def) {
		return getPrefs(context).getBoolean(key, def);
	}

	public static boolean setBool(Context context, String key, boolean bool) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(key, bool);
		return editor.commit();
	}

	public static void putBean(Context context, String key, Object obj) {
		// Non-Serializable objects throw IllegalArgumentException; an IOException while writing is
		// only logged, and nothing is stored.
		if (obj instanceof Serializable) {// obj必须实现Serializable接口，否则会出问题
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(obj);
				String objBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
				getPrefs(context).edit().putString(key, objBase64).commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalArgumentException("the obj must implement Serializble");
		}
	}

	public static Object getBean(Context context, String key) {
		Object obj = null;
		try {
			String objBase64 = getPrefs(context).getString(key, "");
			// A missing or empty entry returns a new plain Object rather than null, so an
			// instanceof check on the result fails; an error while decoding or reading returns
			// null.
			if (objBase64.equals("")) {
				return new Object();
			}
			byte[] base64Bytes = Base64.decode(objBase64.getBytes(), Base64.NO_PADDING);
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			obj = ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();

		}
		return obj;
	}


	public void saveString(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		// clear wipes every key in this file before the write, so after this call the file holds
		// only this key.
		editor.clear();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Reads from the constructor's file, with an empty string as default.
	 */
	public String getString(Context context, String key) {
		return preferences.getString(key, "");
	}

	public String getString(Context context, String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public <T> void setDataList(String tag, List<T> datalist) {
		Gson gson = new Gson();
		String strJson = gson.toJson(datalist);
		SharedPreferences.Editor editor = preferences.edit();
		// Like saveString, this clears the file first, so storing a list drops any string saved
		// earlier in this file.
		editor.clear();
		editor.putString(tag, strJson);
		editor.commit();
	}

}
