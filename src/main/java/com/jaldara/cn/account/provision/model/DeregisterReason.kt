/*
 * Parcelable deregister reason: code, reason value and its list of messages.
 */
package com.jaldara.cn.account.provision.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeregisterReason(
        val code: String?,
        val reason: Reason?,
        val messages: List<DeregisterMessage>?
) : Parcelable
