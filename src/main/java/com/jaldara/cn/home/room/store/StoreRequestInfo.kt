/*
 * Carries the parameters of a paged store search; the person range, date, package, area, sort mode
 * and tags are var, so callers can change them in place.
 */
package com.jaldara.cn.home.room.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unless overridden, a request asks for page 1 with 20 items, using comprehensive sort.
 */
@Parcelize
data class StoreRequestInfo(
    var minPerson: Int? = 0,
    var maxPerson: Int? = 1,
    var dateInfo: String? = "",
    var packageCode: String? = "",
    val themeCode: String? = "",
    val themeGroupCode: String? = "",
    val cityName: String? = "",
    var areaName: String? = "",
    val searchKey: String? = "",
    var sortMode: Int? = SortMode.COMPREHENSIVE_SORT.mode,
    // 门店标签
    var tagId: List<String>? = emptyList(),
    val pageNum: Int? = 1,
    val pageSize: Int? = 20,
    var packageName: String? = "",
    val latitude: String? = null,
    val longitude: String? = null
): Parcelable
