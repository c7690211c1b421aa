/*
 * Looks up the avatar border image view under the root of the given UserAvatarView, searching
 * again on each invoke.
 */
package app.avatar

import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView

class AvatarBorderFinder(private val userAvatarView: UserAvatarView) : () -> AppCompatImageView by {
    UserAvatarView.rootOf(userAvatarView).findViewById<AppCompatImageView>(R.id.avatar_border_image)
}
