/*
 * Shows a full-screen share page for a coffee card passed in through the launching intent, with a
 * poster image and up to two buttons whose labels come from the card's share info. The card is
 * read lazily from the "coffee_card" extra that start() puts there. The share button tracks an
 * event, asks for confirmation, then hands a mini-program payload to the share manager. The poster
 * button tracks the same event name with its own label and opens a dialog listing the posters.
 */
package com.jaldara.cn.mop.coffee.card.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeePosterDialogFragment
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import app.analytics.tracking.AnalyticsContext
import app.common.request.DisplayScaler
import app.util3.ViewUtils as StatusBarUtils
import app.ecommerce.util.loadImage
import app.drarovan.ext.pxToDpInt
import app.drarovan.ext.toArrayList
import app.pickup.databinding.CardItemBinding
import app.progressoverlay.ProgressOverlay
import app.search.model.PosterBean
import app.share2.DialogBuilder
import app.util3.onNoDoubleClick

class PickupCoffeeCardShareActivity : Hilt_PickupCoffeeCardShareActivity(), AnalyticsContext, ProgressOverlay {

    /**
     * The first access calls setContentView, so the first use in onCreate is what installs the
     * layout.
     */
    private val binding: CardItemBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_pickup_coffee_card_share)
    }

    /**
     * Builds a new map on each read, holding only the fixed screen name.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf<String, Any>(
            "screen_name" to "coffee_card_kol_share"
        )

    /**
     * Null when the extra is missing or is not a PersonCoffeeCard; every later read uses safe
     * calls, so a missing card leaves both buttons hidden.
     */
    private val coffeeCard: PersonCoffeeCard? by lazy {
        intent.getParcelableExtra<Parcelable>("coffee_card") as? PersonCoffeeCard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Because content draws behind the status bar, bindPosterViews then offsets the back icon
        // by the status bar height.
        setTransparentStatusBar()
        DisplayScaler.setDisplayScale(this)
        bindPosterViews()
    }

    private fun bindPosterViews() {
        val iconLayoutParams = (binding.iconView.layoutParams as ConstraintLayout.LayoutParams)
        // Top margin is the status bar height plus 6.pxToDpInt(), keeping the icon clear of the
        // transparent bar.
        iconLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + 6.pxToDpInt()
        binding.iconView.layoutParams = iconLayoutParams
        binding.ivPoster.loadImage(coffeeCard?.shareInfo?.landingImage)
        // let without a safe call runs even for null, so isNullOrEmpty covers both a missing card
        // and a blank label; isInvisible keeps the button's space in the layout.
        coffeeCard?.shareInfo?.shareBtn.let {
            if (it.isNullOrEmpty()) {
                binding.btnShare.isInvisible = true
            } else {
                binding.btnShare.text = it
            }
        }
        coffeeCard?.shareInfo?.posterBtn.let {
            if (it.isNullOrEmpty()) {
                binding.btnCratePoster.isInvisible = true
            } else {
                binding.btnCratePoster.text = it
            }
        }
        binding.iconView.setOnClickListener {
            finish()
        }
        binding.btnShare.onNoDoubleClick {
            shareMiniProgram()
        }
        binding.btnCratePoster.onNoDoubleClick {
            showPosterDialog()
        }
    }

    // Lets the content draw behind a transparent status bar.
    private fun setTransparentStatusBar() {
        val decorView = window?.decorView ?: return
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun shareMiniProgram() {
        // Returns before tracking when share info or mini-program info is absent, so a click that
        // shares nothing logs no event.
        val shareInfo = coffeeCard?.shareInfo ?: return
        val mpInfo = shareInfo.shareMpInfo ?: return
        trackEvent("coffeecard_kol_share", mapOf(
                "button_name" to (coffeeCard?.shareInfo?.shareBtn ?: ""),
                "member_nickname" to (coffeeCard?.memberName ?: ""),
        ))
        // The share runs only from the confirm button; null strings are sent as empty, while title
        // and shareTicket pass through unchanged.
        showConfirmDialog(getString(R.string.pickup_coffee_card_share_title)) {
            WXMiniProgramShareManager.shareWxMiniProgram(this@PickupCoffeeCardShareActivity, WxMiniProgramShareInfo(
                    mpInfo.miniProgramId ?: "",
                    mpInfo.path ?: "",
                    mpInfo.title,
                    mpInfo.webURL ?: "",
                    mpInfo.imageURL ?: "",
                    mpInfo.miniProgramType ?: "",
                    mpInfo.shareTicket
            ))
        }
    }

    private fun showPosterDialog() {
        // Each poster URL becomes a PosterBean with an empty second field; an empty list still
        // opens the dialog.
        val posters = coffeeCard?.shareInfo?.posters ?: return
        trackEvent("coffeecard_kol_share", mapOf(
                "button_name" to (coffeeCard?.shareInfo?.posterBtn ?: ""),
                "member_nickname" to (coffeeCard?.memberName ?: ""),
        ))
        val posterList = posters.map { url ->
            PosterBean(url, "")
        }.toArrayList()

        val dialog = PickupCoffeePosterDialogFragment.newInstance(posterList, coffeeCard?.memberName ?: "")
        dialog.show(this.supportFragmentManager, "TAG_PickupCoffeePosterDialogFragment")
    }

    private fun showConfirmDialog(msg: String, onPositive: () -> Unit) {
        val builder = DialogBuilder(this)
        builder.setMessage(msg)
        builder.setSecondButton(getString(R.string.cancle_button))
        // Only the first button gets a handler; the cancel button just closes the dialog.
        builder.setFirstButton(getString(R.string.service_reminder_leave_btn)) {
            onPositive.invoke()
        }
        builder.show()
    }

    companion object {
        fun start(context: Activity, coffeeCard: PersonCoffeeCard) {
            val intent = Intent(context, PickupCoffeeCardShareActivity::class.java)
            // Uses the same key that coffeeCard reads back.
            intent.putExtra("coffee_card", coffeeCard)
            context.startActivity(intent)
        }
    }

}
