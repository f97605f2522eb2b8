/*
 * Shares a text, or a picture given by its URL, to WeChat through the WeChat open SDK.
 */
package com.android.genchuang.glutinousbaby.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class WXShareUtil {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;

    /**
     * Sends the text to a WeChat chat.
     */
    public static void WXTextShare(String text, Context context) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send(context, msg, "text", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Sends the picture at imageUrl to a WeChat chat.
     */
    public static void WXBitmapShareSession(String imageUrl, Context context) {
        shareImage(imageUrl, context, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Sends the picture at imageUrl to WeChat Moments (the caller's "朋友圈" button).
     */
    public static void WXBitmapShareFavorite(String imageUrl, Context context) {
        shareImage(imageUrl, context, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareImage(String imageUrl, final Context context, final int scene) {
        if (TextUtils.isEmpty(imageUrl)) {
            Toasty.normal(context, "图片地址为空").show();
            return;
        }
        Glide.with(context).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
                int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true);
                // Glide owns bitmap, so only a separate thumbnail copy is recycled.
                msg.thumbData = Utils.bmpToByteArray(thumb, thumb != bitmap);
                send(context, msg, "img", scene);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                Toasty.normal(context, "图片加载失败").show();
            }
        });
    }

    private static void send(Context context, WXMediaMessage msg, String type, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
