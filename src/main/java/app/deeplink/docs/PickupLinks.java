package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Holds no state, so calling register is the class's only effect.
 */
public class PickupLinks {
    public static void register() {
        // @formatter:off
        RouterDocLoader.addInformation(("{\"mop\":[{\"name\":\"sbuxcn://pickup-menu\",\"description\":\"跳转到啡快-菜单页面\"},{\"name\":\"sbuxcn://pickup-menu-category\",\"description\":\"跳转到啡快-菜单页面\"},{\"name\":\"sbuxcn://pickup-menu-scroll\",\"description\":\"跳转到啡快-菜单页面, 可滑动到指定类目\",\"parameters\":{}},{\"name\":\"sbuxcn://pickup-history\",\"description\":\"跳转到啡快-历史订单页面\"},{\"name\":\"sbuxcn://pickup-store\",\"description\":\"跳转到啡快-菜单页面\"},{\"name\":\"sbuxcn://pickup-pervious\",\"description\":\"跳转到啡快-历史订单页面\"},{\"name\":\"sbuxcn://pickup-storeselect\",\"description\":\"跳转到啡快-门店选择\"},{\"name\":\"sbuxcn://pickup-shopping-bag\",\"description\":\"跳转到啡快-购物袋\"},{\"name\":\"sbuxcn://pickup-order-detail\",\"description\":\"跳转到啡快-订单详情\",\"parameters\":{\"id\":\" 订单id\"}},{\"name\":\"sbuxcn://pickup-product-detail\",\"description\":\"跳转到啡快-商品详情\",\"parameters\":{\"store_id\":\" 指定门店id\",\"coffeebean\":\" 豆子\",\"temperature\":\" 温度\",\"id\":\" 商品id\",\"cupsize\":\" 指定杯型\"}},{\"name\":\"sbuxcn://pickup-combo-menu\",\"description\":\"跳转到啡快-combo商品页面\",\"parameters\":{\"id\":\" comboId\"}},{\"name\":\"sbuxcn://pickup-fixed-price-combo\",\"description\":\"跳转到啡快-一口价combo商品页面\",\"parameters\":{\"id\":\" comboId\"}},{\"name\":\"sbuxcn://pickup-group-order\",\"description\":\"跳转到啡快-团餐页面\"},{\"name\":\"sbuxcn://pickup-product-customization\",\"description\":\"跳转到啡快-商品客制化页面\",\"parameters\":{\"store_id\":\" 指定门店id\",\"coffeebean\":\" 豆子\",\"temperature\":\" 温度\",\"id\":\" 商品id\",\"cupsize\":\" 指定杯型\"}},{\"name\":\"sbuxcn://pickup\",\"description\":\"跳转到啡快-菜单页面\"},{\"name\":\"sbuxcn://pickup-dev-tools\",\"description\":\"跳转到啡快-开发工具\"},{\"name\":\"sbuxcn://pickup-order-detail\",\"description\":\"跳转到啡快-订单详情页\",\"parameters\":{\"id\":\" 订单id\"}},{\"name\":\"sbuxcn://pickup-map\",\"description\":\"跳转到啡快-搜索门店页面\"},{\"name\":\"sbuxcn://pickup-menu-reward\",\"description\":\"更新啡快-菜单-好礼券\"},{\"name\":\"sbuxcn://pickup-coffee-card\",\"description\":\"跳转到星咖号页面\"},{\"name\":\"sbuxcn://pickup-group-order-menu-scroll\",\"description\":\"跳转到顺带菜单页, 可滑动到指定类目\",\"parameters\":{}}]}"));
        // @formatter:on
    }
}
