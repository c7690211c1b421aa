/*
 * Holds one activity entry in immutable nullable fields, so an instance can be built from partial
 * data.
 */
package com.jaldara.cn.obletor.home.network.data

data class ActivityModel(
    val subTitle: String? = null,
    val title: String? = null,
    val appDpLink: String? = null,
    val imageUrl: String? = null,
    val tagImageUrl: String? = null,
    val isShowIcon: Boolean? = false,
    val registrationProgressText: String? = null,
    val activityId: String? = null,
    val activityStatus: String? = null,
)
