package com.jaldara.cn.account.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.MainApplication
import app.gif.GlideLoader
import app.util3.onNoDoubleClick
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.model.UserInfoRepresentation
import com.jaldara.cn.model.SRKitRemindModel

/**
 * The user card at the top of the account page: the signed-in user's name, tier, stars and expiry
 * (or the login button when signed out), the coupon and star-card counts, and the entries the page
 * hands its click handlers to. A pending SR kit reminder shows as an extra row.
 */
class AccountUserInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var srKitRemind: SRKitRemindModel? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.account_user_info_card, this)
    }

    private val loginButton: View get() = findViewById(R.id.user_info_login)
    private val userInfoView: View get() = findViewById(R.id.user_info_avatar)
    private val srKitRemindView: View get() = findViewById(R.id.user_info_srkit_remind)

    private fun text(id: Int): TextView = findViewById(id)

    fun setUserInfo(info: UserInfoRepresentation?, isLoggedIn: Boolean) {
        // The signed-in details show only with a user; otherwise the login button takes their place.
        val signedIn = isLoggedIn && info != null && info.isSignIn
        loginButton.visibility = if (signedIn) View.GONE else View.VISIBLE
        userInfoView.visibility = if (signedIn) View.VISIBLE else View.GONE
        text(R.id.user_info_name).text = info?.userName.orEmpty()
        text(R.id.user_info_tier).text = info?.loyaltyTier.orEmpty()
        text(R.id.user_info_points).text = info?.userPoints.orEmpty()
        text(R.id.user_info_expire).text = info?.expireDate.orEmpty()
    }

    fun setCouponCount(count: String) {
        text(R.id.user_info_coupon_count).text = count
    }

    fun setCouponBadge(count: String, show: Boolean) {
        text(R.id.user_info_coupon_badge).apply {
            text = count
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun setStarCount(count: String) {
        text(R.id.user_info_star_card_count).text = count
    }

    fun setSRKitRemind(model: SRKitRemindModel?) {
        srKitRemind = model
        // The reminder row shows only for a reminder with a tip.
        srKitRemindView.visibility = if (model?.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        text(R.id.user_info_srkit_remind_tip).text = model?.tip.orEmpty()
        model?.icon?.takeIf { it.isNotEmpty() }?.let {
            GlideLoader.with(this).loadString(it).into(findViewById<ImageView>(R.id.user_info_srkit_remind_icon))
        }
    }

    /**
     * Reports the exposure of the SR kit reminder while it is on screen, with the reminder's own
     * tracking properties.
     */
    fun trackVisible() {
        val model = srKitRemind ?: return
        if (srKitRemindView.visibility != View.VISIBLE) return
        MainApplication.instance.trackingHub.trackEvent(
            "PROD_EXPO",
            mapOf<String, Any?>(
                "PROD_EXPO_ELEMENT_TYPE" to "Prompt Message",
                "PROD_EXPO_ELEMENT_NAME" to "即将过期星礼包提醒"
            ) + (model.saBase ?: emptyMap())
        )
    }

    fun setOnClickLogin(action: () -> Unit) = loginButton.onNoDoubleClick(callback = action)

    fun setOnClickUserInfo(action: () -> Unit) = userInfoView.onNoDoubleClick(callback = action)

    fun setOnClickMemberReward(action: () -> Unit) =
        findViewById<View>(R.id.user_info_member_reward).onNoDoubleClick(callback = action)

    fun setOnClickCoupon(action: () -> Unit) =
        findViewById<View>(R.id.user_info_coupon).onNoDoubleClick(callback = action)

    fun setOnClickBuySRKit(action: () -> Unit) =
        findViewById<View>(R.id.user_info_buy_srkit).onNoDoubleClick(callback = action)

    fun setOnClickSvc(action: () -> Unit) =
        findViewById<View>(R.id.user_info_star_card).onNoDoubleClick(callback = action)

    fun setOnClickSRKit(action: () -> Unit) =
        findViewById<View>(R.id.user_info_srkit).onNoDoubleClick(callback = action)

    fun setOnClickSRKitRemindRepurchase(action: () -> Unit) = srKitRemindView.onNoDoubleClick(callback = action)
}
