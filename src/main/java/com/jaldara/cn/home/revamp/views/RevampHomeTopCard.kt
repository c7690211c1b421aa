/*
 * Shows the home-page membership card, switching between a guest view with configured sign-up text
 * and a member view with name, tier badge, star count, a greeting or star-expiry line and a coupon
 * button. Assigning membershipConfigItem or greeting calls updateViews, which checks for a session
 * token and then runs either bindMembershipContent or refreshContent. refreshContent binds user
 * info first and then the description. Most values are read from the shared application session.
 * Clicks are tracked as analytics events and then handed to the on-click lambda properties that
 * the host sets.
 */
package com.jaldara.cn.home.revamp.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.gif.GlideLoader
import app.home.databinding.MembershipCardBinding
import app.service.config.MemberTierConfig
import app.text.CenteredImageSpan
import app.util3.DimensionUtils
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.user.CustomerTier
import com.jaldara.cn.home.R
import com.jaldara.cn.provision.model.MembershipConfigItem
import ui.extensions.orZero
import java.util.Locale

class RevampHomeTopCard : ConstraintLayout, AnalyticsContext {

  override val commonProperty = CommonProperty("HomePage")

  private val binding: MembershipCardBinding

  var membershipConfigItem: MembershipConfigItem? = null
    set(value) {
      field = value
      // The binding receives the item before updateViews runs, so the guest layout and the bound
      // titles both see the same config.
      binding.membershipConfig = value
      updateViews()
    }
  var greeting: String? = null
    set(value) {
      field = value
      updateViews()
    }

  var onCLickLoginButton: () -> Unit = {}
  var onClickMore: (String) -> Unit = {}
  var onClickAvatar: () -> Unit = {}
  var onClickCoupon: (String, String) -> Unit = { _, _ -> }

  val imageLoader: GlideLoader = MainApplication.instance.dataStore

