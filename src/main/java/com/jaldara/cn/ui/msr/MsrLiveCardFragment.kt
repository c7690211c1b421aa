/*
 * Shows the user's current membership card as a pager page and sets the bar under it to match the
 * card's state. On view creation it reads the host activity's Realm and picks a registered card
 * first, then an in-transit card, then an obsolete one. It loads that card's "main@2x" artwork
 * through the activity's Picasso and shows either an enabled scan button or a disabled grey status
 * bar. The card tap, the bar button and the snackbar action all lead to toQrCode, which puts the
 * pass code screen in front when it is needed. onAttach must set the host activity before
 * onViewCreated reads its Realm.
 */
package com.jaldara.cn.ui.msr

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.snackbar.BaseTransientBottomBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.widget.CustomSnackbar
import com.jaldara.cn.ui.PassCodeActivity
import com.jaldara.cn.ui.qrcode.QrCodeMsrActivity

class MsrLiveCardFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        val COLOR_GOLDEN = Color.parseColor("#9B7C50")
        @JvmStatic
        val COLOR_GREY = Color.parseColor("#8A000000")
        @JvmStatic
        fun newInstance(): MsrLiveCardFragment {
            return MsrLiveCardFragment()
        }
    }

    /**
     * Holds the host activity, giving access to its Realm, Picasso and app object; every method
     * below reads it, so it must be set in onAttach first.
     */
    private lateinit var mMsrActivity: MsrActivity
    /**
     * Holds the card chosen in onViewCreated, or null if no card matched; showGreyBottombar
     * requires it to be non-null.
     */
    var mCard: MsrCardModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mMsrActivity = activity as MsrActivity
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.msr_live_card_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status queries below run in priority order, so a registered card always wins even
        // when lost or in-transit cards also exist.
        super.onViewCreated(view, savedInstanceState)

        // Cards that are registered, reported lost or pending activation
        val registeredCards = mMsrActivity.mRealm
                .where(MsrCardModel::class.java)
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).or()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).or()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).findAll()

        // If we have registered cards
        mCard = registeredCards.where()
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).findAll()
                .firstOrNull()

        if (mCard != null) {
            // The mask is hidden only for a registered card and shown in the other branch, which
            // marks the card as not usable.
            view!!.findViewById<View>(R.id.msr_card_mask_view).visibility = View.GONE

            // Matches artwork linked to this card through the cards relation; findFirst returns
            // null when no "main@2x" entry exists.
            val cardArt = mMsrActivity.mRealm.where(MsrCardArtworkModel::class.java)
                    .equalTo("cards.cardNumber", mCard!!.cardNumber)
                    .equalTo("code", "main@2x").findFirst()


            // The placeholder drawable stays visible until the remote image finishes loading.
            mMsrActivity.mPicasso.load(cardArt!!.url)
                    .placeholder(R.drawable.card_placeholder)
                    .into(view!!.findViewById<RoundedImageView>(R.id.live_card_pager_image_view))

            showBottombar()

            // Only a registered card's image gets a click listener, so tapping a lost or
            // in-transit card does nothing.
            view!!.findViewById<RoundedImageView>(R.id.live_card_pager_image_view).setOnClickListener(this)

        } else {

            // If Pending Activation
            mCard = if (registeredCards.where()
                            .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).findAll()
                            .isNotEmpty()
            ) {
                // An in-transit card is checked before an obsolete one, so with both present the
                // bar asks for activation.
                registeredCards.where()
                        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_INTRANSIT).findFirst()
            }

            // If Reported Lost
            else if (registeredCards.where()
                            .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findAll()
                            .isNotEmpty()
            ) {
                registeredCards.where()
                        .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_OBSOLETE).findFirst()
            }

            // Else, there is no card to show.
            else {
                // With no matching card, neither the image nor the bottom bar is set up and the
                // layout keeps its defaults.
                null
            }

            if (mCard != null) {
                view!!.findViewById<View>(R.id.msr_card_mask_view).visibility = View.VISIBLE

                val cardArt = mMsrActivity.mRealm.where(MsrCardArtworkModel::class.java)
                        .equalTo("cards.cardNumber", mCard!!.cardNumber)
                        .equalTo("code", "main@2x").findFirst()


                mMsrActivity.mPicasso.load(cardArt!!.url)
                        .placeholder(R.drawable.card_placeholder)
                        .into(view!!.findViewById<RoundedImageView>(R.id.live_card_pager_image_view))

                // Show the Grey button bar
                showGreyBottombar()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        v("onStop")
    }

    override fun onClick(v: View) {
        // Compares the clicked view with a fresh lookup by id, because both the button and the
        // image use this same listener.
        if (v == view!!.findViewById<Button>(R.id.bottom_bar_button)) {
            toQrCode()

        } else if (v == view!!.findViewById<RoundedImageView>(R.id.live_card_pager_image_view)) {
            val animSet = AnimatorSet()
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {}

                // Navigation waits for the animation to end so the press feedback is seen before
                // the next screen opens.
                override fun onAnimationEnd(p0: Animator?) {
                    toQrCode()
                }

                override fun onAnimationCancel(p0: Animator?) {}

                override fun onAnimationStart(p0: Animator?) {}
            })
            // Both axes run 1f to 0.9f to 1f over 200 ms at the same time, so the card shrinks to
            // 90% and returns within 200 ms.
            animSet.playTogether(
                    ObjectAnimator.ofFloat(view!!.findViewById<RoundedImageView>(R.id.live_card_pager_image_view), "scaleX", 1f, 0.9f, 1f).setDuration(200),
                    ObjectAnimator.ofFloat(view!!.findViewById<RoundedImageView>(R.id.live_card_pager_image_view), "scaleY", 1f, 0.9f, 1f).setDuration(200)
            )
            animSet.start()
        }
    }

    /**
     * Keeps the last snackbar created, so dismissSnackbar can close it.
     */
    var snackbar: CustomSnackbar? = null


    /**
     * Hides the text and icon and leaves one enabled button labelled scan_qr that opens the QR
     * screen.
     */
    fun showBottombar() {
        view!!.findViewById<TextView>(R.id.bottom_bar_text_view).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.bottom_bar_image_view).visibility = View.GONE
        view!!.findViewById<Button>(R.id.bottom_bar_button).isEnabled = true
        view!!.findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.bottom_bar_button).text = getString(R.string.scan_qr)
        view!!.findViewById<Button>(R.id.bottom_bar_button).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout).setBackgroundColor(COLOR_GOLDEN)
    }

    fun hideBottomBar() {
        view!!.findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout).visibility = View.GONE
    }

    /**
     * Builds the disabled grey bar; the label reads reported lost for an obsolete card and needs
     * activation for any other status.
     */
    fun showGreyBottombar() {
        view!!.findViewById<TextView>(R.id.bottom_bar_text_view).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.bottom_bar_image_view).visibility = View.GONE
        view!!.findViewById<Button>(R.id.bottom_bar_button).isEnabled = false
        view!!.findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.bottom_bar_button).text = if (mCard!!.cardStatus == MsrCardModel.MSR_CARD_STATUS_OBSOLETE)
            getString(R.string.home_msr_reported_lost)
        else
            getString(R.string.home_msr_needs_activated)
        view!!.findViewById<RelativeLayout>(R.id.bottom_bar_relative_layout).setBackgroundColor(COLOR_GREY)
    }

    fun makeSnackbar() {
        // Queries Realm again instead of reading the mCard field, which this local shadows, so a
        // snackbar appears only while a registered card exists.
        val mCard = mMsrActivity.mRealm
                .where(MsrCardModel::class.java)
                .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).findAll()
                .firstOrNull()

        if (mCard != null) {
            this.snackbar = CustomSnackbar
                    .make(view!!.findViewById<CoordinatorLayout>(R.id.coordinator_layout),
                            BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setBackgroundColor(ContextCompat.getColor(mMsrActivity, R.color.colorAccent))
                    .setAction(getString(R.string.scan_qr)) {
                        toQrCode()
                    }
            this.snackbar?.show()
        }
    }

    fun makeGreySnackbar() {
        // Builds the grey snackbar with no card check; its action calls show on the same snackbar
        // again.
        this.snackbar = CustomSnackbar
                .make(view!!.findViewById<CoordinatorLayout>(R.id.coordinator_layout),
                        BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setBackgroundColor(COLOR_GREY)
                .setAction("Obsolete") {
                    snackbar?.show()
                }
        this.snackbar?.show()
    }

    /**
     * Returns null when no snackbar has been made yet.
     */
    fun dismissSnackbar(): Unit? {
        return this.snackbar?.dismiss()
    }

    /**
     * Opens the QR screen directly, or sends the user through PassCodeActivity when a pass code is
     * set and the safety window has passed.
     */
    private fun toQrCode() {
        val intent = Intent(activity, QrCodeMsrActivity::class.java)
        if (mMsrActivity.mApp.hasPasscode()) {
            if (!mMsrActivity.mApp.isInPasscodeSafetyWindow()) {
                // The target class name is read here, before setClassName replaces the intent's
                // component with PassCodeActivity.
                intent.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, intent.component.className)
                intent.setClassName(mMsrActivity, PassCodeActivity::class.java.name)
                intent.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
            }
        }
        // Started from the host activity so that overridePendingTransition applies the live card
        // animations to this switch.
        mMsrActivity.startActivity(intent)
        mMsrActivity.overridePendingTransition(
                R.anim.live_card_anim_in,
                R.anim.live_card_anim_out
        )
    }
}
