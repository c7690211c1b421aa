/*
 * Looks up the border image view under the root of the given UserAvatarView, searching again on
 * each invoke.
 */
package app.avatar

import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView

class BorderViewFinder(private val userAvatarView: UserAvatarView) : () -> AppCompatImageView by {
    UserAvatarView.rootOf(userAvatarView).findViewById<AppCompatImageView>(R.id.border_view)
}
