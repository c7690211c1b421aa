/*
 * Holds the string id of the default notification channel.
 */
package com.jaldara.cn.common.env

object NotificationEnv {
    const val DEFAULT_CHANNEL_ID = "default.id"
}
