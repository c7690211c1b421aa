/*
 * Carries a venue's titles, colours, backgrounds, channel, time window and type flags, all
 * read-only, nullable and defaulting to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceBasicVenue(
        val eventId:String? = null,
        val mainTitle:String? = null,
        val mainTitleColor:String? = null,
        val subTitle:String? = null,
        val subTitleColor:String? = null,
        val topBgCover:String? = null,
        val pureColorBgCover:String? = null,
        val channel:String? = null,
        val startTime:String? = null,
        val endTime:String? = null,
    val venuePageIsValid:Int? = null,
    val venueType: Int? = null
)
