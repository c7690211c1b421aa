/*
 * Immutable payload that pairs an avatar type code and avatar string with device info; the upload,
 * content and commit fields are optional and default to null.
 */
package com.jaldara.cn.account.me.profile.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

data class UpdateAvatarBody (
    val type: Int,
    val avatar: String,
    val deviceInfo: DeviceEntity,
    val uploadUrl: String? = null,
    val contentId: String? = null,
    val commitData: Any? = null,
    val commitUrl: String? = null,
    val contentType: String? = null
        )
