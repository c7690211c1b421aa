package app.api.catalog;

import app.docs.ApiDocLoader;

/**
 * BFF API 文档数据
 *
 */
public class BffApiCatalog {

    /**
     * Each call passes the whole catalog text to ApiDocLoader again. The method keeps no state of
     * its own.
     */
    public static void registerEndpoints() {
        // The argument is one JSON object. Its only key, ObleTor, maps to an array of endpoint
        // entries. Every entry except the last must end with a comma, and the last must not, or
        // the joined text stops being valid JSON. Entries may share a name and method and differ
        // only in parameters, as both store-list paths do here. A {loginState} segment in a name
        // is a placeholder, and its parameter text gives the allowed values default and auth.
        // Parameter values are descriptions, not sample values.
        ApiDocLoader.addInformation("{\"StarWorld\":[" +
                "{\"userBehavior\":\"进入星世界首页列表触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/revamp/star-world/list\",\"needLogin\":true,\"description\":\"星世界首页列表\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}," +
                "{\"userBehavior\":\"进入星世界首页列表触发\",\"method\":\"GET\",\"name\":\"/app-bff-api/default/revamp/star-world/list\",\"needLogin\":false,\"description\":\"星世界首页列表（未登录）\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}," +
                "{\"userBehavior\":\"点击专星送触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/getModStoreList\",\"needLogin\":false,\"description\":\"专星送数据获取（查询3公里内的门店）\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\",\"parameters\":{\"latitude\":\" \",\"spu\":\" 商品spu\",\"longitude\":\" \"}}," +
                "{\"userBehavior\":\"点击专星送触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/getModStoreList\",\"needLogin\":false,\"description\":\"专星送数据获取（查询3公里内的门店）\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\",\"parameters\":{\"latitude\":\" \",\"spu\":\" 商品spu\",\"categoryCodes\":\" 用于精确匹配豆子状态数据\",\"longitude\":\" \"}}," +
                "{\"userBehavior\":\"点击啡快触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/getMopStoreList\",\"needLogin\":false,\"description\":\"啡快数据获取 （查询3公里内的门店）\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\",\"parameters\":{\"latitude\":\" \",\"spu\":\" 商品spu\",\"pageSize\":\" 每页数量\",\"pageNum\":\" 页码\",\"longitude\":\" \"}}," +
                "{\"userBehavior\":\"点击啡快触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/getMopStoreList\",\"needLogin\":false,\"description\":\"啡快数据获取 （查询3公里内的门店）\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\",\"parameters\":{\"latitude\":\" \",\"spu\":\" 商品spu\",\"pageSize\":\" 每页数量\",\"categoryCodes\":\" 用于精确匹配豆子状态数据\",\"pageNum\":\" 页码\",\"longitude\":\" \"}}," +
                "{\"userBehavior\":\"进入豆子列表触发\",\"method\":\"GET\",\"name\":\"/app-bff-api/coffeebeans\",\"needLogin\":false,\"description\":\"获取豆子列表聚合接口\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}," +
                "{\"userBehavior\":\"豆子列表点击豆卡进入详情页触发\",\"method\":\"GET\",\"name\":\"/app-bff-api/{loginState}/coffeebeans/detail\",\"needLogin\":false,\"description\":\"获取豆子详情聚合接口\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\",\"parameters\":{\"loginState\":\"登录状态 未登录->default 登录->auth\"}}," +
                "{\"userBehavior\":\"点击豆子列表导航栏的爱心按钮触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/collect\",\"needLogin\":false,\"description\":\"豆子收藏/取消\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}," +
                "{\"userBehavior\":\"点击豆子列表导航栏的分享按钮触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/shareCoffeeBean\",\"needLogin\":true,\"description\":\"豆子详情页分享\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}," +
                "{\"userBehavior\":\"点击品尝记录弹窗的确认按钮触发\",\"method\":\"POST\",\"name\":\"/app-bff-api/auth/coffeebeans/addRecord\",\"needLogin\":true,\"description\":\"添加品尝记录\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}," +
                "{\"userBehavior\":\"品尝弹窗提交成功后，返回豆卡列表刷新详情页品尝记录\",\"method\":\"GET\",\"name\":\"/app-bff-api/auth/coffeebeans/getRecord\",\"needLogin\":true,\"description\":\"根据豆卡id获取用户品尝记录\",\"hostStag\":\"bff.stg.brewapp.example\",\"hostProd\":\"bff.brewapp.example\"}" +
                "]}");
    }
}
