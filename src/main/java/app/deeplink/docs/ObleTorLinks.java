package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Documents the links under the key "ObleTor". None of its seven entries declares parameters.
 */
public class ObleTorLinks {
    public static void register() {
        // @formatter:off
        RouterDocLoader.addInformation(("{\"StarWorld\":[{\"name\":\"sbuxcn://coffee-bean-detail\",\"description\":\"跳转到咖啡豆详情页\"},{\"name\":\"sbuxcn://stores\",\"description\":\"跳转到附近门店列表\"},{\"name\":\"sbuxcn://stores_search\",\"description\":\"跳转到附近门店搜索列表\"},{\"name\":\"sbuxcn://stores_detail\",\"description\":\"跳转到附近门店详情\"},{\"name\":\"sbuxcn://coffee-bean-home\",\"description\":\"启动咖啡列表页面\"},{\"name\":\"sbuxcn://store-navigate\",\"description\":\"导航至某个门店\"},{\"name\":\"sbuxcn://starworld\",\"description\":\"跳转到星会员Tab\"}]}"));
        // @formatter:on
    }
}
