/*
 * Binds a fixed list of StarPresent cards into RecyclerView rows and routes their taps.
 * onBindViewHolder fills images, texts and colors from each item, then attaches fresh listeners.
 * Every tap first calls setPreScreenProperty and records an "OperationalPlacement_Click" event,
 * then branches on isCoupon. Coupon items open a channel sheet that leads to delivery, pickup or
 * deep-link navigation, while other items pass their deeplink to onClickItemButton. The detail
 * button opens a bottom dialog whose button reuses the image-tap routing, and color parsing sits
 * in try blocks so a bad color string leaves the view's current color or background.
 */
package app.home.starpresent

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.analytics.tracking.AnalyticsContext
import app.channel.ChannelType
import app.core.MainApplication
import app.home.databinding.StarPresentItemBinding
import app.logging.Logger
import o.x.a.sso.navigation.Navigator
import app.ui.dialog.DialogInfo2
import app.util2.findActivity
import app.util2.setInvisibleKeepSpace
import app.util3.DimensionUtils
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.data.models.StarPresent
import com.jaldara.cn.home.revamp.data.models.Wrapper
import ui.extensions.loadImage

/**
 * onClickItemButton is a var that each click lambda reads at tap time, so reassigning it redirects
 * later deeplink taps without rebinding any row.
 */
