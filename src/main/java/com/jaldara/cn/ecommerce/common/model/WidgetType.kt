/*
 * Names the seven widget kinds; entry order fixes each ordinal.
 */
package com.jaldara.cn.ecommerce.common.model

enum class WidgetType {
    TopCarousel,
    Coupon,
    Article,
    GroupCarousel,
    Carousel,
    CommodityList,
    PlaceHolder
}
