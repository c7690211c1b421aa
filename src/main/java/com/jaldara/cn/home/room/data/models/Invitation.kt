package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 邀请页面的请柬信息
 *
 * @property poster 请柬海报
 * @property userAvatar 邀请人头像
 * @property attendeeAvatars 出席人员头像集
 */
@Parcelize
data class Invitation(val poster: String?,
                      val userAvatar: String? = null,
                      val attendeeAvatars: List<String> = arrayListOf()) : Parcelable
