package com.jaldara.cn.ecommerce.common.model

/**
 * 活动频道
 */

data class ECommerceChannel(
        //左侧背景图：
        var leftBgCover: String? = null,
        //左侧banner穿透跳转
        var leftJumpWay: String? = null,
        //左侧点击跳转deeplink：
        var leftDpLink: String? = null,
        //左侧商品分组名称：
        var leftCommodityTagName: String? = null,
        //右侧背景图：
        var rightBgCover: String? = null,
        //右侧banner穿透跳转
        var rightJumpWay: String? = null,
        //右侧点击跳转deeplink：
        var rightDpLink: String? = null,
        //右侧商品分组名称：
        var rightCommodityTagName: String? = null
)
