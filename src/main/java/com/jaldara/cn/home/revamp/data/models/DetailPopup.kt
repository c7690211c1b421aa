/*
 * A parcelable popup model whose button, title and content are each an optional Wrapper.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailPopup(
    val button: Wrapper? = null,
    val title: Wrapper? = null,
    val content: Wrapper? = null
) : Parcelable
