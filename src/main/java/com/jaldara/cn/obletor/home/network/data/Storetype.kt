package com.jaldara.cn.obletor.home.network.data

/**
 * Pairs each enum constant with a fixed string kept in value.
 */
enum class Storetype(val value: String) {
    IMAGETEXT("ImageText"),
    SINGLESTORE("SingleStore"),
    STANDBYSTORE("StandbyStore"),
    PLAYVIDEO("PlayVideo")
}
