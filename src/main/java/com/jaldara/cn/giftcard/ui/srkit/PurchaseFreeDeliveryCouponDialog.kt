/*
 * Shows a bottom-anchored dialog built from one SrkitDetail and makes its pay button usable only
 * after a terms toggle is checked. The init block sets up the window, then setupViews fills the
 * data-bound layout, fills three lists (tags, contained offerings, applied modules) and builds a
 * terms line with tappable spans. Secondary screens (the coupon alert, the tag navigator and the
 * purchase sheet) each dismiss this dialog first and call show() again from their own dismiss or
 * cancel hook. A completed payment instead clears a local flag and opens a separate success
 * dialog. Each interaction is reported through trackEvent, with commonProperties supplying the
 * sku, gift name and screen name.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.CardInfo
import com.jaldara.cn.giftcard.common.model.PaymentMethodConverter
import com.jaldara.cn.giftcard.common.model.Term
import app.giftcard.databinding.SrkitDetailDialogBinding
import app.giftcard.terms.LinearDividerDecoration
import app.giftcard.terms.TermSpan
import app.giftcard.recharge.GiftCardNavigator
import app.floor.widget.disable
import app.floor.widget.enable
import app.ui.dialog2.createDialog
import app.core.MainApplication
import app.logging.Logger
import app.util3.DimensionUtils
import giftcard.srkit.tags.MarketingTagAdapter
import app.analytics.tracking.AnalyticsContext
import app.shared.service.locator.ServiceLocator

class PurchaseFreeDeliveryCouponDialog(val activity: FragmentActivity, val srkitDetail: SrkitDetail) :
    Dialog(activity), AnalyticsContext {

    /**
     * Inflated with a null parent, so sizing comes from the window attributes set in init rather
     * than from a container.
     */
    val binding = SrkitDetailDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        // Android requires window features to be requested before setContentView, which is why
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Full width, wrap-content height and bottom gravity make the dialog sit like a sheet
        // along the bottom edge.
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // Taps outside do nothing, so the dialog closes only through the close button or the flows
        // below.
        setCanceledOnTouchOutside(false)
        // Clearing the decor padding together with the transparent background lets the layout's
        // own shape reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.BaseUI_BottomWindowAnimation)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupViews()
        // Fired once per construction, so later show() calls that bring the dialog back do not
        // report another view event.
        trackEvent("gift_detail_view", emptyMap())
    }

    /**
     * A null offerings list gives an empty list and a null sku gives an empty string. Tapping an
     * item reports it and replaces this dialog with an alert showing the coupon's name and
     * content.
     */
    private fun initGiftCardContainers(srkitDetail: SrkitDetail) {
        binding.giftCardDetailInclude.apply {
            recyclerView.also {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = GiftCardContainsAdapter(
                    coupons = srkitDetail.offerings ?: emptyList(),
                    sku = srkitDetail.sku ?: ""
                ) { rewardEvent ->
                    trackEvent("gift_reward_click", mapOf("reward_name" to (rewardEvent.coupon.name ?: "")))
                    // setCouponAlert dismisses this dialog and shows it again once the alert
                    // closes.
                    setCouponAlert(
                        rewardEvent.coupon.name ?: "",
                        rewardEvent.coupon.content ?: "",
                        it.context.getString(R.string.sur_gift_card_purchase_failed)
                    )
                }
            }
        }
    }

    /**
     * When tags is null the adapter is set to null, so the horizontal list stays empty.
     */
    private fun initGiftCardTag(srkitDetail: SrkitDetail) {
        binding.giftCardDetailInclude.also {
            it.recyclerViewDetail.apply {
                layoutManager = LinearLayoutManager(
                    it.recyclerViewDetail.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            it.recyclerViewDetail.adapter =
                srkitDetail.tags?.let { tags ->
                    MarketingTagAdapter(tags) { clickTagEvent ->
                        trackEvent("gift_tag_click", mapOf("tag_name" to (clickTagEvent.tag.name ?: "")))
                        // Dismissed before the navigator opens. Only onCancelClick brings this
                        // dialog back, so after OK it stays closed.
                        dismiss()
                        // The safe call means nothing is shown when the locator returns null.
                        ServiceLocator.get(GiftCardNavigator::class.java, "giftCardService")?.show(
                            parentFragment = activity.supportFragmentManager,
                            titleContext = clickTagEvent.tag.name ?: "",
                            tips = clickTagEvent.tag.desc ?: "",
                            content = clickTagEvent.tag.buttonName ?: "",
                            onOKClick = {},
                            onCancelClick = { show() }
                        )
                    }
                }
        }
    }

    /**
     * Lists applied modules horizontally with a 1dp grey divider. Each call adds one more
     * decoration, so this runs once, from setupViews.
     */
    private fun initGiftCardUsageLimit(srkitDetail: SrkitDetail) {
        binding.giftCardDetailInclude.also {
            it.recyclerViewTerms.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(
                    LinearDividerDecoration(
                        DimensionUtils.dp(1),
                        resources.getColor(R.color.gift_card_grey)
                    )
                )
            }
            it.recyclerViewTerms.adapter = GiftCardUsageLimitAdapter(srkitDetail.appliedModule ?: emptyList())
        }
    }

    /**
     * Builds baseTerm, then each label as a TermSpan, then endTerm. For labels A, B and C the text
     * is base + A + separator + B + connective + C. A single label gets no joiner.
     */
    private fun initSRKitTerms(baseTerm: String, termsList: List<TermsList>?, endTerm: String?) {
        val spannableString = SpannableStringBuilder().apply { append(baseTerm) }
        termsList?.forEachIndexed { index, term ->
            val span = TermSpan(
                context, Term(term.gaName, term.label, term.url), false
            ) {
                trackEvent("term_click", mapOf("term_name" to (term.gaName ?: "")))
            }
            // The last of several terms is joined with a connective word, the others with a separator
            if (index == termsList.size - 1 && termsList.size != 1) {
                spannableString.append(context.getString(R.string.srkit_terms_eleven_connectives))
            } else if (index > 0) {
                // The separator depends only on isLocaleEnabled: the ideographic comma when true,
                // a plain comma otherwise.
                spannableString.append(if (MainApplication.getInstance().isLocaleEnabled()) "、" else ",")
            }
            spannableString.also {
                // The span covers exactly the label just appended. EXCLUSIVE_EXCLUSIVE keeps text
                // appended later, such as the next joiner or endTerm, outside it.
                val spanStart = it.length
                it.append(term.label)
                val spanEnd = it.length
                it.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        endTerm?.also {
            spannableString.append(it)
        }
        // Looked up by id instead of through the binding; this must run after setContentView or
        // the lookup finds nothing.
        findViewById<TextView>(R.id.text_terms).apply {
            setText(spannableString)
            // Without a link movement method, taps on the spans in the TextView are not delivered.
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setupViews() {
        srkitDetail.also { detail ->
            if (detail.featureText.isNullOrEmpty()) {
                binding.giftCardDetailInclude.tvSubtitle.visibility = View.GONE
            }
            binding.minPoints = DimensionUtils.dp(32)
            binding.maxPoints = DimensionUtils.dp(32)
            // Gives the layout's binding expressions the detail; the init helpers below fill the
            // lists those expressions cannot.
            binding.srkitDetail = detail
            initGiftCardTag(detail)
            initGiftCardContainers(detail)
            initGiftCardUsageLimit(detail)
            // Without a termsList the terms text keeps whatever the layout gives it, and baseTerm
            // falls back to an empty string.
            detail.termsList?.let { termsList ->
                initSRKitTerms(detail.baseTerm ?: "", termsList, detail.endTerm)
            }
            // also returns its non-null receiver, so the elvis branch runs only when
            // payDisabledText is null. With disable text the button is locked and the toggle is
            // never wired.
            detail.payDisabledText?.also {
                binding.actionPillSrKitBonusIntroduction.text = it
                binding.actionPillSrKitBonusIntroduction.disable()
            } ?: updateFrapStatus(binding, detail)
            // Only the presence of payDisabledDesc matters here; its value is not read in this
            // method.
            if (detail.payDisabledDesc != null) {
                resetSrkitScrollView()
            }
            binding.closeButton.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun setFrapSrkitGrayBg(dialogBinding: SrkitDetailDialogBinding) {
        // disable() sets the gray look. The isEnabled reset and the toast listener below then
        // replace any purchase listener set earlier.
        dialogBinding.actionPillSrKitBonusIntroduction.disable()
        dialogBinding.actionPillSrKitBonusIntroduction.also {
            // Stays clickable while gray so the user is told to accept the terms first
            it.isEnabled = true
            it.setOnClickListener {
                Toast.makeText(context, R.string.check_terms_tips, Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * The button starts gray. Each toggle change is reported; checking it arms the purchase click
     * and unchecking it restores the gray state.
     */
    private fun updateFrapStatus(dialogBinding: SrkitDetailDialogBinding, srkitDetail: SrkitDetail) {
        setFrapSrkitGrayBg(dialogBinding)
        dialogBinding.toggleButton.also {
            it.setListener { _, isChecked ->
                trackEvent("gift_srkit_detail_term_agreed_click", emptyMap())
                if (isChecked) {
                    dialogBinding.actionPillSrKitBonusIntroduction.enable()

                    dialogBinding.actionPillSrKitBonusIntroduction.also {
                        it.setOnClickListener {
                            // Cleared after a successful payment so this dialog is not shown again
                            var needShowDialog = true
                            // If a fragment with this tag exists, the click does nothing at all.
                            // This keeps a second purchase sheet from opening on repeated taps.
                            activity.supportFragmentManager.apply {
                                val existFragment =
                                    findFragmentByTag("TAG_FREE_DELIVERY_ORDER_PURCHASE")
                                if (existFragment !is FreeDeliverySRKitPurchaseBottomSheetDialogFragment) {
                                    trackEvent("gift_pay_click", emptyMap())
                                    // The sheet opens only when purchaseAmount is non-null, and
                                    // the amount is passed with toLong().
                                    srkitDetail.purchaseAmount?.also { amount ->
                                        FreeDeliverySRKitPurchaseBottomSheetDialogFragment.newInstance(
                                            CardInfo(
                                                srkitDetail.sku ?: "",
                                                context.getString(
                                                    R.string.srkit_srkit
                                                ),
                                                amount.toLong()
                                            ),
                                            onSuccess = {
                                                showFreeDeliveryPurchaseSuccessDialog()
                                                trackEvent(
                                                    "SrkitPaySuccess",
                                                    mapOf(
                                                        "pay_method" to PaymentMethodConverter
                                                            .getTrackerPaymentMethod(it.orderDetail.payment)
                                                    )
                                                )
                                                Logger.step(
                                                    NBSGsonInstrumentation.toJson(
                                                        Gson(),
                                                        mapOf(
                                                            "event_name" to "log_mod_srkit_entrance_pay_success"
                                                        )
                                                    )
                                                )
                                                needShowDialog = false
                                                dismiss()
                                            },
                                            dismissCallback = {
                                                if (needShowDialog) {
                                                    // Reached when the sheet closes without success, so
                                                    // the user returns to this dialog.
                                                    show()
                                                }
                                            }
                                        )?.show(
                                            this,
                                            "TAG_FREE_DELIVERY_ORDER_PURCHASE"
                                        )
                                    }
                                    // Runs whether or not a sheet was created, once no tagged
                                    // fragment exists; with a null purchaseAmount nothing brings
                                    // the dialog back.
                                    dismiss()
                                }
                            }
                        }
                    }
                } else {
                    // Going back to gray also swaps the click listener back to the terms toast.
                    setFrapSrkitGrayBg(dialogBinding)
                }
            }
        }
    }

    companion object {
        /**
         * Height in dp for the scroll area when payDisabledDesc is set, converted with
         * DimensionUtils.dp in resetSrkitScrollView.
         */
        const val SRKIT_SCROLLVIEW_HEIGHT = 214
    }

    /**
     * A getter, so the map is rebuilt from srkitDetail on each access. Null sku or name becomes an
     * empty string.
     */
    override val commonProperties: Map<String, Any?> get() = mapOf(
        Pair("sku", srkitDetail.sku ?: ""),
        Pair("gift_name", srkitDetail.name ?: ""),
        Pair("screen_name", "gift_srkit_detail_popup")
    )

    /**
     * Replaces the scroll view's layout params outright. Width 0 with wrap-constrained width keeps
     * it between the container's start and end. It is pinned below the head image card and above
     * the bottom layout, with a fixed 214dp height.
     */
    private fun resetSrkitScrollView() {
        binding.constraintLayoutScrollView.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                DimensionUtils.dp(SRKIT_SCROLLVIEW_HEIGHT)
            ).apply {
                matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
                endToEnd = R.id.srkit_container
                startToStart = R.id.srkit_container
                topToBottom = R.id.srkit_head_image_card
                bottomToTop = R.id.bottom_constraintLayout
            }
        }
    }

    /**
     * Hides this dialog behind a one-button alert. The alert's dismiss listener shows this dialog
     * again, so it returns after any kind of alert close, not only the positive button.
     */
    private fun setCouponAlert(title: String, message: String, confirmText: String) {
        dismiss()
        createDialog(context).also {
            it.title(title)
            it.content(message)
            it.positiveText(confirmText)
            it.onPositive { _, _ ->
                trackEvent("gift_srkit_detail_reward_got_it_click", emptyMap())
            }
        }.build().apply {
            setOnDismissListener { this@PurchaseFreeDeliveryCouponDialog.show() }
        }.show()
    }

    /**
     * Every missing purchaseResultPopUp or image field becomes an empty string before it reaches
     * the success dialog.
     */
    fun showFreeDeliveryPurchaseSuccessDialog() {
        activity.supportFragmentManager.apply {
            val dialog = SRkitForModPaymentSuccessDialog.Companion.newInstance(
                titleImageUrl = srkitDetail.purchaseResultPopUp?.titleImage ?: "",
                cardImageUrl = srkitDetail.imageUrls?.cardImage ?: "",
                title = srkitDetail.purchaseResultPopUp?.title ?: "",
                subtitle = srkitDetail.purchaseResultPopUp?.subTitle ?: "",
                buttonTitle = srkitDetail.purchaseResultPopUp?.buttonText ?: "",
                sku = srkitDetail.sku ?: "",
                gift_name = srkitDetail.name ?: ""
            )
            // The dialog is added under a fixed tag in its own transaction, and commit() schedules
            // it rather than showing it at once.
            beginTransaction().also {
                val tag = "TAG_SRkitForModPaymentSuccessDialog"
                it.add(dialog, tag)
            }.also {
                it.commit()
            }
        }
    }
}
