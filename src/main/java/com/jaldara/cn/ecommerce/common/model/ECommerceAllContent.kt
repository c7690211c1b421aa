/*
 * Holds one widget's content as optional slots, one per content kind, each defaulting to null so a
 * payload can fill any subset and leave the rest empty.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * The product and venueCommodity slots share one type, and channel, productDetail and
 * venueCommodity are val, so they cannot change after construction.
 */
data class ECommerceAllContent(
    var carouselTop: ECommerceTopCarouselItems? = null,
    var coupon: ECommerceCouponContentModel? = null,
    var title: ECommerceArticleTitleModel? = null,
    var imageText: ECommerceArticleImageTextModel? = null,
    var carousel: EcommerceGroupCarousel? = null,
    var guideMap: ECommerceGuideMapModel? = null,
    var product: ECommerceCommodityListProductModel? = null,

    /**
     * 频道页卡片资源模型
     */
    val channel: ECommerceChannel? = null,

    /**
     * 商品详情模块
     */
    val productDetail: ECommerceProductDetail? = null,

    val venueCommodity: ECommerceCommodityListProductModel? = null
)
