/*
 * Opens the system package installer for an APK, choosing how to expose the file by API level. On
 * O and later it needs the install-unknown-apps permission, and without it opens that settings
 * screen instead. On N a FileProvider content URI with read permission is used, and below N a
 * plain file URI. Each branch sets FLAG_ACTIVITY_NEW_TASK because startActivity is called on
 * AppProxy.getInstance(). authority must name a FileProvider that can serve the file's directory.
 */
package com.evtara;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.zenlenix.base.AppProxy;

import java.io.File;

/**
 * 安装Apk文件
 */

public class InstallApk {
    public void installApk(File file,String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            boolean haveInstallPermission = AppProxy.getInstance().getPackageManager().canRequestPackageInstalls();
            if(haveInstallPermission){
                //兼容8.0
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //参数1 上下文,参数2 FileProvider授权,参数3 安装apk文件
                Uri contentUri = FileProvider.getUriForFile(AppProxy.getInstance(), authority, file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                AppProxy.getInstance().startActivity(intent);
            }else{
                // Without permission the user is sent to this app's unknown-sources screen and the
                // method returns without installing, so installApk must be called again after the
                // user allows it.
                Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + AppProxy.getInstance().getPackageName()));
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppProxy.getInstance().startActivity(settingsIntent);
            }
        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            //兼容7.0
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文,参数2 FileProvider授权,参数3 安装apk文件
            Uri contentUri = FileProvider.getUriForFile(AppProxy.getInstance(), authority, file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            AppProxy.getInstance().startActivity(intent);
        }else {
            // Below N the installer accepts a file URI; from N on, passing one through an intent
            // throws FileUriExposedException, which is why the branches above use FileProvider.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppProxy.getInstance().startActivity(intent);
        }
    }
}
