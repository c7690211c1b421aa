package com.jaldara.cn.home.room.data.models

/*
group     string  分组
latitude  string  纬度
longitude string  经度
pageNum   int     页数
pageSize  int     页面数量
 */
data class ReservationRequestInfo(
    val group:String?,
    val latitude: String?,
    val longitude: String?,
    val pageNum: Int? = 1,
    val pageSize: Int? = 20
){
    /**
     * Every key is always present: null strings become empty, and a null pageNum or pageSize falls
     * back to 1 or 20.
     */
    fun getQueries(): Map<String, Any> = mapOf(
        "group" to (group ?: ""),
        "latitude" to (latitude ?: ""),
        "longitude" to (longitude ?: ""),
        "pageNum" to (pageNum ?: 1),
        "pageSize" to (pageSize ?: 20)
    )
}
