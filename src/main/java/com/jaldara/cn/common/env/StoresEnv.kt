package com.jaldara.cn.common.env

/**
 * The store features that the store screens show, by the codes that StoreUtil names and draws:
 * black eagle, delivery, pour over, reserve, coffee meets ice cream, nitro cold brew.
 */
object StoresEnv {
    val AMENITY_VISIBLE = listOf("BE", "DL", "PO", "RC", "MIC", "NCB")
}
