/*
 * Downloads an APK to one fixed cache path with the FileDownloader library, shows its progress in
 * a notification and hands the finished file to InstallApk. The constructor calls
 * FileDownloader.setup and builds one NotificationListener. Each start method creates a task with
 * that listener and keeps its id in downloadId, where 0 means no task is tracked, so a second
 * start is ignored until pause, deleteFile or destroyNotification resets it. The listener makes a
 * NotificationItem per task whose show renders status text and progress. On completion it installs
 * with appId as the FileProvider authority.
 */
package com.evtara;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenlenix.Constant;
import com.zenlenix.R;
import com.zenlenix.base.AppProxy;
import com.zenlenix.utils.MLog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 下载apk，带通知栏进度，下载完成后安装
 */

public class FileDownloadManager<T extends Activity> {
    /**
     * Default source, read only by testStartDownloadFile through the url field; startDownloadFile
     * takes its URL from the caller instead.
     */
    String LIULISHUO_APK_URL = "http://cdn.llsapp.com/android/LLS-v4.0-595-20160908-143200.apk";
    /**
     * NotificationUtils uses the same channel ID, so both classes post to one channel and
     * whichever registers it first fixes its settings.
     */
    String CHANNEL_ID = "kht";
    /**
     * Shared by the listener, which registers one NotificationItem per task id, and by onDestroy,
     * which clears it.
     */
    private FileDownloadNotificationHelper<NotificationItem> notificationHelper = new FileDownloadNotificationHelper<>();
    /**
     * Every task writes here and completed reads the APK back from this same field, so the
     * download target and the installed file cannot drift apart.
     */
    private final String savePath = Constant.CACHE_PATH_IMAGE + "app.apk";
    private final String url = LIULISHUO_APK_URL;
    private Activity mContext;
    /**
     * 0 is the idle value; a task id returned by start() is stored here and checked before any new
     * start or pause.
     */
    private int downloadId = 0;
    /**
     * Used to build the notification tap: MAIN is launched as the root activity and TARGET on top
     * of it.
     */
    private Class<T> MAIN,TARGET;
    private NotificationListener listener;
    /**
     * Passed to InstallApk as the FileProvider authority, so it must match the authority declared
     * for the provider in the app manifest.
     */
    private String appId;

    /**
     * setup has to run before any FileDownloader.getImpl call, so it is done here once rather than
     * in each start method; the listener receives only a weak reference to the activity.
     */
    public FileDownloadManager(Activity context, Class<T> MAIN, Class<T> TARGET, String appId) {
        mContext = context;
        this.MAIN = MAIN;
        this.TARGET = TARGET;
        this.appId = appId;
        listener = new NotificationListener(new WeakReference<Context>(mContext));
        FileDownloader.setup(context);
    }
    /**
     * Does nothing while downloadId is nonzero, so repeated calls don't start parallel tasks. For
     * example, once a call stores id 5, later calls return at once until pause, deleteFile or
     * destroyNotification sets it back to 0.
     */
    public void startDownloadFile(String url){
        if(downloadId==0){
            downloadId = FileDownloader.getImpl().create(url).setPath(savePath).setListener(listener).start();
        }
    }
    /**
     * Same guard and path as startDownloadFile, but with the fixed url field as the source.
     */
    public void testStartDownloadFile(){
        if(downloadId==0) {
            downloadId = FileDownloader.getImpl().create(url).setPath(savePath).setListener(listener).start();
        }
    }

