/*
 * Parcelable message text in two languages with an optional URL.
 */
package com.jaldara.cn.account.provision.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeregisterMessage(
        val en: String?,
        val cn: String?,
        val url: String?
) : Parcelable
