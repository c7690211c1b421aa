/*
 * Callback contract for reporting which account avatar was selected.
 */
package app.coupon.redeem.listener

import com.jaldara.cn.common.model.AccountAvatar

interface AvatarListener {
    fun onAvatarSelected(avatar: AccountAvatar)
}
