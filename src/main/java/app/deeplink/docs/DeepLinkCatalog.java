/*
 * Registers documentation for in-app deep links by passing one JSON text, built from concatenated
 * string literals, to RouterDocLoader.addInformation. The JSON has a single key, home, whose array
 * gives each link's URI as name, a Chinese description and, for some links, a parameters object
 * that maps each query parameter to a description rather than a sample value.
 */
package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * DeepLink 文档数据
 *
 */
public class DeepLinkCatalog {

    /**
     * Holds no state and returns nothing; because every piece of the argument is a literal, each
     * call passes identical text.
     */
    public static void registerLinks() {
        // The Java comments between the literals only group the entries and never reach the JSON.
        // Every entry but the last ends with a comma, so an entry appended at the end needs a
        // comma added to the one before it, or the joined text stops being valid JSON.
        RouterDocLoader.addInformation("{\"home\":[" +
                "{\"name\":\"brewapp://inbox-system-msgs\",\"description\":\"跳转到星消息-我的消息页面\"}," +
                "{\"name\":\"brewapp://inbox-activity-msgs\",\"description\":\"跳转到星闻列表页面\"}," +
                "{\"name\":\"brewapp://inbox-msg\",\"description\":\"跳转到星闻详情页面\"}," +
                "{\"name\":\"brewapp://room-invitation\",\"description\":\"展示邀请函\",\"parameters\":{\"poster\":\" 邀请函链接\"}}," +
                "{\"name\":\"brewapp://system-webview\",\"description\":\"加载网页\",\"parameters\":{\"title\":\" 网页的标题\",\"url\":\" 要加载网页的地址\",\"group\":\" 网页所属的组,可选值有universal/campaign/termAndFAQ,universal\"}}," +
                "{\"name\":\"brewapp://app-upgrade\",\"description\":\"打开APP版本升级弹框\"}," +
                "{\"name\":\"brewapp://home-rewards-menu\",\"description\":\"啡快、专星送、二维码、绑定会员星礼包渠道弹框，渠道可配置\",\"parameters\":{\"modVisible\":\" 专星送渠道可见性,值为boolean类型,且可为null\",\"qrCodeVisible\":\" 二维码渠道可见性,值为boolean类型,且可为null\",\"bindCardVisible\":\" 绑定会员星礼包渠道可见性,值为boolean类型,且可为null\",\"mopVisible\":\" 啡快渠道可见性,值为boolean类型,且可为null\"}}," +
                "{\"name\":\"brewapp://home\",\"description\":\"启动App首页\"}," +
                // 1971客厅
                "{\"name\":\"brewapp://room-main\",\"description\":\"启动1971客厅首页\"}," +
                "{\"name\":\"brewapp://parlor-theme-detail\",\"description\":\"启动1971客厅主题详情页面\",\"parameters\":{\"themeCode\":\" 主题ID\",\"themeGroupCode\":\" 主题组ID\"}}," +
                "{\"name\":\"brewapp://parlor-reservation-detail\",\"description\":\"启动1971客厅门店预约详情页\",\"parameters\":{\"storeNo\":\" 门店编号\",\"packageCode\":\" 套餐编号\",\"themeCode\":\" 主题编号\",\"siteId\":\" 场地ID\",\"themeType\":\" 主题类型\",\"themeGroupCode\":\" 主题组编号\",\"siteType\":\" 场地类型\"}}," +
                "{\"name\":\"brewapp://room-journey\",\"description\":\"启动1971我的旅程\"}," +
                "{\"name\":\"brewapp://room-order-detail\",\"description\":\"启动1971订单详情页\",\"parameters\":{\"orderCode\":\" 订单编号\"}}," +
                // 门店相关
                "{\"name\":\"brewapp://roastery\",\"description\":\"跳转到roastery门店\"}," +
                "{\"name\":\"brewapp://store-detail\",\"description\":\"跳转到门店详情页\",\"parameters\":{\"id\":\" 门店id\"}}" +
                "]}");
    }
}
