/*
 * Shows download progress in one ongoing notification on channel kht, separate from the
 * FileDownloader listener. The constructor only stores the context and appId. init must run before
 * setProgress: it records the activity, creates the channel on O and later, and builds the one
 * builder that every setProgress call reuses. The builder in use depends on the API level, and
 * setProgress checks the same level to pick it again.
 */
package com.evtara;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenlenix.R;

public class NotificationUtils {
    String CHANNEL_ID = "kht";
    private Context context;
    private NotificationManager manager;
    private Notification.Builder builder;
    private NotificationCompat.Builder builderCompat;
    /**
     * Set by init; createBuilder and getTitle dereference it, so calling either before init throws
     * NullPointerException.
     */
    private Activity activity;
    private String appId;

    public NotificationUtils(Context context,String appId) {
        this.context = context;
        this.appId = appId;

    }

    public void init(Activity activity) {
        this.activity = activity;
        createNotificationChannel();
        createBuilder();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // Channels exist only from O on; earlier versions return here, and the compat builder
        // ignores the channel ID there.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            return;
        }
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
     * Looks up the system NotificationManager on first use and caches it for later calls.
     */
    protected NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public void createBuilder() {
        // Tapping the notification reopens the same activity class that was passed to init.
        Intent intent = new Intent(activity, activity.getClass());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            builder = new Notification.Builder(context, CHANNEL_ID);
            builder.setContentTitle(getTitle())
                    .setOngoing(true)
                    .setContentIntent(PendingIntent.getActivity(activity, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setSmallIcon(R.mipmap.icon);
        } else {
            builderCompat = new NotificationCompat.Builder(context, CHANNEL_ID);
            builderCompat.setDefaults(Notification.DEFAULT_LIGHTS)
                    .setOngoing(true)
                    .setContentIntent(PendingIntent.getActivity(activity, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentTitle(getTitle())
                    .setSmallIcon(R.mipmap.icon);
        }
    }
    /**
     * total and soFar are narrowed to int, so both must stay within int range, while per is only
     * printed; for example, per 42.5 shows 下载中 42.5%. When isCompleted is true the text becomes
     * 下载完成 and ongoing is turned off, so the user can swipe the notification away. The fixed id
     * 4660 makes each call replace the previous notification.
     */
    public void setProgress(long total,long soFar,boolean isCompleted,float per){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setProgress((int) total, (int) soFar, false).setOngoing(!isCompleted);
            builder.setContentText(isCompleted?"下载完成":"下载中 "+per+"%");
            getManager().notify(4660, builder.build());
        }else{
            builderCompat.setProgress((int) total, (int) soFar, false).setOngoing(!isCompleted);
            builderCompat.setContentText(isCompleted?"下载完成":"下载中 "+per+"%");
            getManager().notify(4660, builderCompat.build());
        }
    }

    public CharSequence getTitle() {
        // Reads app_title from the activity's resources, so init must have stored an activity
        // first.
        return activity.getString(R.string.app_title);
    }
}
