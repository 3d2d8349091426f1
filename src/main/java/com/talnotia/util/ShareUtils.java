/*
 * Sends share requests to WeChat, QQ and Qzone, and shows a share menu that routes the picked item
 * to WeChat, the clipboard, a poster callback or a Weibo method. WeChat link and text shares first
 * load a thumbnail with Glide and send from its callback, using the bundled icon when loading
 * fails, while image shares send at once. The WeChat API and QQ client are static, lazily created
 * and shared by all instances; the dialog, share data and two listeners belong to each instance.
 * WeChat link and image shares, copy link and poster report to onWXShareListener with a ShareState
 * whose type names the kind of share.
 */
package com.talnotia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.LogUtil;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.ThreadUtils;
import com.zenlenix.utils.WechatUtil;
import com.talnotia.App;
import com.talnotia.ui.ShareMenuDialog;
import com.talnotia.wxapi.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分享相关
 */

public class ShareUtils {
    /**
     * Last ShareParam passed to showShareView; it is assigned even when null, before that method's
     * null check returns.
     */
    ShareParam shareParam;
    /**
     * At most one menu dialog is held; showShareView dismisses and replaces it on every call.
     */
    ShareMenuDialog dialog;
    private static Tencent mTencent;
    /**
     * Scene codes passed as type: every WeChat method maps 0 to a chat session and any other value
     * to the timeline, so any nonzero value, not only WEIXIN_CIRCLE, selects the timeline.
     */
    public static int WEIXIN = 0, WEIXIN_CIRCLE = 1; // 微信好友0，朋友圈1
    private static IWXAPI iwxapi;
    private OnWXShareListener onWXShareListener;
    private static final String TAG = "ShareUtils";

    /**
     * Used as the transaction of every WeChat request sent here; being public, static and mutable,
     * a change affects all later requests from every instance.
     */
    public static String shareFlag = "WEIXIN_SHARE";
    private static String FLG = "Share";

