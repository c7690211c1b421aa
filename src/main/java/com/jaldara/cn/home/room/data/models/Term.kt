/*
 * Parcelable term: text, hyperlink text and deeplink URL, each nullable.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Term(
    val text: String?,
    val hyperlinkText: String?,
    val deeplinkUrl: String?
) : Parcelable
