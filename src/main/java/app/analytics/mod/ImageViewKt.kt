/*
 * Shows the drawable that ChatbotAvatarDrawables maps the given avatar type to.
 */
package app.analytics.mod

import android.widget.ImageView
import app.coupon.redeem.model.ChatbotAvatarDrawables

fun ImageView.setImageByType(type: ChatbotAvatarDrawables.ChatbotAvatarType) {
    setImageResource(ChatbotAvatarDrawables.getDrawableRes(type))
}
