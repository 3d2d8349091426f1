/*
 * Runtime permission helper for activities, app fragments and support fragments. The public
 * requestPermissionsResult overloads all go through requestPermissions. It checks the caller,
 * stores the listener in a static field, then either reports granted at once (below API 23, or
 * when everything is already granted) or asks the system for only the denied permissions and
 * remembers the request code. The host must pass its own onRequestPermissionsResult callback to
 * the static onRequestPermissionsResult, which matches the stored code, fires granted or denied
 * once and clears the listener. Because the listener and code are single static fields, only the
 * latest request is tracked; a new request overwrites the previous listener. The dialog methods
 * send the user to this app's page in system settings.
 */
package com.talnotia;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MPermissionUtils {
    /**
     * 权限请求码
     */
    private static int mRequestCode = -1;

    /**
     * 回调监听
     */
    private static OnPermissionListener mOnPermissionListener;

    /**
     * At most one of these two methods is called per request, after which the utility drops its
     * reference to the listener.
     */
    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * activity 和 fragment请求 最终调用实现
     *
     * @param activityOrFragment
     * @param requestCode
     * @param permissions
     * @param onPermissionListener
     */
    @TargetApi(23)
    private static void requestPermissions(Object activityOrFragment, int requestCode, String[] permissions, OnPermissionListener onPermissionListener) {
        //1.检查当前的调用是否合理
        checkCallingObjectSuitability(activityOrFragment);
        //2.保存请求的监听
        mOnPermissionListener = onPermissionListener;
        //3.判断是否需要动态请求权限
        if (checkPermissions(getContext(activityOrFragment), permissions)) {
            //3.1表示当前版本不需要动态请求权限或权限已全部允许
            if (mOnPermissionListener != null) {
                //3.1.1返回权限允许监听
                mOnPermissionListener.onPermissionGranted();
                //3.1.2置空数据释放内存
                mOnPermissionListener = null;
            }
        } else {
            //3.2需要做动态请求权限
            List<String> deniedPermissions = getDeniedPermissions(getContext(activityOrFragment), permissions);
            // On API 23 and above this list cannot be empty here, because it uses the same denied
            // check that sent control into this branch. Only the denied permissions are passed on,
            // so ones already granted do not show up again in the system dialog.
            if (deniedPermissions.size() > 0) {
                //3.2.1保存请求码
                mRequestCode = requestCode;
                //3.2.2 发起请求权限
                if (activityOrFragment instanceof Activity) {
                    ((Activity) activityOrFragment).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else if (activityOrFragment instanceof Fragment) {
                    ((Fragment) activityOrFragment).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else if (activityOrFragment instanceof android.support.v4.app.Fragment) {
                    ((android.support.v4.app.Fragment) activityOrFragment).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                }
            }
        }
    }

    /**
     * 获取上下文
     * @param activityOrFragment 权限请求的对象
     * @return  activtiy
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private static Context getContext(Object activityOrFragment) {
        Context context;
        // App and support fragments give their host activity, which is null while the fragment is
        // detached. Anything else is cast to Activity, which relies on
        // checkCallingObjectSuitability having already rejected other types.
        if (activityOrFragment instanceof Fragment) {
            context = ((Fragment) activityOrFragment).getActivity();
        } else if (activityOrFragment instanceof android.support.v4.app.Fragment) {
            context = ((android.support.v4.app.Fragment) activityOrFragment).getActivity();
        } else {
            context = (Activity) activityOrFragment;
        }
        return context;
    }

    /**
     * activity 发起请求
     *
     * @param activity
     * @param requestCode          请求码 用于标识发起的是神马请求权限
     * @param permissions          申请的权限
     * @param onPermissionListener 请求监听
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener onPermissionListener) {
        // The three overloads differ only in the type they accept, so an unsuitable caller is
        // rejected at compile time. All of them share the single static listener in
        // requestPermissions.
        requestPermissions(activity, requestCode, permissions, onPermissionListener);
    }

    /**
     * app fragment 发起请求
     *
     * @param fragment
     * @param requestCode          请求码 用于标识发起的是神马请求权限
     * @param permissions          申请的权限
     * @param onPermissionListener 请求监听
     */
    public static void requestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, OnPermissionListener onPermissionListener) {
        requestPermissions(fragment, requestCode, permissions, onPermissionListener);
    }

    /**
     * support_fragment 发起请求
     *
     * @param fragment
     * @param requestCode          请求码 用于标识发起的是神马请求权限
     * @param permissions          申请的权限
     * @param onPermissionListener 请求监听
     */
    public static void requestPermissionsResult(android.support.v4.app.Fragment fragment, int requestCode, String[] permissions, OnPermissionListener onPermissionListener) {
        requestPermissions(fragment, requestCode, permissions, onPermissionListener);
    }

    /**
     * @param requestCode 请求码
     * @param grantResults 权限结果
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //1.判断是否走监听
        if (requestCode == mRequestCode) {
            //1.1 判断权限是否允许
            if (verifyPermissions(grantResults)) {
                //允许则调用 允许检测是否为空监听为空则执行
                if (mOnPermissionListener != null) {
                    //1.1.1
                    mOnPermissionListener.onPermissionGranted();
                    // Only a result whose code equals the stored mRequestCode reaches this point.
                    // For example, a request sent with code 100 followed by a result for code 200
                    // fires nothing and keeps the listener. Nulling the listener after it fires
                    // means a repeated result for the same code reports nothing.
                    mOnPermissionListener = null;
                }
            } else {
                //不允许 监听不为空则执行
                if (mOnPermissionListener != null) {
                    //1.1.2
                    mOnPermissionListener.onPermissionDenied();
                    // The denied path is taken when any entry is not PERMISSION_GRANTED, and also
                    // when grantResults is empty.
                    mOnPermissionListener = null;
                }
            }
        }
    }

    /**
     * 显示提示框
     *
     * @param context 上下文
     */
    public static void showTipsDialog(final Context context) {
        // The negative button only dismisses. The positive button opens this app's details page in
        // system settings, then reports the click to the analytics auto-track helper.
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。" +
                        "如若需要，请单击【确定】按钮" +
                        "前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // This variant uses startActivity, so no result comes back to the caller
                        // when the user returns from settings.
                        startAppSettings(context);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * 显示提示框
     *
     * @param context 上下文
     * @param message 提示信息
     */
    public static void showTipDialog(final Context context, String message) {
        // Same dialog as showTipsDialog, except the given permission name is placed between the
        // fixed text before and after it in the message.
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少" + message + "权限，该功能暂时无法使用。" +
                        "如若需要，请单击【确定】按钮" +
                        "前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * 显示提示框
     *
     * @param context 上下文
     * @param message 提示信息
     */
    public static void showTipDialog(final Context context, String message, final int requestCode) {
        // The positive button opens settings through startActivityForResult with requestCode, so
        // an Activity can tell in onActivityResult that the user came back. With a non-Activity
        // context, the button only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少" + message + "权限，该功能暂时无法使用。" +
                        "如若需要，请单击【确定】按钮" +
                        "前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context, requestCode);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * 启动应用的设置界面 特殊界面需回调
     *
     * @param context 上下文
     * @param code    回调码
     */
    private static void startAppSettings(Context context, int code) {
        // Only an Activity can start for a result, so any other Context skips opening settings
        // without any error.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI picks this app's own details page rather than the general settings
            // list.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            activity.startActivityForResult(intent, code);
        }
    }

    /**
     * 启动应用的设置界面 非特殊界面
     *
     * @param context 上下文
     */
    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Accepts any Context and expects no result back.
        context.startActivity(intent);
    }

    /**
     * 检测权限结果
     *
     * @param grantResults 权限请求结果
     * @return true 所有权限允许 否则 false
     */
    private static boolean verifyPermissions(int[] grantResults) {
        //条件成立所有权限申请都允许 返回true 否则false
        if (grantResults.length <= 0) {
            // An empty array counts as not granted rather than vacuously granted.
            return false;
        }
        // A single entry that is not granted fails the whole set; for example, {GRANTED, DENIED}
        // returns false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取请求拒绝的权限
     * @param context               上下文
     * @param permissions           所有请求权限集合
     * @return                      拒绝的权限集合
     */
    private static List<String> getDeniedPermissions(Context context, String... permissions) {
        // Keeps the caller's order and any duplicates, collecting only the entries that report
        // PERMISSION_DENIED.
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    /**
     * 检查发起请求的对象是否合适
     *
     * @param activityOrFragment 发起请求的对象
     */
    private static void checkCallingObjectSuitability(Object activityOrFragment) {
        //请求对象为空则抛出异常
        if (activityOrFragment == null) {
            // This runs before requestPermissions stores the new listener, so a rejected call
            // leaves the previous listener in place.
            throw new NullPointerException("Activity or Fragment should not be null");
        }
        boolean isActivity = activityOrFragment instanceof Activity;
        boolean isSupportFragment = activityOrFragment instanceof android.support.v4.app.Fragment;
        boolean isAppFragment = activityOrFragment instanceof android.app.Fragment;
        // Accepts exactly the three kinds that requestPermissions and getContext dispatch on;
        // anything else throws IllegalArgumentException.
        if (!(isActivity || isSupportFragment) && !isAppFragment) {
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment");
        }
    }

    /**
     * 判断当前是否需要处理动态权限
     *
     * @param context     上下文
     * @param permissions 检测权限 list
     * @return true 不需要处理 false 需要处理
     */
    private static boolean checkPermissions(Context context, String... permissions) {
        // Below API 23, permissions are granted at install time, so the loop is skipped and true
        // is returned. On 23 and above, the first denied permission returns false. An empty
        // permissions array also returns true, which makes requestPermissions report granted at
        // once.
        if (isOverMarshmallow()) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断版本是否不低于6.0
     *
     * @return true 不低于 false 低于
     */
    private static boolean isOverMarshmallow() {
        // VERSION_CODES.M is API level 23, the first level with runtime permission requests.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
