package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Documentation registration for gift cards.
 */
public class GiftCardDeepLinks {

    /**
     * Makes one addInformation call with a constant argument, so repeated calls pass identical
     * text.
     */
    public static void register() {
        // The top-level key here is giftCard, while the sibling files use ECommerce and login, and
        // each key is stored as written. Entries are separated by a comma after each closing brace
        // except the last one, msr-code, so an entry appended at the end needs a comma added
        // before it. Some entries describe several parameters: camera lists tab, param and
        // categoryid, and its tab description names the values 1 and 0. svc-view and svc-cards
        // carry the same description text.
        RouterDocLoader.addInformation("{" +
                "\"giftCard\":[" +
                "{" +
                "\"name\":\"demoapp://svc-catalog\"," +
                "\"description\":\"跳转到福利购-购买星礼卡/包页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://svc-reload\"," +
                "\"description\":\"如果context是DeeplinkActivity, 则跳转到福利购页面, 否则拉起星礼卡充值弹框\"," +
                "\"parameters\":{" +
                "\"amount\":\" 充值金额\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://svc-onstockcard\"," +
                "\"description\":\"如果已登录,则跳转到星礼卡详情页面，未登录则不处理\"," +
                "\"parameters\":{" +
                "\"amount\":\" 购买金额\"," +
                "\"id\":\" 星礼卡sku\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://svc-view\"," +
                "\"description\":\"跳转到福利购-我的星礼卡页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://svc-cards\"," +
                "\"description\":\"跳转到福利购-我的星礼卡页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://gift-my-srkits\"," +
                "\"description\":\"跳转到我的星礼包列表页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://gift-my-srkit-detail\"," +
                "\"description\":\"跳转到我的星礼包详情页面\"," +
                "\"parameters\":{" +
                "\"srkitNum\":\" 星礼包卡号\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://srkit-for-event-commodity-detail\"," +
                "\"description\":\"跳转到双十一星礼包详情页面\"," +
                "\"parameters\":{" +
                "\"usesence\":\" 使用场景\"," +
                "\"sku\":\" 星礼包sku\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://camera\"," +
                "\"description\":\"跳转到ar页面\"," +
                "\"parameters\":{" +
                "\"tab\":\" 1ar页面，0扫一扫页面\"," +
                "\"param\":\" 冗余参数\"," +
                "\"categoryid\":\" 种类可选\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://gift-srkit-detail\"," +
                "\"description\":\"跳转到星礼包详情页面\"," +
                "\"parameters\":{" +
                "\"scenario\":\" 使用场景, 可选值有popup\"," +
                "\"sku\":\" 星礼包sku\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://gift-svc-detail\"," +
                "\"description\":\"跳转到星礼卡详情页面\"," +
                "\"parameters\":{" +
                "\"sku\":\" 星礼包sku\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://giftcard-add\"," +
                "\"description\":\"跳转到绑定星礼卡页面, 需要登录\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://giftcard-scan-qrcode\"," +
                "\"description\":\"跳转到扫一扫页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://msr-code\"," +
                "\"description\":\"跳转到二维码页面\"" +
                "}" +
                "]" +
                "}");
    }
}
