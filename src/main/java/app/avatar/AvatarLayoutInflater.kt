/*
 * Inflates the user avatar layout into the given view on each invoke and returns the view itself,
 * which is the root.
 */
package app.avatar

import android.view.View
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView

class AvatarLayoutInflater(private val userAvatarView: UserAvatarView) : () -> View by {
    View.inflate(userAvatarView.context, R.layout.layout_user_avator, userAvatarView)
}