  private val shortcutUpgradeUrl = "sbuxcn://shortcut-upgrade"
  private val rewardsUrl = "sbuxcn://rewards"

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
      context, attrs, defStyle) {
    val inflater = LayoutInflater.from(context)
    // The layout is attached to this view, so the card renders its children directly. The avatar
    // listener is wired once here, while other listeners are replaced on every bind.
    binding = DataBindingUtil.inflate(inflater, R.layout.revamp_home_login, this, true)
    binding.avatarView.setOnClickListener {
      onClickAvatar()
    }
  }

  data class GreetingWrapper(
      val description: String,
      val isExpireStarDescription: Boolean
  )

  private val userSession = MainApplication.instance.session

  fun bindMembershipContent(item: MembershipConfigItem?) {
    val context = MainApplication.instance
    val localeZH = context.isLocaleEnabled()
    // isLocaleEnabled picks the zh text, otherwise en. If the chosen text is null, the title keeps
    // whatever it showed before.
    val content =
      if (localeZH) item?.content?.zh else item?.content?.en
    if (content != null) {
      binding.titleText.text = content
    }
    binding.subtitleText.setOnClickListener {
      // With no deeplink, the tap is ignored and nothing is tracked.
      val deeplink = item?.deeplink ?: return@setOnClickListener
      setPreScreenProperty("HomePage")
      trackEvent("LoginRegistEntry_Click",
        mapOf("button_name" to "了解更多"))
      onClickMore(deeplink)
    }
    binding.nameText.setOnClickListener {
      setPreScreenProperty("HomePage")
      trackEvent("LoginRegistEntry_Click",
        mapOf("button_name" to "登录/注册"))
      onCLickLoginButton()
    }
  }

  fun bindUserInfo() {
    binding.noteText.text = if (userSession.username.isBlank()) context.getString(
      R.string.home_user_name_default_value) else userSession.username
    // Tier matching is case-insensitive because every comparison uses the upper-cased tier.
    val tier = userSession.loyaltyTier.uppercase(Locale.ROOT)
    val stars = getStarCountForTier(tier)
    binding.pointsText.text = String.format(resources.getString(R.string.home_user_star_count), stars)
    binding.pointsText.contentDescription = resources.getString(
      R.string.home_user_star_count_description, stars)

    // set badge based on customer tier
    val badgeResId = MemberTierConfig.run {
      // The badge is the icon of the first MemberTier whose upperLevelName equals the upper-cased
      // session tier.
      MemberTierConfig.MemberTier.values().find { it.upperLevelName == userSession.loyaltyTier.uppercase(Locale.ROOT) }.getIconResId() }
    binding.arrowIcon.setImageResource(badgeResId)
    binding.avatarView.loadImages()
  }

  // Replaces every "$1" placeholder with a gold star icon of the given size
  private fun buildStarSpannable(
      text: String,
      size: Int
  ): SpannableString {
    val spannableString = SpannableString(text)
    var startIndex = 0
    // Each literal "$1" becomes a star span covering its two characters. For "a$1b$1", spans cover
    // 1..3 and 4..6, and the search resumes after each match so placeholders never overlap.
    while ((spannableString.indexOf("$1", startIndex)) >= 0) {
      val index = spannableString.indexOf("$1", startIndex)
      val starDrawable = ContextCompat.getDrawable(context, R.drawable.icon_star_gold)
      val span = starDrawable?.let {
        // The size is in dp and converted to pixels, so 14 gives a 14dp square star.
        it.setBounds(DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(0),
          DimensionUtils.dpToPx(size), DimensionUtils.dpToPx(size))
        CenteredImageSpan(it)
      }
      val endIndex = index + 2
      spannableString.setSpan(span, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      startIndex = endIndex
    }
    return spannableString
  }


  fun adjustDescriptionTextSize(b: String) {
    // Measurement waits for the next pre-draw, when lineCount is known. Each call adds its own
    // listener.
    binding.valueText.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            // If the text wraps, it shrinks to 12sp when the locale is enabled or 10sp otherwise.
            // Stars are rebuilt at 12dp or 9dp only for the gold expiry text.
            if (binding.valueText.lineCount.orZero() > 1) {
              val smallSize =
                if (MainApplication.instance.isLocaleEnabled()) 12 else 10
              binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize.toFloat())
              if (hasGoldStars()) {
                val size = if (!MainApplication.instance.isLocaleEnabled()) 9 else 12
                binding.valueText.text = buildStarSpannable(b, size)
              }
            }
            // The listener removes itself after one pass, and returning true lets that frame draw.
            binding.valueText.viewTreeObserver.removeOnPreDrawListener(this)
            return true
          }
        })
  }

  fun formatNumber(number: Float): String {
    // Whole values drop the decimal and others keep it, so 12.0f becomes "12" and 12.5f stays
    // "12.5".
    return if (number % 1 == 0f) number.toInt().toString() else number.toString()
  }

  fun getStarCountForTier(tier: String): String {
    val star = formatNumber(userSession.loyaltyPoints)
    val stargold = formatNumber(userSession.rewardsPoint)
    // WELCOME and GREEN show loyaltyPoints, GOLD shows rewardsPoint, and any other tier gets an
    // empty count.
    return when (tier) {
      MemberTierConfig.MemberTier.WELCOME.upperLevelName,
      MemberTierConfig.MemberTier.GREEN.upperLevelName -> star
      MemberTierConfig.MemberTier.GOLD.upperLevelName -> stargold
      else -> ""
    }
  }

  private fun hasGoldStars(): Boolean {
    // True only for GOLD members with at least 0.1 expiring gold points whose points are flagged
    // as pending expiry.
    return userSession.loyaltyTier.uppercase(Locale.ROOT) == CustomerTier.GOLD.name && userSession.expiringGoldPoints >= 0.1 && userSession.isPointPendingExpired
  }

  fun updateViews() {
    // selected lets the layout switch between the guest and member views.
    binding.selected = MainApplication.instance.hasSessionToken()
    if (MainApplication.instance.hasSessionToken()) {
      refreshContent()
    } else {
      bindMembershipContent(membershipConfigItem)
    }
  }

  fun updateDescription() {
    // The text is cleared before resizing so the old content is not drawn at the new size.
    binding.valueText.text = ""
    val description = getDescription()

    // The expiry tip is set 2sp smaller than the greeting. Stars start at 14dp, and the pre-draw
    // pass may shrink both later.
    val textSize = if (description.isExpireStarDescription) 14 else 16
    binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    binding.valueText.text = buildStarSpannable(description.description, 14)

    adjustDescriptionTextSize(description.description)
  }

  private fun getDescription(): GreetingWrapper {
    val stars = formatNumber(userSession.expiringGoldPoints)
    val tier = userSession.loyaltyTier.uppercase(Locale.ROOT)
    // WELCOME and GREEN always get the greeting. Other tiers get the expiry tip with the expiring
    // count only when hasGoldStars holds, and fall back to the greeting otherwise.
    return when {
      tier == CustomerTier.WELCOME.name
          || tier == CustomerTier.GREEN.name
          -> GreetingWrapper(getGreetingDescription(), false)

      hasGoldStars() -> GreetingWrapper(String.format(
          resources.getString(R.string.home_user_stars_expired_tip), stars), true)

      else -> GreetingWrapper(getGreetingDescription(), false)
    }
  }

  private fun getGreetingDescription(): String {
    // A null or empty greeting falls back to the default greeting string.
    return if (greeting.isNullOrEmpty()) {
      resources.getString(R.string.home_default_greeting)
    } else {
      greeting.orEmpty()
    }
  }

  fun refreshContent() {
    bindUserInfo()
    updateDescription()
  }

  private fun getCouponButtonBackground(): Int {
    val tier = userSession.loyaltyTier.uppercase(Locale.ROOT)
    return when (tier) {
      CustomerTier.GOLD.name -> R.drawable.revamp_gold_btn_selector
      else -> R.drawable.revamp_welcome_and_green_btn_selector
    }
  }

  fun trackCouponClick(buttonName: String) {
    setPreScreenProperty("HomePage")
    trackEvent("CouponButton_Click", mapOf("is_red_point" to false,
        "button_name" to buttonName))
  }

  fun bindCouponCount(possibleCouponCount: Int?) {
    val tier = userSession.loyaltyTier

    // A WELCOME member with exactly zero coupons sees an upgrade shortcut instead. That path
    // records an exposure event and returns before the rewards text and background are set.
    if (possibleCouponCount == 0) {
      if (tier.uppercase(Locale.ROOT) == CustomerTier.WELCOME.name) {
        binding.levelText.text = context.getString(R.string.home_upgrade)
        binding.levelText.setOnClickListener {
          trackCouponClick("快捷升级")
          onClickCoupon(shortcutUpgradeUrl, "")
        }
        trackCouponExpo()
        return
      }
    }

    // A null count shows the generic rewards label and zero shows the no-rewards text. Counts of
    // 100 or more are capped in the label, so 150 shows "99+" while the URL still carries
    // couponCount=150.
    val rewardsText = possibleCouponCount?.let {
      if (it > 0) {
        val rewardsStr = if (it >= 100) "99+" else "$it"
        context.getString(R.string.n_rewards, rewardsStr)
      } else {
        context.getString(R.string.no_rewards)
      }
    } ?: context.getString(R.string.home_my_rewards)

    binding.levelText.text = rewardsText

    binding.levelText.setOnClickListener {
      trackCouponClick("好礼券")
      // A null count is sent as couponCount=0 in the URL.
      onClickCoupon("$rewardsUrl?couponCount=${possibleCouponCount.orZero()}", rewardsText)
      setPreScreenProperty("HomePage")
    }
    binding.levelText.background = ContextCompat.getDrawable(context, getCouponButtonBackground())
  }

  fun trackCouponExpo() {
    // Exposure is recorded only while a session token exists.
    if (MainApplication.instance.hasSessionToken()) {
      trackEvent(
          "CouponButton_Expo",
          mapOf("button_name" to "快捷升级"))
    }
  }

}
