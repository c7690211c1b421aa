package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Has no fields or instance members; its only member is the static register method.
 */
public class DeliveryLinks {
    /**
     * Each call passes the same literal again, so what repeated calls do is up to addInformation.
     * The delivery-menu-scroll and delivery-group-order-menu-scroll entries carry an empty
     * parameters object while others omit the key, and every parameter description keeps a leading
     * space inside its quotes.
     */
    public static void register() {
        // @formatter:off
        RouterDocLoader.addInformation(("{\"mod\":[{\"name\":\"sbuxcn://delivery-dev-tools\",\"description\":\"跳转到专星送-调试工具页面\"},{\"name\":\"sbuxcn://delivery-product-detail\",\"description\":\"跳转到专星送-商品详情页面\",\"parameters\":{\"store_id\":\" 指定门店id\",\"coffeebean\":\" 豆子\",\"shouldOpenShoppingBag\":\" 是否打开购物袋\",\"temperature\":\" 温度\",\"id\":\" 商品id\",\"cupsize\":\" 指定杯型\"}},{\"name\":\"sbuxcn://delivery-order-detail\",\"description\":\"跳转到专星送-订单详情页面\",\"parameters\":{\"id\":\" 订单id\"}},{\"name\":\"sbuxcn://delivery-menu-reward\",\"description\":\"更新专星送-菜单-好礼券\"},{\"name\":\"sbuxcn://delivery\",\"description\":\"跳转到专星送页面\",\"parameters\":{\"id\":\" combo id\"}},{\"name\":\"sbuxcn://delivery-cart\",\"description\":\"跳转到专星送-购物袋页面\",\"parameters\":{\"id\":\" combo id\"}},{\"name\":\"sbuxcn://delivery-combo-menu\",\"description\":\"跳转到专星送-combo页面\",\"parameters\":{\"id\":\" combo id\"}},{\"name\":\"sbuxcn://delivery-fixed-price-combo\",\"description\":\"跳转到专星送-一口价combo页面\",\"parameters\":{\"id\":\" combo id\"}},{\"name\":\"sbuxcn://delivery-group-meal\",\"description\":\"跳转到专星送-团餐页面\",\"parameters\":{\"id\":\" 团餐的活动id\"}},{\"name\":\"sbuxcn://delivery-menu-category\",\"description\":\"跳转到专星送-菜单种类页面\",\"parameters\":{\"id\":\" 种类id (现在只是跳转到菜单页，菜单改版后这个参数已经失效了)\"}},{\"name\":\"sbuxcn://delivery-menu-scroll\",\"description\":\"跳转到专星送-菜单页面, 可滑动到指定类目\",\"parameters\":{}},{\"name\":\"sbuxcn://delivery-group-order\",\"description\":\"跳转到专星送-团餐订单页面\"},{\"name\":\"sbuxcn://delivery-cart-additem\",\"description\":\"跳转到专星送-添加商品到购物车页面\",\"parameters\":{\"store_id\":\" 指定门店id\",\"coffeebean\":\" 豆子\",\"shouldOpenShoppingBag\":\" 是否打开购物袋\",\"temperature\":\" 温度\",\"id\":\" 商品id\",\"cupsize\":\" 指定杯型\"}},{\"name\":\"sbuxcn://delivery-menu\",\"description\":\"跳转到专星送-菜单页面\"},{\"name\":\"sbuxcn://delivery-history\",\"description\":\"跳转到专星送-历史订单页面\"},{\"name\":\"sbuxcn://delivery-group-meal-tab\",\"description\":\"跳转到专星送-团餐tab\"},{\"name\":\"sbuxcn://delivery-group-order-menu-scroll\",\"description\":\"跳转到拼单菜单页, 可滑动到指定类目\",\"parameters\":{}}]}"));
        // @formatter:on
    }
}
