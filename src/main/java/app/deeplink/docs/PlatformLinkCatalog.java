/*
 * Registers documentation for platform-level deep links, such as opening external apps, sharing,
 * addresses, dialogs, mini programs and the clipboard, by passing one JSON text to
 * RouterDocLoader.addInformation. The object's single key, platform, maps to an array of entries,
 * each with name, description and an optional parameters object.
 */
package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Platform Link 文档数据
 *
 */
public class PlatformLinkCatalog {

    /**
     * Static and stateless; the argument is built only from string literals, so it is a
     * compile-time constant and each call sends the same content.
     */
    public static void registerPlatformLinks() {
        // Names are not unique here: both platform-shareCapacity entries use the same URI and
        // differ in description and parameters, one for image or link sharing and one for sharing
        // a mini program, so anything reading this list cannot key entries by name alone.
        // Parameter values describe meaning, allowed values or defaults and are not samples. Only
        // the last entry lacks a trailing comma, which keeps the joined array valid JSON.
        RouterDocLoader.addInformation("{\"platform\":[" +
                "{\"name\":\"brewapp://openExternal\",\"description\":\"打开外部浏览器/App\"}," +
                "{\"name\":\"brewapp://platform-app-market\",\"description\":\"启动应用市场\"}," +
                "{\"name\":\"brewapp://platform-savePhotoToAlbum\",\"description\":\"保存图片到本地相册\",\"parameters\":{\"imgUrl\":\" 图片url\"}}," +
                // 分享类
                "{\"name\":\"brewapp://platform-shareCapacity\",\"description\":\"APP分享能力\",\"parameters\":{\"imgUrl\":\" 分享图片url\",\"channel\":\" 分享渠道\",\"link\":\" 分享链接\",\"type\":\" 分享类型，可选值有image/link\",\"title\":\" 分享标题\",\"desc\":\" 分享描述\"}}," +
                "{\"name\":\"brewapp://platform-shareCapacity\",\"description\":\"APP分享微信小程序\",\"parameters\":{\"imgUrl\":\" 分享图片url\",\"path\":\" 拉起小程序的可带参路径\",\"miniProgramType\":\" 小程序类型,对应微信接口miniprogramType\",\"webUrl\":\" webUrl\",\"subtitle\":\" 分享子标题\",\"withShareTicket\":\" 是否使用带 shareTicket 的转发详情\",\"id\":\" 小程序id\",\"title\":\" 分享标题\"}}," +
                // 地址类
                "{\"name\":\"brewapp://address-add\",\"description\":\"跳转到添加新地址页面\",\"parameters\":{\"type\":\" 地址类型, 默认值为PersonalCenter, 可选值有All/Delivery/Campaign/Ecommerce/Others/PersonalCenter\"}}," +
                "{\"name\":\"brewapp://address-list\",\"description\":\"跳转到收获地址列表页面\",\"parameters\":{\"type\":\" 地址类型, 默认值为PersonalCenter, 可选值有All/Delivery/Campaign/Ecommerce/Others/PersonalCenter\",\"addressId\":\" 地址id\"}}," +
                // 星礼卡相关
                "{\"name\":\"brewapp://svc-pick-dialog\",\"description\":\"跳转到星礼卡分页选择器页面\"}," +
                // 渠道弹框
                "{\"name\":\"brewapp://platform-popup\",\"description\":\"渠道弹框\",\"parameters\":{\"id\":\" 渠道弹框id\"}}," +
                // 统一弹窗
                "{\"name\":\"brewapp://platform-dialog\",\"description\":\"统一弹窗\",\"parameters\":{\"id\":\" 统一弹窗id\"}}," +
                // 小程序相关
                "{\"name\":\"brewapp://wechat-mini-program\",\"description\":\"启动小程序\",\"parameters\":{\"path\":\" 拉起小程序页面的可带参路径,不填默认拉起小程序首页\",\"titleZh\":\" 默认值：正在离开Brewhouse，打开微信\",\"titleEn\":\" 默认值：'Brewhouse' wants to open 'Wechat'\",\"id\":\" 小程序原始id\",\"type\":\" WXMiniProgramTypeRelease、WXMiniProgramTypeTest、WXMiniProgramTypePreview(默认值)\",\"group\":\" 网页所属的组,可选值有universal/campaign/termAndFAQ,universal\"}}," +
                // 剪贴板
                "{\"name\":\"brewapp://platform-copyToPasteboard\",\"description\":\"复制到剪切板\",\"parameters\":{\"value\":\" 要复制的值\"}}" +
                "]}");
    }
}
