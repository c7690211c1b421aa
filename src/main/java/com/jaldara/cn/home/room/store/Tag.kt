/*
 * Holds one store tag's id, name, icon path and dictionary name as a Parcelable value.
 */
package com.jaldara.cn.home.room.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
        // 标签Id
        val tagId: String?,
        // 标签名
        val tagName: String?,
        // 图标
        val iconPath: String?,
        // 字典
        val dictName: String?
): Parcelable