class StarPresentAdapter2(
    val starPresents: List<StarPresent>,
    var onClickItemButton: (String) -> Unit,
) : RecyclerView.Adapter<StarPresentAdapter2.StarPresentViewHolder>(), AnalyticsContext {

    /**
     * Fixed "HomePage" value for the AnalyticsContext member, matching the screen name passed to
     * every setPreScreenProperty call below.
     */
    override val commonProperty = CommonProperty("HomePage")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarPresentViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val starPresentItemBinding = StarPresentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StarPresentViewHolder(starPresentItemBinding)
    }

    override fun getItemCount(): Int = starPresents.size

    override fun onBindViewHolder(holder: StarPresentViewHolder, position: Int) {
        val present = starPresents[position]
        holder.binding.run {
            // Only an explicit true counts as a coupon; a null isCoupon takes the non-coupon
            // branch with the error placeholder instead of the coupon placeholder.
            if (present.isCoupon == true) {
                ivBackground.loadImage(
                    url = present.backgroundImage,
                    resId = present.backgroundResId,
                    placeholderRes = R.drawable.home_star_present_placeholder,
                    errorRes = R.drawable.home_star_present_placeholder,
                )
                // Visibility is set in both branches because recycled rows may carry the other
                // card type's state.
                couponIconView.visibility = View.VISIBLE
                couponIconView.loadImage(
                    url = present.backgroundImage?.let { present.couponIcon?.couponIconUrl },
                    placeholderRes = R.drawable.home_star_present_logo_default,
                    errorRes = R.drawable.home_star_present_logo_default,
                )
            } else {
                couponIconView.visibility = View.GONE
                ivBackground.loadImage(
                    url = present.backgroundImage,
                    resId = present.backgroundResId,
                    placeholderRes = R.drawable.home_star_present_error,
                    errorRes = R.drawable.home_star_present_error,
                )
            }
            // logo and logoText are exclusive
            ivLogo.loadImage(url = present.logo, resId = present.logoResId)
            tvLogo.bindTextWithColor(present.logoText)
            // Example: logo "" and logoResId null with logoText.text "A" gives showLogo false, so
            // ivLogo gets false and tvLogo gets true.
            val showLogo = present.logo.isNullOrEmpty().not() || present.logoResId != null
            ivLogo.setInvisibleKeepSpace(showLogo)
            tvLogo.setInvisibleKeepSpace(showLogo.not() && present.logoText?.text.isNullOrEmpty().not())
            // texts
            tvTitle.bindTextWithColor(present.title)
            tvSubTitle.bindTextWithColor(present.description)
            tvButton.bindTextWithColor(present.button)
            // The button view is given true only when its text is non-empty.
            tvButton.setInvisibleKeepSpace(present.button?.text.isNullOrEmpty().not())
            showDetailButton.bindTextWithColor(present.detailPopup?.button)
            // Called on every bind, so a recycled row's detail listener always refers to the
            // current item.
            bindDetailClick(this, present)
            showStarPresentDescription(this, present)
            // Listeners are replaced on each bind, so the coupon/deeplink choice follows the item
            // now at this position.
            if (present.isCoupon == true) {
                tvButton.setOnClickListener {
                    onCouponButtonClick(present)
                }
            } else {
                tvButton.setOnClickListener {
                    onDeeplinkButtonClick(present)
                }
            }
            root.setOnClickListener {
                onImageClick(present)
            }
            // Runs after text binding; if it fails, tvButton keeps the background set during an
            // earlier bind.
            applyButtonStyle(this, present)
        }
    }

    private fun applyButtonStyle(binding: StarPresentItemBinding, starPresent: StarPresent) {
        try {
            GradientDrawable().apply {
                cornerRadius = 100f
                // A null or unparsable borderColor makes parseColor throw here, and the catch
                // skips the whole background assignment.
                setStroke(
                    DimensionUtils.dp2px(1),
                    Color.parseColor(starPresent.button?.borderColor)
                )
                val bgColor =
                    if (starPresent.button?.solidColor.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(
                        starPresent.button?.solidColor
                    )
                setColor(bgColor)
            }.also {
                // Assigned only after the drawable is fully built, so a parse failure never leaves
                // a half-styled button.
                binding.tvButton.background = it
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onCouponButtonClick(starPresent: StarPresent) {
        // Each click handler sets the pre-screen property before trackEvent, so the event is
        // recorded with that property already in place.
        setPreScreenProperty(
            "HomePage"
        )

        val couponName = starPresent.button?.zh.orEmpty()
        trackEvent(
            "OperationalPlacement_Click",
            starPresent.saBase,
            starPresent.saEvent,
            mapOf("operation_button_name" to couponName)
        )

        showChannelSheet(starPresent)
    }

    private fun onDeeplinkButtonClick(starPresent: StarPresent) {
        setPreScreenProperty(
            "HomePage"
        )

        val couponName = starPresent.button?.zh.orEmpty()
        trackEvent(
            "OperationalPlacement_Click",
            starPresent.saBase,
            starPresent.saEvent,
            mapOf("operation_button_name" to couponName)
        )

        // A null deeplink makes the tap a no-op after tracking.
        starPresent.deeplink?.let(onClickItemButton)
    }

    private fun onImageClick(starPresent: StarPresent) {
        setPreScreenProperty(
            "HomePage"
        )

        // Image taps send a fixed label rather than button.zh, keeping them apart from button
        // taps.
        trackEvent(
            "OperationalPlacement_Click",
            starPresent.saBase,
            starPresent.saEvent,
            mapOf("operation_button_name" to "图片")
        )

        handlePresentClick(starPresent)
    }

    /**
     * Shared by image taps and the detail dialog's button, so both follow the same coupon/deeplink
     * rule.
     */
    private fun handlePresentClick(starPresent: StarPresent) {
        if (starPresent.isCoupon == true) {
            showChannelSheet(starPresent)
        } else {
            starPresent.deeplink?.let(onClickItemButton)
        }
    }

    private fun showChannelSheet(starPresent: StarPresent?) {
        // With no current base activity the sheet is skipped silently, after the click has already
        // been tracked.
        val context = MainApplication.getInstance().currentBaseActivity ?: return
        val couponInfo = starPresent?.couponInfo
        // A missing channelMap yields an empty channel list, and the sheet is still shown.
        val channels = starPresent?.channelMap?.convertToChosenChannelList().orEmpty()
        val title = starPresent?.channelMap?.title
        val channelSheet = ChannelSheetDialogFragment.newInstance(channels, title)

        // couponInfo and context are captured here, so navigation uses the values from when the
        // sheet was opened.
        channelSheet.onChannelSelected = { type, deeplink ->
            when (type) {
                ChannelType.MOD -> {
                    Navigator.openDelivery(context, true, couponInfo)
                }
                ChannelType.MOP -> {
                    Navigator.openPickup(context, true, couponInfo)
                }
                else -> {
                    // Other channel types hand their deeplink to DeepLinkManager through the
                    // sheet's own activity.
                    DeepLinkManager.handleDeepLink(channelSheet.requireActivity(), deeplink)
                }
            }
        }
        channelSheet.show(context.supportFragmentManager, "ChannelSheetDialogFragment")
    }

    private fun showStarPresentDescription(
        binding: StarPresentItemBinding,
        starPresent: StarPresent
    ) {
        try {
            // Without bannerDescription, tvBanner is left as it was, which on a recycled row means
            // the previous item's text.
            val descriptionText = starPresent.bannerDescription ?: return
            binding.tvBanner.apply {
                text = descriptionText.text
                setShadowLayer(
                    this.shadowRadius,
                    this.shadowDx,
                    this.shadowDy,
                    Color.parseColor(descriptionText.shadowColor ?: "")
                )
                // A failure in either parseColor above is logged, and the text set first stays
                // while the remaining color steps are skipped.
                setTextColor(Color.parseColor(descriptionText.color ?: ""))
            }
        } catch (e: Exception) {
            Logger.error("RevampStarPresentCard showStarPresentDescription exception: $e")
        }
    }

    private fun bindDetailClick(binding: StarPresentItemBinding, starPresent: StarPresent) {
        binding.showDetailButton.setOnClickListener {
            setPreScreenProperty(
                "HomePage"
            )

            // The event is tracked before the empty check, so taps are counted even when no dialog
            // opens.
            trackEvent(
                "OperationalPlacement_Click",
                starPresent.saBase,
                starPresent.saEvent,
                mapOf("operation_button_name" to (starPresent.detailPopup?.button?.zh ?: ""))
            )

            val title = starPresent.detailPopup?.title?.text
            val content = starPresent.detailPopup?.content?.text
            // The dialog opens only if title or content has text; a missing one becomes an empty
            // string.
            if (title.isNullOrEmpty() && content.isNullOrEmpty()) return@setOnClickListener

            val dialogInfo = DialogInfo2(
                title ?: "",
                content ?: "",
                starPresent.button?.text ?: ""
            )
            val dialog = SbuxBottomInfoDialog.createInstance(dialogInfo)
            dialog.onButtonClick = {
                handlePresentClick(starPresent)
                dialog.dismissAllowingStateLoss()
            }
            // The dialog is shown only when the row's activity is a RevampMainActivity; any other
            // host does nothing.
            val activityContext = binding.root.context.findActivity() as? RevampMainActivity
            activityContext?.supportFragmentManager?.run {
                dialog.show(this, "BottomInfoDialog")
            }
        }
    }

    private fun TextView.bindTextWithColor(wrapper: Wrapper?) {
        try {
            // Color is parsed before the text is set, so a bad or missing color only skips
            // recoloring and the text is still assigned.
            setTextColor(Color.parseColor(wrapper?.color))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        text = wrapper?.text
    }

    class StarPresentViewHolder(val binding: StarPresentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
