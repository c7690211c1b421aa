package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The inbox entry of the home aggregate response (group inboxMessage): how many messages are unread. */
@Parcelize
data class InboxUnreadMessage(
    val unreadCount: Int?
) : Parcelable
