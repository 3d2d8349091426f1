package com.zenlenix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenlenix.Constant;
import com.zenlenix.base.AppProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Shared helpers: toasts, sizes, shapes, masking of personal data, input checks, dates, files.
 * Without a context argument they use the application held by AppProxy.
 */
public class BaseUtils {

    private static final String CHINESE = "[\\u4e00-\\u9fa5]";

    /* ---------------- UI ---------------- */

    public static void toast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppProxy.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            ThreadUtils.runMain(() -> toast(message));
        }
    }

    public static void toast(@StringRes int resId) {
        toast(AppProxy.getInstance().getString(resId));
    }

    public static void showToast(String message) {
        toast(message);
    }

    public static int dip2px(float dp) {
        float density = AppProxy.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A dialog showing content in the given theme; the caller shows it.
     */
    public static AlertDialog getDialog(Context context, View content, int themeRes, boolean cancelable) {
        return new AlertDialog.Builder(context, themeRes)
                .setView(content)
                .setCancelable(cancelable)
                .create();
    }

    public static ViewGroup.LayoutParams layoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public static GradientDrawable roundRectBackgroundShape(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable roundGradientRectBackgroundShape(int[] colors, GradientDrawable.Orientation orientation, int radius) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * @param hidden true masks the password, false shows it as plain text
     */
    public static void showPassword(boolean hidden, EditText editText) {
        editText.setTransformationMethod(hidden ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    public static InputFilter getNickFilter(int maxLength) {
        return new InputFilter.LengthFilter(maxLength);
    }

    /**
     * Drops spaces from typed or pasted text.
     */
    public static InputFilter editTextInputSpaceFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            return text.contains(" ") ? text.replace(" ", "") : null;
        };
    }

    /* ---------------- masking ---------------- */

    /**
     * @param type "01" mainland number (138****5678), otherwise Hong Kong / Macao (51****78)
     */
    public static String HideMobile(String phone, String type) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if ("01".equals(type) && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return hideMiddle(phone, 2, 2);
    }

    public static String HideMobile1(String phone) {
        return HideMobile(phone, phone != null && phone.length() == 11 ? "01" : "02");
    }

    /**
     * First letter of the name, then *** and the domain: a***@mail.com.
     */
    public static String HideEmail(String email) {
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            return email == null ? "" : email;
        }
        int at = email.indexOf('@');
        return email.substring(0, Math.min(1, at)) + "***" + email.substring(at);
    }

    /**
     * Up to three letters of the name, then **** and the domain: abc****@mail.com.
     */
    public static String HideEmail2(String email) {
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            return email == null ? "" : email;
        }
        int at = email.indexOf('@');
        return email.substring(0, Math.min(3, at)) + "****" + email.substring(at);
    }

    /**
     * Keeps keep characters at each end of an ID number and stars the rest.
     */
    public static String HideString(String idNo, int keep) {
        if (TextUtils.isEmpty(idNo)) {
            return "";
        }
        return hideMiddle(idNo, keep, keep);
    }

    /**
     * Nickname: first character, the rest starred.
     */
    public static String HideUserName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return hideMiddle(name, 1, 0);
    }

    /**
     * Real name: last character, the rest starred.
     */
    public static String hideUsername(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return hideMiddle(name, 0, 1);
    }

    public static String HideBankString(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        return hideMiddle(number, 0, 4);
    }

    /**
     * An account is a phone number or an e-mail address.
     */
    public static String hideAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        return account.contains("@") ? HideEmail(account) : HideMobile1(account);
    }

    private static String hideMiddle(String text, int head, int tail) {
        if (text.length() <= head + tail) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }

    /* ---------------- checks ---------------- */

    /**
     * Mainland mobile number (area "01"): 11 digits starting with 1.
     */
    public static boolean checkTestCellPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Hong Kong or Macao mobile number (area "02"): 8 digits.
     */
    public static boolean checkTestOtherPhone(String phone) {
        return phone != null && phone.matches("^[5-9]\\d{7}$");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches(Constant.EMAIL_REGEX);
    }

    public static boolean isContainChinese(String text) {
        return text != null && text.matches(".*" + CHINESE + ".*");
    }

    public static boolean isStartWithChinese(String text) {
        return text != null && text.matches(CHINESE + ".*");
    }

    /**
     * True when the url's host is one of the white-listed hosts (or a sub-domain of one), or the
     * url starts with a white-listed entry.
     */
    public static boolean VerifyWebViewUrl(String[] whiteList, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        for (String entry : whiteList) {
            if (TextUtils.isEmpty(entry)) {
                continue;
            }
            entry = entry.trim();
            if (url.startsWith(entry) || (host != null && (host.equals(entry) || host.endsWith("." + entry)))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWeChatAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /* ---------------- dates and text ---------------- */

    /**
     * Drops Chinese characters: "1990年01月02日" becomes "19900102".
     */
    public static String filterZn(String text) {
        return text == null ? "" : text.replaceAll(CHINESE, "");
    }

    /**
     * Birthday as yyyy-MM-dd; "" for no date.
     */
    public static String _convertDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String convertDateZn(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    public static String ZnConvertDate(Date date) {
        return convertDateZn(date);
    }

    public static String createRandomChar(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Gesture path as the server keeps it: the points joined by commas, "0,1,2,5".
     */
    public static String Array(int[] pattern) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pattern.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(pattern[i]);
        }
        return sb.toString();
    }

    public static String keep2dotNumber(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    /* ---------------- files and images ---------------- */

    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * The file's text, or "" when it cannot be read.
     */
    public static String fileToJson(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return read(in);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The text of a file in assets, or "" when it cannot be read.
     */
    public static String getJson(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return read(in);
        } catch (Exception e) {
            return "";
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Scales the image down until it fits in maxKb as a JPEG.
     */
    public static Bitmap getZoomImage(Bitmap bitmap, int maxKb) {
        Bitmap result = bitmap;
        while (jpegSize(result) / 1024 > maxKb && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() * 4 / 5, result.getHeight() * 4 / 5, true);
        }
        return result;
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size();
    }

    /**
     * Saves the image as a JPEG in the public pictures folder and tells the media scanner.
     *
     * @return the saved file's path, or null when saving failed
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            MLog.e("BaseUtils", e);
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getPath();
    }

    /* ---------------- ids ---------------- */

    public static String getAndroidId(Context context) {
        return DeviceInfo.getAndroidId(context);
    }

    public static String userId() {
        return SpUtils.getString("USERID", "");
    }

    /**
     * The logged-in account's phone number.
     */
    public static String getAccount() {
        return SpUtils.getString("USER_PHONE", "");
    }
}
