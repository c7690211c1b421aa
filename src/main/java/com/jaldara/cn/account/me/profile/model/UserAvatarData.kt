/*
 * The user's current app avatar and partner flag, which getUserAppAvatar stores in the view model.
 */
package com.jaldara.cn.account.me.profile.model

import com.jaldara.cn.common.model.AccountAvatar

data class UserAvatarData(val avatar: AccountAvatar, val isPartner: Boolean)
