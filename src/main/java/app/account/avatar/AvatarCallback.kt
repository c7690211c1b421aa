/*
 * Callback that receives the AccountAvatar a user picks, through one method.
 */
package app.account.avatar

import com.jaldara.cn.common.model.AccountAvatar

interface AvatarCallback {

    fun onAvatarSelected(avatar: AccountAvatar)
}
