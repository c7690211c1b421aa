/*
 * Shows a non-cancelable dialog after a payment that unlocks secret recipes, with the recipes in a
 * horizontal list and an optional share card. Factory.create fills the fields before the dialog is
 * shown. Every view is looked up lazily from the dialog's inflated layout, so these views can only
 * be used once onCreateDialog has run. onStart fills in the text, the recipe list and the got-it
 * handler, which opens the share fragment and closes this dialog. onResume then shows or hides the
 * share card based on detail's copywriting, and it restyles the got-it button to match.
 */
package com.jaldara.cn.mop.ui.pickup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse
import com.jaldara.cn.common.model.mop.PickupSecretRecipes
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.ui.PickupSecretShareFragment
import app.mop.pickup2.SecretRecipeAdapter
import app.mop.tracking.MopEventTracker
import app.gif.GlideLoader
import app.util3.ViewUtils
import app.util3.onNoDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupSecretPaymentDoneDialogFragment : Hilt_PickupSecretPaymentDoneDialogFragment() {

    /**
     * Like every lazy view below, this is looked up through dialog!! on first access and then
     * cached, so reading it while dialog is null throws.
     */
    private val mHeader: AppCompatImageView by lazy {
        dialog!!.findViewById(R.id.header)
    }

    private val headTextView: TextView by lazy {
        dialog!!.findViewById(R.id.text_head_2)
    }

    private val bottomText: TextView by lazy {
        dialog!!.findViewById(R.id.text_bottom)
    }

    private val topText: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.textTop)
    }

    private val mButtonGotIt: AppCompatButton by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.button_got_it)
    }

    private val productsList: RecyclerView by lazy {
        dialog!!.findViewById<RecyclerView>(R.id.productsContainer)
    }

    private val fissionCard: CardView by lazy {
        dialog!!.findViewById<CardView>(R.id.pickup_fission_card)
    }

    private val linkStartIcon: AppCompatImageView by lazy {
        dialog!!.findViewById<AppCompatImageView>(R.id.ic_pickup_fission_link_start)
    }

    private val linkEndIcon: AppCompatImageView by lazy {
        dialog!!.findViewById<AppCompatImageView>(R.id.ic_pickup_fission_link_end)
    }

    private val mFissionBg: AppCompatImageView by lazy {
        dialog!!.findViewById<AppCompatImageView>(R.id.pickup_fission_bg)
    }

    private val mFissionIcon: AppCompatImageView by lazy {
        dialog!!.findViewById<AppCompatImageView>(R.id.pickup_fission_header_icon)
    }

    private val linearTitle: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.pickup_fission_linear_title)
    }

    private val linearDesc: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.pickup_fission_linear_des)
    }

    private val mFissionButton: AppCompatButton by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.pickup_fission_share_button)
    }

    private val barista: AppCompatImageView by lazy {
        dialog!!.findViewById<AppCompatImageView>(R.id.barista)
    }

    /**
     * These values stay null until Factory.create assigns them, and onStart reads them as they
     * stand.
     */
    private var recipeList: List<PickupSecretRecipes>? = null
    private var time: String? = null
    private var description: String? = null
    private var bottomDescription: String? = null
    private var detail: PickupFissionDetail? = null
    /**
     * The setter is private, so outside code sets this through setDismissCallback or create.
     */
    var onDismissCallback: OnDismissCallback? = null
        private set

    companion object Factory {
        /**
         * Builds the instance and assigns its fields directly in apply. A null detail means
         * bindFission hides the share card.
         */
        fun create(
            order: List<PickupSecretRecipes>,
            time: String,
            description: String,
            bottomDescription: String,
            detail: PickupFissionDetail?,
            onDismissCallback: OnDismissCallback
        ): PickupSecretPaymentDoneDialogFragment {
            return PickupSecretPaymentDoneDialogFragment().apply {
                recipeList = order
                this.time = time
                this.description = description
                this.bottomDescription = bottomDescription
                this.detail = detail
                setDismissCallback(onDismissCallback)
            }
        }
    }

    interface OnDismissCallback {
        /**
         * In the shown code, only the share button calls this, passing detail's shareInfo.
         */
        fun onDismiss(response: PickupGroupInviteResponse?)
    }

    fun setDismissCallback(onDismissCallback: OnDismissCallback) {
        this.onDismissCallback = onDismissCallback
    }

    /**
     * Runs on every onResume. Both branches set the card visibility and the got-it button style,
     * so the view state is rebuilt in full on each call.
     */
    private fun bindFission() {
        val bffCopywriting = detail?.bffCopywriting
        if (bffCopywriting != null) {
            fissionCard.visibility = View.VISIBLE
            linkStartIcon.visibility = View.VISIBLE
            linkEndIcon.visibility = View.VISIBLE
            // Records an exposure each time a resume binds the card, not just once.
            MopEventTracker.trackFissionShareExposure()
            val backgroundUrl = bffCopywriting.backgroundUrl
            // An image is loaded only for a non-empty URL. Otherwise the view keeps whatever the
            // layout gave it.
            if (backgroundUrl.isNullOrEmpty().not()) {
                GlideLoader.with(mFissionBg.context).loadString(backgroundUrl!!).placeholderRes(
                    R.drawable.ic_mop_fission_bg
                ).into(mFissionBg)
            }
            val iconUrl = bffCopywriting.iconUrl
            if (iconUrl.isNullOrEmpty().not()) {
                GlideLoader.with(mFissionBg.context).loadString(iconUrl!!).placeholderRes(
                    R.drawable.ic_mop_fission_header
                ).into(mFissionIcon)
            }
            linearTitle.text = bffCopywriting.shareTitle ?: ""
            linearDesc.text = bffCopywriting.shareText ?: ""
            mFissionButton.text = bffCopywriting.buttonText ?: ""
            // The share click does not dismiss this dialog itself. It only records the click and
            // hands shareInfo to the callback.
            mFissionButton.onNoDoubleClick {
                MopEventTracker.trackFissionShareClick()
                onDismissCallback?.onDismiss(detail?.shareInfo)
            }
            // When the share card is shown, got-it switches to the green bordered style.
            mButtonGotIt.setTextColor(resources!!.getColor(R.color.alter_green))
            mButtonGotIt.background = resources!!.getDrawable(R.drawable.pickup_round_border_green_btn)
        } else {
            // No share copy: hide the share card and restore the default button style
            fissionCard.visibility = View.GONE
            linkEndIcon.visibility = View.GONE
            linkStartIcon.visibility = View.GONE
            mButtonGotIt.setTextColor(resources!!.getColor(R.color.baseui_white_100_primary))
            mButtonGotIt.background = resources!!.getDrawable(R.drawable.md_positive_btn_selector)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps don't close the dialog. Within this class, only the got-it
        // handler dismisses it.
        dialog.setCancelable(false)
        // The layout must be set here, before any lazy view is read in onStart or onResume.
        dialog.setContentView(
            View.inflate(dialog.context, R.layout.dialog_pickup_secret_payment_done, null)
        )
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onStart, so this styling is applied after the list and handlers have
        // been bound.
        bindFission()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own shape show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ViewUtils.tintImage(mHeader, ContextCompat.getColor(requireContext(), R.color.msr_green))
        // A null recipeList passes null as the format argument instead of a count.
        headTextView.text = getString(R.string.pickup_secret_unlock_title, recipeList?.size)
        // Both strings are parsed as HTML, so any markup in them is rendered rather than shown as
        // plain text.
        bottomText.text = Html.fromHtml(bottomDescription)
        topText.text = Html.fromHtml(description)
        // With no recipe list there is no adapter, and the got-it button gets no click handler, so
        // nothing in this class dismisses the dialog.
        recipeList?.let {
            productsList.adapter = SecretRecipeAdapter(it)
            productsList.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            productsList.setHasFixedSize(false)

            gotItButton@ mButtonGotIt.onNoDoubleClick {
                PickupSecretShareFragment.create(it)
                    .apply {
                        // The share fragment is shown on the hosting activity's fragment manager.
                        // This is skipped if the fragment is detached.
                        this@PickupSecretPaymentDoneDialogFragment.activity?.supportFragmentManager?.let { show(it, "PickupSecretShareFragment") }
                    }
                // Dismissing with state loss avoids a throw if the activity has already saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
        // The barista image is loaded again on every onStart.
        GlideLoader.with(this).loadResource(R.drawable.boybaristagreen).into(barista)
    }
}
