package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.OrderUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.uikit.widget.SBSpinner
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler, OrderDetailHandler, NavigationProvider, ProgressOverlayProvider {
    @Inject
    lateinit var vm: OrderReloadViewModel

    private val mStocks = arrayOf<ReloadStock>()

    private var mPayment: String? = null
    private var mChoosingPayment: Boolean = false
    private var mUserInteracted: Boolean = false

    private fun initBinding() {
        // The radio buttons ignore direct taps so that every choice goes through a row's click
        // handler, which sets mPayment and keeps exactly one button checked.
        mUnionPayRadioButton.isClickable = false
        mWeChatPayRadioButton.isClickable = false
        mAlipayRadioButton.isClickable = false

        disposables.add(RxView.clicks(mFeaturedPromotionTextView)
                .map { Unit }
                .subscribe {
                    app.executor.findFeaturedPaymentConfig()?.let {
                        // Picks the last promotion in the list that is live now (both bounds
                        // inclusive) and applies to "svc-reload". If none matches, the tap does
                        // nothing.
                        it.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.run {
                            goToPromotionDetails(mActivity, id, PromotionDetailsActivity.FROM.PROMOTION)
                        }
                    }
                })
        disposables.add(RxView.clicks(mUnionPaySelection)
                .map { Unit }
                .subscribe {
                    mPayment = "UNIONPAY"
                    mUnionPayRadioButton.setChecked(true, true)
                    mWeChatPayRadioButton.setChecked(false, true)
                    mAlipayRadioButton.setChecked(false, true)
                })
        disposables.add(RxView.clicks(mWeChatPaySelection)
                .map { Unit }
                .subscribe {
                    mPayment = "WEPAY"
                    mWeChatPayRadioButton.setChecked(true, true)
                    mUnionPayRadioButton.setChecked(false, true)
                    mAlipayRadioButton.setChecked(false, true)
                })
        disposables.add(RxView.clicks(mAlipaySelection)
                .map { Unit }
                .subscribe {
                    mPayment = "ALIPAY"
                    mAlipayRadioButton.setChecked(true, true)
                    mUnionPayRadioButton.setChecked(false, true)
                    mWeChatPayRadioButton.setChecked(false, true)
                })

        // Every configured method is listed; enabled ones show their current reload promotion
        // and the last used method (or, if none, the featured one) is preselected.
        val layouts = ArrayList<View>()
        app.executor.findPaymentConfigs().forEach { config ->
            val usedPaymentMethod = AppPrefsUtil.getUsedPaymentMethod(app)
            // Names are matched case-insensitively. A config whose name is none of these three
            // adds no row.
            when (config.name.toUpperCase()) {
                "WEPAY" -> {
                    layouts.add(mWeChatPaySelection)
                    if (config.enabled) {
                        config.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.let { promotion ->
                            mWechatPayPromotionTextView.text = if (app.isChinese) promotion.labelZH else promotion.labelEN
                            mWechatPayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mWechatPayPromotionTextView)
                                    .map { Unit }
                                    .subscribe {
                                        goToPromotionDetails(mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
                                    })
                            if (config.featured) {
                                // The featured label is replaced only when the featured config
                                // also has a live reload promotion. Otherwise it keeps its layout
                                // text.
                                mFeaturedPromotionTextView.text = if (app.isChinese) config.promotionZH else config.promotionEN
                            }
                        }
                        // A non-blank last-used method always wins over the featured flag. If that
                        // method is disabled or not configured, no row is preselected and mPayment
                        // stays null.
                        if (usedPaymentMethod.isNotBlank()) {
                            if (usedPaymentMethod == "WEPAY") {
                                // performClick runs the row subscriptions added above, so those
                                // must be registered before this loop or preselection would leave
                                // mPayment unset.
                                mWeChatPaySelection.performClick()
                            }
                        } else if (config.featured) {
                            mWeChatPaySelection.performClick()
                        }
                        mWeChatPaySelection.visibility = View.VISIBLE
                    } else {
                        mWeChatPaySelection.visibility = View.GONE
                    }
                }
                "ALIPAY" -> {
                    layouts.add(mAlipaySelection)
                    if (config.enabled) {
                        config.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.let { promotion ->
                            mAlipayPromotionTextView.text = if (app.isChinese) promotion.labelZH else promotion.labelEN
                            mAlipayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mAlipayPromotionTextView)
                                    .map { Unit }
                                    .subscribe {
                                        goToPromotionDetails(mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
                                    })
                            if (config.featured) {
                                mFeaturedPromotionTextView.text = if (app.isChinese) config.promotionZH else config.promotionEN
                            }
                        }
                        if (usedPaymentMethod.isNotBlank()) {
                            if (usedPaymentMethod == "ALIPAY") {
                                mAlipaySelection.performClick()
                            }
                        } else if (config.featured) {
                            mAlipaySelection.performClick()
                        }
                        mAlipaySelection.visibility = View.VISIBLE
                    } else {
                        mAlipaySelection.visibility = View.GONE
                    }
                }
                "UNIONPAY" -> {
                    layouts.add(mUnionPaySelection)
                    if (config.enabled) {
                        config.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.let { promotion ->
                            mUnionPayPromotionTextView.text = if (app.isChinese) promotion.labelZH else promotion.labelEN
                            mUnionPayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mUnionPayPromotionTextView)
                                    .map { Unit }
                                    .subscribe {
                                        goToPromotionDetails(mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
                                    })
                            if (config.featured) {
                                mFeaturedPromotionTextView.text = if (app.isChinese) config.promotionZH else config.promotionEN
                            }
                        }
                        if (usedPaymentMethod.isNotBlank()) {
                            if (usedPaymentMethod == "UNIONPAY") {
                                mUnionPaySelection.performClick()
                            }
                        } else if (config.featured) {
                            mUnionPaySelection.performClick()
                        }
                        mUnionPaySelection.visibility = View.VISIBLE
                    } else {
                        mUnionPaySelection.visibility = View.GONE
                    }
                }
            }
        }
        // Rows are re-added in the order findPaymentConfigs returns them. A disabled method's row
        // is still added, but it is GONE.
        mLinearChoosePayment.removeAllViews()
        layouts.forEach {
            mLinearChoosePayment.addView(it)
        }

        // Each of the three status texts calls OrderUtil.callCCC and then closes the sheet.
        disposables.add(RxView.clicks(mTextRefundFailure).map { Unit }.subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })
        disposables.add(RxView.clicks(mTextReject).map { Unit }.subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })
        disposables.add(RxView.clicks(mTextTimeout).map { Unit }.subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })

        // While the payment list is showing, close acts as back. It slides the amount panel to 0
        // and moves the list right by the panel width, then restores the icon, title and button
        // label. Otherwise it dismisses the sheet.
        disposables.add(RxView.clicks(mButtonClose).map { Unit }.subscribe {
            val w = mConstraintSelect.width.toFloat()
            if (mChoosingPayment) {
                mConstraintSelect.animate().setDuration(200).translationX(0f)
                mLinearChoosePayment.animate().setDuration(200).translationX(w)

                mChoosingPayment = false

                mButtonClose.setImageResource(R.drawable.ic_close_dark)
                mTitleTextView.text = ""
                mFrap.text = mActivity.getString(R.string.payment_method_pay)
            } else {
                if (vm.getReloadCard()?.isGold == true) {
                    sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap on close CTA")
                }

                dismiss()
            }
        })

        disposables.add(RxView.clicks(mOutSideView).map { Unit }.subscribe {
            dismiss()
            // The sound is triggered after dismiss() has been called.
            SoundUtil.playSound(7)
        })

        mSpinnerAmounts.setSpinnerClickListener(object : SBSpinner.SpinnerClickListener {
            override fun onSelectedViewClicked() {
                SoundUtil.playSound(0)
                mUserInteracted = true
            }
        })

        disposables.add(RxAdapterView.itemSelections(mSpinnerAmounts).subscribe {
            d(it.toString())
            // A negative position means nothing is selected, so no stock is set.
            if (it >= 0) {
                vm.setSelectedStock(mStocks[it])
            }
            // The sound plays only after the user has tapped the spinner, so selections made
            // before that are silent. The flag is never cleared.
            if (mUserInteracted) {
                SoundUtil.playSound(0)
            }
            // Gold cards send this event in addition to the general one below, so one selection
            // can log two events.
            if (vm.getReloadCard()?.isGold == true) {
                sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Select reload amount", vm.getSelectedStock()?.amount)
            }

            sendGaEvent("SVC", "Payment", "Reload popup - Select reload amount", vm.getSelectedStock()?.amount)
        })

        // The first tap slides to the payment list. A tap while choosing starts the reload with
        // mPayment, which is null if no row was picked.
        disposables.add(RxView.clicks(mFrap).map { Unit }.subscribe {
            if (!mChoosingPayment) {
                val w = mConstraintSelect.width.toFloat()
                mConstraintSelect.animate().setDuration(200).translationX(-w)
                mLinearChoosePayment.animate().setDuration(200).translationX(0f)
                mChoosingPayment = true
            } else {
                vm.reload(mActivity, mPayment)
            }
        })
    }
}
