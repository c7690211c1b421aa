/*
 * Looks up the circular avatar image view under the root of the given UserAvatarView, searching
 * again on each invoke.
 */
package app.avatar

import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.custom.CircleImageView
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView

class AvatarViewFinder(private val userAvatarView: UserAvatarView) : () -> CircleImageView by {
    UserAvatarView.rootOf(userAvatarView).findViewById<CircleImageView>(R.id.avatar_view)
}