    /**
     * downloadId is cleared right after pausing, so the next start creates a fresh task instead of
     * being ignored.
     */
    public void pauseDownloadFile(){
        if(downloadId!=0){
            FileDownloader.getImpl().pause(downloadId);
            downloadId = 0;
        }
    }
    /**
     * Resets downloadId whether or not a file existed at path; the boolean returned by delete is
     * not checked.
     */
    public void deleteFile(String path){
        File file = new File(path);
        if(file.exists()){
            file.delete();
        }
        downloadId = 0;
    }
    /**
     * Pauses the tracked task, drops every registered notification item, then cancels every
     * notification this app has posted, including those from NotificationUtils. downloadId is left
     * unchanged.
     */
    public void onDestroy(){
        if(downloadId!=0){
            FileDownloader.getImpl().pause(downloadId);
        }
        notificationHelper.clear();
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
    /**
     * The base listener creates items through create and updates them on each download callback.
     * This subclass adds logging, resets downloadId when a notification is destroyed and starts
     * installation on completion.
     */
    private class NotificationListener extends FileDownloadNotificationListener{
        /**
         * Only checked for presence, in disableNotification.
         */
        private WeakReference<Context> wActivity;

        public NotificationListener(WeakReference<Context> wActivity) {
            super(notificationHelper);
            this.wActivity = wActivity;
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {


            // The item is keyed by the task id, so one task maps to one notification; its
            // description starts empty and show appends the status text.
            return new NotificationItem(task.getId(), "示例应用","");
        }

        @Override
        public void addNotificationItem(BaseDownloadTask task) {
            super.addNotificationItem(task);

        }

        @Override
        public void destroyNotification(BaseDownloadTask task) {
            super.destroyNotification(task);
            // Clearing the id after the base class removes this task's notification lets a later
            // start create a new task.
            downloadId = 0;
        }

        @Override
        protected boolean disableNotification(BaseDownloadTask task) {
            // Notifications stay enabled while the context is still reachable; once it has been
            // collected, the decision falls back to the base class.
            if (wActivity.get() != null) {
                return false;
            }

            return super.disableNotification(task);
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Logs each progress callback as so-far over total, for example 1048576/5242880,
            // before the base class updates the notification.
            MLog.e("FILE DOWNLOAD","FILE DOWNLOAD : " + soFarBytes + "/" + totalBytes);
            super.progress(task, soFarBytes, totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {

            // The base class updates the notification first, then the installer opens the file at
            // savePath that the task just wrote.
            super.completed(task);
            new InstallApk().installApk(new File(savePath),appId);
        }

        @Override
        protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem n) {
            // Returning true makes the base listener skip cancelling the item when the task ends,
            // so the final status stays visible.
            return true;
        }
    }
    /**
     * Builds its notification once in the constructor and reuses that builder on every show call.
     * Which builder field is set depends on the API level, and show checks the same level to pick
     * it again.
     */
    public class NotificationItem extends BaseNotificationItem {
        PendingIntent pendingIntent;
        Notification.Builder builder;
        NotificationCompat.Builder builderCompat;
        private NotificationItem(int id, String title, String desc) {
            super(id, title, desc);
            // PendingIntent.getActivities opens the last intent, TARGET, with MAIN beneath it, so
            // pressing back from TARGET returns to MAIN.
            Intent[] intents = new Intent[]{
                    Intent.makeMainActivity(new ComponentName(AppProxy.getInstance(), MAIN)),
                    new Intent(AppProxy.getInstance(), TARGET)};
            // Request code 0 with FLAG_UPDATE_CURRENT means all items share one PendingIntent, and
            // the newest item's intents replace the previous ones.
            pendingIntent = PendingIntent.getActivities(AppProxy.getInstance(), 0,
                    intents, PendingIntent.FLAG_UPDATE_CURRENT);
            // From O on, a notification needs an existing channel, so the channel is created
            // before the builder that names CHANNEL_ID.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                createNotificationChannel();
                builder = new Notification.Builder(FileDownloadHelper.getAppContext(),CHANNEL_ID);
                builder.setContentTitle(getTitle())
                        .setContentText(desc)
                        .setOngoing(true)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setPriority(Notification.PRIORITY_MIN)
                        .setSmallIcon(R.mipmap.ic_launcher);
            }else{
                builderCompat = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(),CHANNEL_ID);
                builderCompat.setDefaults(Notification.DEFAULT_LIGHTS)
                        .setOngoing(true)
                        .setPriority(Notification.PRIORITY_MIN)
                        .setContentTitle(getTitle())
                        .setContentText(desc)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.mipmap.ic_launcher);
            }
        }
        /**
         * Uses the same ID, name and settings as NotificationUtils. Once a channel exists, the
         * system keeps its behavior, so later edits here reach only devices that have not yet
         * created it.
         */
        @TargetApi(Build.VERSION_CODES.O)
        private void createNotificationChannel() {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.enableLights(true);//闪光
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
            channel.setLightColor(Color.RED);//指定闪光是的灯光颜色
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(true);
            channel.getAudioAttributes();//获取系统通知响应声音配置
            channel.getGroup();//获取通知渠道组
            channel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            channel.setVibrationPattern(new long[]{100, 100, 200});//设置震动频率
            channel.shouldShowLights();//是否会闪光
            getManager().createNotificationChannel(channel);
        }

        /**
         * Receives the current status code and appends a status word to the description; for
         * example, completed turns an empty description into " 下载完成". It then pushes title, text
         * and progress to the builder chosen in the constructor. A status with no case adds
         * nothing.
         */
        @Override
        public void show(boolean isRemind, int topPriority, boolean isForeground) {
            String desc = getDesc();
            // 下载状态码，与 FileDownloadStatus 一致
            switch (topPriority) {
                case FileDownloadStatus.warn:
                    desc += " 警告";
                    break;
                case FileDownloadStatus.completed:
                    desc += " 下载完成";
                    break;
                case FileDownloadStatus.paused:
                    desc += " 暂停下载";
                    break;
                case FileDownloadStatus.error:
                    desc += " 下载错误";
                    break;
                case FileDownloadStatus.pending:
                    desc += " pending";
                    break;
                case FileDownloadStatus.progress:
                    desc += " 下载中";
                    break;
                case FileDownloadStatus.retry:
                    desc += " 重试";
                    break;
                case FileDownloadStatus.started:
                    desc += " 开始下载";
                    break;
            }
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                builder.setContentTitle(getTitle())
                       .setContentText(desc);
                if(isRemind){
                    builder.setTicker(desc);
                }
                // The bar is indeterminate whenever isForeground is false; getTotal and getSofar
                // come from the base item's last update.
                builder.setProgress( getTotal(), getSofar(), !isForeground);
                // Reusing the task id as the notification id replaces the previous notification
                // instead of stacking new ones.
                getManager().notify(getId(), builder.build());
                MLog.e("FILE O","FILE DOWNLOAD : " + getTotal() + "   so far : " + getSofar() +"  show : " + isForeground);
            }else{
                builderCompat.setContentTitle(getTitle())
                        .setContentText(desc);
                if(isRemind){
                    builderCompat.setTicker(desc);
                }
                MLog.e("FILE","FILE DOWNLOAD : " + getTotal() + "   so far : " + getSofar() +"  show : " + isForeground);
                builderCompat.setProgress(getTotal(), getSofar(), !isForeground);
                getManager().notify(getId(), builderCompat.build());
            }
        }
    }
}
