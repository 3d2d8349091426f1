/*
 * Runs Android runtime permission requests for an Activity or support Fragment and routes the
 * outcome back to that host. dispatchRequestPermission handles each request. Below Android 6.0, or
 * when every permission is already held, it builds an all-granted result at once; otherwise
 * PermissioinHelper asks the system, and the host's result callback has to pass the answer into
 * onPermissionRequestResult. That method sorts the permissions into granted, denied and
 * permanently denied, reports denials through PermissionCallback, and on success invokes the
 * host's @Permission methods whose code matches. One shared instance is used.
 */
package com.talnotia.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限的管理
 */

public class PermissionManager {

    /**
     * Stateless, so one helper serves every request and host.
     */
    private PermissioinHelper helper = new PermissioinHelper();


    /**
     * Holder-class idiom: the instance is created on the first register() call, and the JVM's
     * class initialization makes that creation thread-safe.
     */
    private static class PermissionProvider {
        private static PermissionManager permissionManager = new PermissionManager();
    }

    private PermissionManager() {
    }

    /**
     * Returns the same instance every time; nothing is recorded about the caller.
     */
    public static PermissionManager register() {
        return PermissionProvider.permissionManager;
    }

    public void requestPermission(Activity activity, int requestCode, String[] permission) {
        if (activity == null) {
            throw new RuntimeException("activity is null");
        }
        dispatchRequestPermission(activity, requestCode, permission);
    }

    public void requestPermission(Fragment fragment, int requestCode, String[] permission) {
        if (fragment == null) {
            throw new RuntimeException("fragment is null");
        }
        dispatchRequestPermission(fragment, requestCode, permission);
    }

    /**
     * Before API 23, permissions are granted at install time, so an all-granted result is built
     * without asking the system.
     */
    private void dispatchRequestPermission(Object object, int requestCode, String[] permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyGrantPermission(object, requestCode, permission);
            return;
        }
        //6.0以上
        if (hasPermission(object, permission)) {
            // Already held permissions skip the system dialog but still go through the same result
            // path, so @Permission methods run either way.
            notifyGrantPermission(object, requestCode, permission);
        } else {
            // The system dialog result comes back asynchronously to the host, not to this class.
            helper.requestPermission(object, requestCode, permission);
        }
    }

    /**
     * 判断权限组
     */
    private boolean hasPermission(Object object, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array counts as all granted.
        for (String permission : permissions) {
            int permissionStatus = ActivityCompat.checkSelfPermission(getContext(object), permission);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void notifyGrantPermission(Object object, int requestCode, String[] permissions) {
        // Builds a result of matching length, all PERMISSION_GRANTED; for two permissions that is
        // [GRANTED, GRANTED], which takes only the granted branch below.
        int[] result = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            result[i] = PackageManager.PERMISSION_GRANTED;
        }
        onPermissionRequestResult(object, requestCode, result, permissions);
    }

    public void onPermissionRequestResult(Object object, int requestCode, int[] result, String[] permissions) {
        List<String> grantedPermission = new ArrayList<>();
        List<String> deniedPermission = new ArrayList<>();
        //真正的被拒绝
        List<String> reallyDeniedPermsiion = new ArrayList<>();
        for (int i = 0, length = permissions.length; i < length; i++) {
            String permission = permissions[i];
            if (result[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermission.add(permission);
            } else {
                // A host that is neither an Activity nor a support Fragment keeps this false, so
                // each of its denials counts as permanent.
                boolean shouldShowRequestPermissionRationale = false;
                if (object instanceof Activity) {
                    shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(((Activity) object), permission);
                } else if (object instanceof Fragment) {
                    shouldShowRequestPermissionRationale = ((Fragment) object).shouldShowRequestPermissionRationale(permission);
                }
                deniedPermission.add(permission);
                // False after a denial means the system will not show the dialog again, as after
                // "don't ask again".
                if (!shouldShowRequestPermissionRationale) {
                    reallyDeniedPermsiion.add(permission);
                }
            }
        }

        if (!deniedPermission.isEmpty()) {//有权限被拒绝
            // A host that does not implement PermissionCallback gets no notice of denials.
            if (object instanceof PermissionCallback) {
                ((PermissionCallback) object).onPermissionReject(requestCode, reallyDeniedPermsiion);
            }
        }

        //如果被拒绝的权限有值 并且授权的权限为空
        if (!reallyDeniedPermsiion.isEmpty() && grantedPermission.isEmpty()) {
            if (object instanceof PermissionCallback) {
                ((PermissionCallback) object).onPermissionDenied(requestCode, reallyDeniedPermsiion);
            }
        }

        // Runs even if some permissions were denied, as long as none was denied permanently.
        if (!grantedPermission.isEmpty() && reallyDeniedPermsiion.isEmpty()) {
            //授权的权限不为空 并且 没有被永久拒绝的权限
            handlePermissionGranted(object,requestCode,grantedPermission);
        }

    }

    /**
     * 授权通过后 执行对应注解的方法
     */
    private void handlePermissionGranted(Object object, int requestCode, List<String> grantedPermission) {
        //解析 标注 的所有方法 调用对应的方法
        Method[] methods = object.getClass().getDeclaredMethods();
        // getDeclaredMethods covers only methods declared on the host's own class, including
        // private ones but not inherited ones. Every method whose code matches is run, in no
        // guaranteed order.
        for (Method method : methods) {
            if (method.isAnnotationPresent(Permission.class)) {
                Permission permission = method.getAnnotation(Permission.class);
                //通过code 匹配注解值 匹配上去之后执行对应的方法
                if (permission.code() == requestCode) {
                    // A matching method that does not return void throws here and stops the loop;
                    // it must also take no parameters, because invoke passes none.
                    String retType = method.getGenericReturnType().toString();
                    if (!TextUtils.equals(retType, "void")) {
                        throw new RuntimeException("方法" + method.getName() + "返回值应该为void");
                    }
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    // An exception inside the invoked method is logged, and the loop moves on to
                    // the next method.
                    try {
                        method.invoke(object);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.e("permissionManager", "执行方法失败:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private static Context getContext(Object object) {
        Context context = null;
        if (object instanceof android.app.Fragment) {
            context = ((android.app.Fragment) object).getActivity();
        } else if (object instanceof Fragment) {
            context = ((Fragment) object).getActivity();
        } else {
            context = ((Activity) object);
        }
        return context;
    }

}
