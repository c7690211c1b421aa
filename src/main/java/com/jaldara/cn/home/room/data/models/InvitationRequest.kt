package com.jaldara.cn.home.room.data.models

/**
 * @param type 请求的哪种请柬样式，见[InvitationType]
 */
data class InvitationRequest(val reservationCode: String?,
                             val title: String?,
                             val inviterAvatar: String?,
                             val backgroundImage: String? = "",
                             val type: Int = InvitationType.MOMENTS.type)
