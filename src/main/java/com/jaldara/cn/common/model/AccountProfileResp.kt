/*
 * Wraps a single AccountAvatar, the only data this profile model carries.
 */
package com.jaldara.cn.common.model

data class AccountProfileResp(
    val avatar: AccountAvatar
)
