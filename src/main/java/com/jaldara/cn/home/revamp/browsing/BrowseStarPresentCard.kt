/*
 * Shows a list of StarPresent items in a RecyclerView and hides the whole card when the list is
 * null or empty. Each call to setStarPresents builds a fresh StarPresentAdapter. The adapter binds
 * images, text, server-supplied colours and button styling into each row. Clicks go to the host
 * through the shared onItemClick callback, while coupon items open a ChannelSheetDialogFragment
 * instead. The detail button opens a bottom info dialog whose button repeats the same click
 * routing through onPresentClick.
 */
package com.jaldara.cn.home.revamp.browsing

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.data.models.StarPresent
import com.jaldara.cn.home.revamp.data.models.Wrapper
import app.account.navigation2.DeepLinkManager
import app.channel.ChannelType
import app.core.MainApplication
import app.home.databinding.RecyclerViewTextBinding
import app.home.databinding.StarPresentItemBinding
import app.home.revamp.browsing.di.TopOffsetDecoration
import app.logging.Logger
import app.ui.dialog.DialogInfo2
import app.util2.findActivity
import app.util2.setInvisibleKeepSpace
import app.util3.DimensionUtils
import o.x.a.sso.navigation.Navigator
import ui.extensions.loadImage

class BrowseStarPresentCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: RecyclerViewTextBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.revamp_home_star_present_layout, this, true
        )
        // Added once at construction because item decorations accumulate; adding it in
        // setStarPresents would stack another offset on every call.
        binding.recyclerView.addItemDecoration(TopOffsetDecoration())
    }

    /**
     * Set by the host; it takes no arguments, so the host is not told which present was tapped. It
     * is read at click time, so it can be assigned after the adapter is built.
     */
    var onItemClick: (() -> Unit)? = null

    fun setStarPresents(starPresents: List<StarPresent>?) {
        // Null and empty lists are treated alike: the card is removed from layout rather than
        // showing an empty list.
        if (starPresents.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // A new adapter replaces any previous one, so each call rebinds all rows from the
            // given list.
            binding.recyclerView.adapter = StarPresentAdapter(starPresents)
        }
    }

    /**
     * Declared inner so rows can reach the card's onItemClick.
     */
    inner class StarPresentAdapter(private val presents: List<StarPresent>) :
        RecyclerView.Adapter<StarPresentAdapter.BindingViewHolder>() {

        inner class BindingViewHolder(val binding: StarPresentItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = StarPresentItemBinding.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }


        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val present = presents[position]
            val binding = holder.binding
            // isCoupon is nullable, and only an explicit true takes the coupon path; null behaves
            // like false.
            if (present.isCoupon == true) {
                binding.ivBackground.loadImage(
                    present.backgroundImage,
                    present.backgroundResId,
                    R.drawable.home_star_present_placeholder,
                    errorRes = R.drawable.home_star_present_placeholder
                )
                binding.couponIconView.visibility = View.VISIBLE
                // The coupon icon URL is used only when a background image URL exists; otherwise
                // null is passed to the loader.
                binding.couponIconView.loadImage(
                    if (present.backgroundImage == null) null else present.couponIcon?.couponIconUrl,
                    placeholderRes = R.drawable.home_star_present_logo_default,
                    errorRes = R.drawable.home_star_present_logo_default
                )
            } else {
                binding.couponIconView.visibility = View.GONE
                binding.ivBackground.loadImage(
                    present.backgroundImage,
                    present.backgroundResId,
                    R.drawable.home_star_present_error,
                    errorRes = R.drawable.home_star_present_error
                )
            }
            binding.ivLogo.loadImage(present.logo, present.logoResId)
            binding.tvLogo.bindText(present.logoText)
            // The logo counts as present if either a URL or a resource id is given. For example,
            // logo "" with logoResId null gives false, so tvLogo is shown instead, but only if
            // logoText has text.
            val isLogoVisible =
                !(present.logo.isNullOrEmpty() && present.logoResId == null)
            binding.ivLogo.setInvisibleKeepSpace(isLogoVisible)
            binding.tvLogo.setInvisibleKeepSpace(!isLogoVisible && present.logoText?.text.isNullOrEmpty().not())
            binding.tvTitle.bindText(present.title)
            binding.tvSubTitle.bindText(present.description)
            binding.tvButton.bindText(present.button)
            binding.tvButton.setInvisibleKeepSpace(present.button?.text.isNullOrEmpty().not())
            binding.showDetailButton.bindText(present.detailPopup?.button)

            // The background style is applied after bindText has set the button's text colour.
            binding.tvButton.applyButtonStyle(present)
            bindDetailButton(binding, present)
            showStarPresentDescription(binding, present)

            // Listeners are reassigned on every bind because view holders are recycled, and a
            // listener left from a previous item would otherwise fire for the wrong present.
            if (present.isCoupon == true) {
                binding.tvButton.setOnClickListener {
                    openChannelSheet(present)
                }
            } else {
                binding.tvButton.setOnClickListener {
                    // For non-coupon items the button fires the callback only when a deeplink
                    // exists, whereas a tap on the row root fires it unconditionally.
                    if (present.deeplink != null) {
                        onItemClick?.invoke()
                    }
                }
            }
            binding.root.setOnClickListener {
                onItemClick?.invoke()
            }
        }

        private fun showStarPresentDescription(
            binding: StarPresentItemBinding,
            present: StarPresent
        ) {
            // Color.parseColor throws on an empty or malformed string, so a missing colour falls
            // back to "" and ends in the catch. The text is set first, and a bad shadow colour
            // skips the text colour.
            try {
                present.bannerDescription?.let {
                    binding.tvBanner.text = it.text
                    binding.tvBanner.setShadowLayer(
                        binding.tvBanner.shadowRadius,
                        binding.tvBanner.shadowDx,
                        binding.tvBanner.shadowDy,
                        Color.parseColor(it.shadowColor ?: "")
                    )
                    binding.tvBanner.setTextColor(
                        Color.parseColor(it.color ?: "")
                    )
                }
            } catch (ex: Exception) {
                Logger.error("RevampStarPresentCard showStarPresentDescription exception: $ex")
            }
        }

        /**
         * Matches the list given at construction; the adapter never changes it afterwards.
         */
        override fun getItemCount(): Int {
            return presents.size
        }

        private fun TextView.bindText(wrapper: Wrapper?) {
            try {
                // A null or malformed colour makes parseColor throw; the exception is swallowed
                // and the view keeps its current text colour.
                setTextColor(Color.parseColor(wrapper?.color))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Kept outside the try so the text is always applied, even when the colour fails.
            text = wrapper?.text
        }

        private fun TextView.applyButtonStyle(present: StarPresent) {
            try {
                val bg = GradientDrawable().apply {
                    cornerRadius = 100f
                    setStroke(
                        DimensionUtils.dpToPx(1),
                        Color.parseColor(present.button?.borderColor)
                    )
                    setColor(
                        if (present.button?.solidColor.isNullOrEmpty()) {
                            Color.TRANSPARENT
                        } else {
                            Color.parseColor(present.button?.solidColor)
                        }
                    )
                }
                background = bg
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun bindDetailButton(binding: StarPresentItemBinding, present: StarPresent) {
            binding.showDetailButton.setOnClickListener {
                // Passes this adapter so the dialog button can route through onPresentClick.
                showStarPresentDetail(present, binding, this)
            }
        }

        /**
         * Uses the same branching as the row button's listener, so the dialog button acts as the
         * row button does.
         */
        fun onPresentClick(present: StarPresent) {
            if (present.isCoupon == true) {
                openChannelSheet(present)
            } else {
                if (present.deeplink != null) {
                    this@BrowseStarPresentCard.onItemClick?.invoke()
                }
            }
        }

        fun openChannelSheet(present: StarPresent?) {
            // Uses the application's current activity rather than the view's context; when that is
            // null, nothing is shown.
            val activity = MainApplication.instance.currentBaseActivity
            activity?.let {
                // A missing channelMap yields an empty channel list, not a failure.
                val channelInfo = present?.channelMap?.convertToChosenChannelList() ?: emptyList()
                val title = present?.channelMap?.title
                val couponInfo = present?.couponInfo
                val fragment = ChannelSheetDialogFragment.newInstance(channelInfo, title)

                // MOP opens pickup and MOD opens delivery, each with the coupon info. Any other
                // type, including null, is handled as a deep link.
                fragment.onChannelSelected = { channelType: ChannelType?, deepLink: String ->
                    when (channelType) {
                        ChannelType.MOP -> {
                            Navigator.openPickup(it, true, couponInfo)
                        }

                        ChannelType.MOD -> {
                            Navigator.openDelivery(it, true, couponInfo)
                        }

                        else -> {
                            // requireActivity throws if the fragment is no longer attached when
                            // the callback runs.
                            DeepLinkManager.handleDeepLink(
                                fragment.requireActivity(),
                                deepLink
                            )
                        }
                    }
                }
                fragment.show(it.supportFragmentManager, "ChannelSheetDialogFragment")
            }
        }

        private fun showStarPresentDetail(
            present: StarPresent,
            binding: StarPresentItemBinding,
            adapter: StarPresentAdapter
        ) {
            val detailTitle = present.detailPopup?.title?.text
            val detailDesc = present.detailPopup?.content?.text
            // With neither a title nor content text there is nothing to show, so no dialog is
            // created.
            if (detailTitle.isNullOrEmpty() && detailDesc.isNullOrEmpty()) {
                return
            }
            // The dialog's button label comes from the row's main button text, not from
            // detailPopup's button.
            val dialog = SbuxBottomInfoDialog.createInstance(
                DialogInfo2(
                    title = detailTitle ?: "",
                    content = detailDesc ?: "",
                    primaryText = present.button?.text ?: "",
                )
            )
            // Runs the same action as the row button and then dismisses. The state-loss variant
            // avoids an exception if the activity has already saved its state.
            dialog.onButtonClick = {
                adapter.onPresentClick(present)
                dialog.dismissAllowingStateLoss()
            }
            // The dialog is only shown when hosted by the main activity
            binding.root.context.findActivity()?.apply {
                if (this@apply is RevampMainActivity) {
                    dialog.show(supportFragmentManager, "BottomInfoDialog")
                }
            }
        }
    }
}
