package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Documentation registration for e-commerce.
 */
public class ECommerceDeepLinks {

    /**
     * Takes no input and keeps no state, so every call passes an identical string. What a second
     * call does is up to RouterDocLoader.
     */
    public static void register() {
        // Every piece of the + chain is a literal, so the whole argument is one compile-time
        // constant string. The braces and brackets are balanced by hand across the lines. An entry
        // added after e-commerce-store-plp needs a comma after that entry's closing brace, and the
        // new last entry must have none, or the text stops being valid JSON. Each parameter
        // description string starts with a space character, and that space is stored as part of
        // the text.
        RouterDocLoader.addInformation("{" +
                "\"ECommerce\":[" +
                "{" +
                "\"name\":\"demoapp://e-commerce\"," +
                "\"description\":\"跳转到电商首页\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-menu\"," +
                "\"description\":\"跳转到商品页\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-bag\"," +
                "\"description\":\"跳转到电商购物袋页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-order-list\"," +
                "\"description\":\"跳转到电商订单列表页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-landing\"," +
                "\"description\":\"跳转到电商图文展示页面\"," +
                "\"parameters\":{" +
                "\"id\":\" 图文id\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-shopping-bag\"," +
                "\"description\":\"跳转到购物袋\"," +
                "\"parameters\":{" +
                "\"channel\":\" 渠道\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-product-detail\"," +
                "\"description\":\"跳转到快递到家商品详情页面\"," +
                "\"parameters\":{" +
                "\"id\":\" 商品id\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-pickup-product-detail\"," +
                "\"description\":\"跳转到门店自取商品详情页面\"," +
                "\"parameters\":{" +
                "\"id\":\" 商品id\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-plp\"," +
                "\"description\":\"跳转到快递到家商品列表页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-pickup-plp\"," +
                "\"description\":\"跳转到门店自取商品列表页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-order-detail\"," +
                "\"description\":\"跳转到的快递到家订单详情页面\"," +
                "\"parameters\":{" +
                "\"orderCode\":\" 订单号\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-pickup-order-detail\"," +
                "\"description\":\"跳转到的门店自取订单详情页面\"," +
                "\"parameters\":{" +
                "\"orderCode\":\" 订单号\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-refund-detail\"," +
                "\"description\":\"跳转到的电商退款详情页面\"," +
                "\"parameters\":{" +
                "\"refundCode\":\" 退款号\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-express-detail\"," +
                "\"description\":\"跳转到电商快递信息展示页面\"," +
                "\"parameters\":{" +
                "\"orderCode\":\" 订单号\"" +
                "}" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-landing-products\"," +
                "\"description\":\"跳转到首页图文展示商品弹框页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-pickup-activity-venue\"," +
                "\"description\":\"门店自取 活动会场\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-activity-venue\"," +
                "\"description\":\"跳转到活动会场\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-combo-detail\"," +
                "\"description\":\"跳转到combo页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://e-commerce-store-plp\"," +
                "\"description\":\"啡快跳转到门店商品列表\"" +
                "}" +
                "]" +
                "}");
    }
}
