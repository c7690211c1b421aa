package cn.sharesdk.framework;

import android.content.Context;

/** Stand-in for the ShareSDK framework entry (not served): initSDK only records the app context. */
public class ShareSDK {
    private static Context context;

    public static void stopSDK(Context ctx) {
    }

    /** The platform of that name (Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME): a stand-in whose shares report not available. */
    public static Platform getPlatform(String name) {
        if (cn.sharesdk.wechat.friends.Wechat.NAME.equals(name)) return new cn.sharesdk.wechat.friends.Wechat();
        if (cn.sharesdk.wechat.moments.WechatMoments.NAME.equals(name)) return new cn.sharesdk.wechat.moments.WechatMoments();
        if (cn.sharesdk.sina.weibo.SinaWeibo.NAME.equals(name)) return new cn.sharesdk.sina.weibo.SinaWeibo();
        return null;
    }

    public static void initSDK(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
