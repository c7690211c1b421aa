/*
 * Groups a coffee bean's code, centre image URL, name and introduction, all nullable.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class ShareCoffeeBeanRequestBody(
        val productId: String?,// 咖啡豆的code
        val centerImageUrl: String?,// 中间图片地址
        val name: String?,// 名字
        val introduction: String?// 介绍
)
