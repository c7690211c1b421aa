/*
 * Gson fills this from a module's JSON. The main title, the subtitle and the background cover each
 * come with an Int flag for showing or hiding them, alongside the button colors and name and a
 * nested list of Commodity entries. Every field is nullable, so a missing key leaves null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class SpecialCommodityListX(
    @SerializedName("moduleType") val moduleType: Int?,
    @SerializedName("bgCoverShow") val bgCoverShow: Int?, //背景封面显示隐藏
    @SerializedName("bgCover") val bgCover: String?, //背景封面
    @SerializedName("subTitleShow") val subTitleShow: Int?, //是否展示副标题
    @SerializedName("subTitleColor") val subTitleColor: String?, //副标题字体颜色
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("mainTitleShow") val mainTitleShow: Int?, //是否展示主标题
    @SerializedName("mainTitleColor") val mainTitleColor: String?, //主标题颜色
    @SerializedName("mainTitle") val mainTitle: String?, //主标题内容
    @SerializedName("btnColor") val btnColor: String?,
    @SerializedName("btnBgColor") val btnBgColor: String?, //按钮背景颜色
    @SerializedName("btnName") val btnName: String?,
    @SerializedName("commodities") val commodities: List<Commodity>?
)