    /**
     * Creates the WeChat API from the application context on first use, registers the app id once,
     * and returns that same static instance on later calls.
     */
    public static IWXAPI getIwxapi() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(App.app(), Config.WX_APP_ID, true);
            iwxapi.registerApp(Config.WX_APP_ID);
        }
        return iwxapi;
    }

    /**
     * Lazily creates one static QQ client bound to the application context; every QQ and Qzone
     * share below goes through it.
     */
    public static Tencent getTencent() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.app());
        }
        return mTencent;
    }


    /**
     * Shares text to WeChat, but the request is sent only from the Glide callback, so nothing goes
     * out until the image at imageUrl has loaded or failed. Unlike the link and image shares, it
     * does not notify onWXShareListener.
     */
    public void shareWechatText(String title, final String content, String linkUrl,
                                String imageUrl, final int type) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = content;
        final WXMediaMessage textMessage = new WXMediaMessage();
        textMessage.title = title;

        // Glide is bound to the application context, so the load and the send that follows are not
        // tied to the calling activity's lifecycle.
        Glide.with(App.app()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // On success the loaded bitmap becomes the thumbnail, and the text object,
                // description and link are attached before the request is built.
                textMessage.setThumbImage(resource);
                textMessage.mediaObject = textObject;
                textMessage.description = content;
                textMessage.messageAction = linkUrl;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = shareFlag;
                req.message = textMessage;
                if (type == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                getIwxapi().sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // If the image cannot be loaded, the app's icon resource is decoded and used as
                // the thumbnail, and the request is sent the same way.
                Bitmap btm = BitmapFactory.decodeResource(App.app().getResources(), com.talnotia.R.mipmap.icon);
                textMessage.setThumbImage(btm);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = shareFlag;
                req.message = textMessage;
                if (type == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                getIwxapi().sendReq(req);
            }
        });
    }

    /**
     * Shares a web page link: the message is built up front, while the request and the listener
     * report with type 1 happen only inside the Glide callbacks, after the thumbnail loads or
     * fails.
     */
    public void shareWechatUrl(String title, final String description, final String webpageUrl,
                               String imageUrl, final int type) {
        MLog.e(FLG, title + "--" + description + "--" + webpageUrl + "--" + imageUrl + "--" + type);
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Glide.with(App.app()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                LogUtil.e("width:" + width + ",height:" + height);
                Bitmap newBitmap = resource;
                // Either side over 100 pixels rescales to exactly 100x100 without keeping the
                // aspect ratio, e.g. 300x150 becomes 100x100, while an 80x60 image is used as is.
                if (width > 100 || height > 100) {
                    newBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                }
                msg.setThumbImage(newBitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = shareFlag;

                req.message = msg;
                if (type == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // isSuccess is simply the value sendReq returned; the listener is called right
                // after sending.
                boolean sendReq = getIwxapi().sendReq(req);
                if (onWXShareListener != null) {
                    ShareState state = new ShareState();
                    state.isSuccess = sendReq;
                    state.type = 1;
                    onWXShareListener.onGetShareResult(state);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Load failure falls back to the bundled icon, still sends the link and still
                // reports type 1 to the listener.
                Bitmap btm = BitmapFactory.decodeResource(App.app().getResources(), com.talnotia.R.mipmap.icon);
                msg.setThumbImage(btm);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = shareFlag;

                req.message = msg;
                if (type == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                boolean sendReq = getIwxapi().sendReq(req);
                if (onWXShareListener != null) {
                    ShareState state = new ShareState();
                    state.isSuccess = sendReq;
                    state.type = 1;
                    onWXShareListener.onGetShareResult(state);
                }
            }
        });
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null turns result
     * reports off.
     */
    public void setOnWXShareListener(OnWXShareListener onWXShareListener) {
        this.onWXShareListener = onWXShareListener;
    }

    /**
     * 分享图片
     *
     * @param bmp  位图
     * @param type 0聊天界面,1朋友圈
     */
    public void shareWechatImageByBitmap(Bitmap bmp, final int type) {
        // The bitmap goes straight into the image object; the request is sent synchronously and
        // the listener gets type 3 at once.
        WXImageObject imgObj = new WXImageObject(bmp);

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = shareFlag;

        req.message = msg;
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        boolean sendReq = getIwxapi().sendReq(req);
        if (onWXShareListener != null) {
            ShareState state = new ShareState();
            state.isSuccess = sendReq;
            state.type = 3;
            onWXShareListener.onGetShareResult(state);
        }

    }

    /**
     * 分享图片
     *
     * @param appData  图片的数据
     * @param type 0聊天界面,1朋友圈
     */
    public void shareWechatImaeByte(byte[] appData, final int type) {
        // Same flow as the bitmap variant but with already encoded bytes, such as those from
        // bmpToByteArray; showShareView uses this path when useImageData is true.
        WXImageObject imgObj = new WXImageObject();
        imgObj.imageData = appData;

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = shareFlag;

        req.message = msg;
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        boolean sendReq = getIwxapi().sendReq(req);
        if (onWXShareListener != null) {
            ShareState state = new ShareState();
            state.isSuccess = sendReq;
            state.type = 3;
            onWXShareListener.onGetShareResult(state);
        }
    }

    /**
     * 分享图片
     *
     * @param type 0聊天界面,1朋友圈
     */
    public void shareWechatImageV2(final String imageUrl, final String htmlPath, final int type) {
        // imgObj is final so the Runnable below can fill in imageData after this method has
        // returned.
        final WXImageObject imgObj = new WXImageObject();
        if (!TextUtils.isEmpty(imageUrl)) {
            Uri uri = Uri.parse(imageUrl);
            imgObj.imagePath = uri.getPath(); // 图片本地地址
        } else {
            // With no imageUrl, the bytes come from WechatUtil.getHtmlByteArray(htmlPath) in the
            // Runnable given to ThreadUtils.runSub, and sendImage is then passed to
            // ThreadUtils.runMain.
            ThreadUtils.runSub(new Runnable() {
                @Override
                public void run() {
                    imgObj.imageData = WechatUtil.getHtmlByteArray(htmlPath);//图片二进制数组
                    ThreadUtils.runMain(() -> sendImage(imgObj, type));
                }
            });
            // Returning here keeps the sendImage call below from running with an image object that
            // has no data yet; this path sends from the Runnable instead.
            return;
        }
        sendImage(imgObj, type);
    }

    /**
     * Common send step for shareWechatImageV2: wraps the image object, picks the scene from type
     * and reports type 3.
     */
    private void sendImage(WXImageObject imgObj, int type) {
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = shareFlag;

        req.message = msg;
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        boolean sendReq = getIwxapi().sendReq(req);
        if (onWXShareListener != null) {
            ShareState state = new ShareState();
            state.isSuccess = sendReq;
            state.type = 3;
            onWXShareListener.onGetShareResult(state);
        }
    }

    /**
     * Result handed to OnWXShareListener; type is 1 for a web link, 2 for copy link and 3 for an
     * image share or a poster. Being a non-static inner class, it can only be created through a
     * ShareUtils instance.
     */
    public class ShareState {
        public boolean isSuccess;
        public int type;
    }

    public interface OnWXShareListener {
        public void onGetShareResult(ShareState state);
    }

    private void isInstall() {
        getIwxapi().isWXAppInstalled();
    }


    /**
     * Shared by every QQ and Qzone call below; only a cancel gives visible feedback, as a toast,
     * while completion and errors do nothing.
     */
    public IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
            BaseUtils.toast("已取消");
        }
    };

    /**
     * @param title      标题
     * @param summary    缩略
     * @param targetUrl  跳转
     * @param pictureUrl 图片地址
     */
    public void shareQQText(Activity context, String title, String summary, String pictureUrl,
                            String targetUrl) {
        // Builds the QQ share bundle from string keys; title, summary, link target and picture URL
        // go out as given, and the result comes back to qqShareListener.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", pictureUrl);
        params.putString("appName", "t");
        getTencent().shareToQQ(context, params, qqShareListener);
    }

    public void shareQQLocalImage(Activity context, String imagePath) {
        Bundle params = new Bundle();
        // imagePath must be a file path on the device; it is sent under imageLocalUrl with no
        // title or link.
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);
        params.putString("appName", "示例应用");
        getTencent().shareToQQ(context, params, qqShareListener);
    }

      /**
     * @param title      标题
     * @param summary    缩略
     * @param targetUrl  跳转
     */
    public void shareToQzone(Activity context, String title, String summary, String targetUrl,String...pictureUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);//必填
        bundle.putString("summary",summary); //选填
        bundle.putString("targetUrl", targetUrl);
        // The varargs picture URLs are copied into an ArrayList, as putStringArrayList requires;
        // calling with no pictures sends an empty list.
        bundle.putStringArrayList("imageUrl", new ArrayList<>(Arrays.asList(pictureUrl)));
        getTencent().shareToQzone(context, bundle, qqShareListener);
    }

    /**
     * @param activity     activity
     * @param shareParam   分享内容
     * @param menuIndexes  分享功能选项
     * @param useImageData true以byte数组的形式向微信传输图片,false分享网页链接
     */
    public void showShareView(final Activity activity, final ShareParam shareParam, List<Integer> menuIndexes, final boolean useImageData) {
        // The field is assigned before the null check, so a null argument clears the stored
        // ShareParam and shows no dialog.
        this.shareParam=shareParam;
        if (shareParam == null) return;
        // Each call dismisses any earlier dialog and builds a new one, whose callback keeps the
        // activity, shareParam, menuIndexes and useImageData passed to this call.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Always true after the block above, so a new dialog and a new callback are built on every
        // call.
        if (dialog == null) {
            dialog = new ShareMenuDialog(activity, menuIndexes);
            // Index mapping: 0 timeline, 1 WeChat friend, 2 copy link, 3 poster, 4 Weibo; any
            // other index only dismisses the dialog.
            dialog.onResultCallBack(index -> {
                dialog.dismiss();
                ShareState shareState = new ShareState();
                switch (index) {
                    case 0:
                        //朋友圈
                        if (useImageData) {
                            // useImageData picks the imgData bytes over the link fields, so
                            // imgData must be filled whenever it is true.
                            shareWechatImaeByte(shareParam.imgData, WEIXIN_CIRCLE);
                        } else {
                            shareWechatUrl(shareParam.title, shareParam.content, shareParam.linkUrl, shareParam.imageUrl, WEIXIN_CIRCLE);
                        }
                        break;
                    case 1:
                        //微信好友
                        if (useImageData) {
                            shareWechatImaeByte(shareParam.imgData, WEIXIN);
                        } else {
                            shareWechatUrl(shareParam.title, shareParam.content, shareParam.linkUrl, shareParam.imageUrl, WEIXIN);
                        }
                        break;
                    case 2:
                        //复制链接
                        shareState.isSuccess = copyToClipboard(shareParam.linkUrl);
                        shareState.type = 2;
                        if (onWXShareListener != null) {
                            onWXShareListener.onGetShareResult(shareState);
                        }
                        break;
                    case 3:
                        //海报
                        shareState.type = 3;
                        // No poster is drawn here; makePoster only forwards the fields to
                        // onShareItemClickListenere and reports whether one was set.
                        shareState.isSuccess = makePoster(activity, shareParam.title, shareParam.content, shareParam.linkUrl, shareParam.imageUrl);
                        if (onWXShareListener != null) {
                            onWXShareListener.onGetShareResult(shareState);
                        }
                        break;
                    case 4:
                        //微博
                        shareToWeiBo(activity, shareParam.title, shareParam.content, shareParam.imageUrl, shareParam.linkUrl);
                        break;
                }
            });
        }

        dialog.show();
    }

    public void shareToWeiBo(Activity activity, String title, String content, String coverImageUrl, String shareUrl) {
    }

    /**
     * Captures the whole window through the decor view's drawing cache, then crops the rectangle
     * the given view occupies on screen. The view must lie fully inside the window bitmap: a
     * 300x200 view at (0, 1800) in a window 1920 pixels tall overflows, and createBitmap throws.
     */
    public static Bitmap ViewToBitmap(Activity context, View view) {
        View decorView = context.getWindow().getDecorView();// 获取window的decorView
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bmp = decorView.getDrawingCache();
        Rect frame = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        int[] screen = new int[2]; // 1.获取控件在屏幕中的位置
        view.getLocationOnScreen(screen); // 2.截取
        // getLocationOnScreen gives the view's top-left corner, which together with its width and
        // height forms the crop.
        bmp = Bitmap.createBitmap(bmp, screen[0], screen[1], view.getWidth(), view.getHeight());
        return bmp;
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value has no effect; the bitmap is
     * recycled only after compress has written its bytes, and callers must not use it again when
     * needRecycle is true.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 制作海报
     */
    private boolean makePoster(Activity context, String title, String content, String linkUrl, String image) {
        // Index 3 tells the listener this is a poster request; the return value only says whether
        // a listener received it.
        if (onShareItemClickListenere != null) {
            onShareItemClickListenere.onShareItemClick(3, title, content, linkUrl, image);
            return true;
        }
        return false;
    }

    /**
     * 复制链接
     */
    public boolean copyToClipboard(String linkUrl) {
        // The link goes on the clipboard first, then index 2 with the link as title is passed to
        // the share item listener; any exception, such as a null clipboard service, returns false.
        try {
            ClipboardManager cmb = (ClipboardManager) App.app().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", linkUrl);
            cmb.setPrimaryClip(clip);
            if (onShareItemClickListenere != null) {
                onShareItemClickListenere.onShareItemClick(2, linkUrl, "", "", "");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Share data read by showShareView; imgData is only used when useImageData is true, and
     * toString leaves it out.
     */
    public static class ShareParam implements Serializable {
        public String linkUrl, title, content, imageUrl;
        /**
         * 只适用于byte数组的方式
         */
        public byte[] imgData;

        @Override
        public String toString() {
            return "ShareParam{" +
                    "linkUrl='" + linkUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }

    /**
     * Receives copy link (index 2) and poster (index 3) requests; while it is null, those menu
     * items report failure.
     */
    public OnShareItemClickListenere onShareItemClickListenere;

    public interface OnShareItemClickListenere {
        void onShareItemClick(int index, String title, String content, String linkUrl, String image);
    }
}
