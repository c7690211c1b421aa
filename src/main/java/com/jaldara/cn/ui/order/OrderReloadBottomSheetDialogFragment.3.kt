package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.ReloadStocksUtil
import com.jaldara.uikit.widget.SBRadioButton
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBToggleButton
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    OrderEventHandler,
    OrderDetailHandler,
    NavigationProvider,
    ProgressOverlayProvider {

    /**
     * Casting a null Bundle fails on first access, so the fragment must be created with arguments.
     * Lazy delegates defer this until a field is first read.
     */
    private val mArgs by lazy { arguments as Bundle }
    private val mId by lazy { mArgs.getString("id") }
    /**
     * getInt returns 0 when the key is absent, so a missing "amount" or "whereCode" reads as 0
     * rather than failing.
     */
    private val mAmount by lazy { mArgs.getInt("amount") }
    private val mWhereCode by lazy { mArgs.getInt("whereCode") }

    /**
     * Unlike the lazy fields, this runs when the fragment is constructed, before any arguments or
     * dialog exist.
     */
    private val mStocks: Array<ReloadStock> = ReloadStocksUtil.getStocks()
    /**
     * Throws if read while detached or if the host is not a BaseActivity.
     */
    private val mActivity by lazy { activity as BaseActivity }
    private val mDisposables by lazy { CompositeDisposable() }
    /**
     * Kept apart from mDisposables, so clearing either set leaves the other's subscriptions
     * running.
     */
    private val mTimerDisposables by lazy { CompositeDisposable() }
    /**
     * These lookups must first run after the dialog's content view is set. Lazy caches the first
     * result, including null, so a recreated dialog would still be served the old views.
     */
    private val mButtonClose by lazy { dialog.findViewById<ImageView>(R.id.image_order_close) }
    private val mTitleTextView by lazy { dialog.findViewById<TextView>(R.id.text) }
    /**
     * This id comes from the uikit R class, not the app's.
     */
    private val mFrap by lazy { dialog.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }
    private val mCardCover by lazy { dialog.findViewById<AppCompatImageView>(R.id.cardCover) }
    private val mBalanceTextView by lazy { dialog.findViewById<TextView>(R.id.balanceTextView) }
    private val mCardInfoTextView by lazy { dialog.findViewById<TextView>(R.id.cardInfoTextView) }
    private val mSpinnerAmounts by lazy { dialog.findViewById<SBSpinner>(R.id.spinner_amounts) }
    private val mLinearError by lazy { dialog.findViewById<LinearLayout>(R.id.linear_error) }
    private val mLinearRefundFailure by lazy { dialog.findViewById<LinearLayout>(R.id.linear_refund_failure) }
    private val mLinearRefundSuccess by lazy { dialog.findViewById<LinearLayout>(R.id.linear_refund_success) }
    private val mLinearReject by lazy { dialog.findViewById<LinearLayout>(R.id.linear_reject) }
    private val mLinearTimeout by lazy { dialog.findViewById<LinearLayout>(R.id.linear_timeout) }
    private val mLinearChoosePayment by lazy { dialog.findViewById<LinearLayout>(R.id.linear_choose_payment) }
    private val mLinearBrewing by lazy { dialog.findViewById<LinearLayout>(R.id.linear_brewing) }
    private val mImageBrewing by lazy { dialog.findViewById<AppCompatImageView>(R.id.image_brewing) }
    private val mConstraintSelect by lazy { dialog.findViewById<ConstraintLayout>(R.id.constraint_select) }
    private val mTextRefundFailure by lazy { dialog.findViewById<TextView>(R.id.text_order_refund_failure) }
    private val mTextReject by lazy { dialog.findViewById<TextView>(R.id.text_order_reject) }
    private val mTextTimeout by lazy { dialog.findViewById<TextView>(R.id.text_order_timeout) }
    private val mTextError by lazy { dialog.findViewById<TextView>(R.id.error_message) }
    private val mUnionPaySelection by lazy { dialog.findViewById<ConstraintLayout>(R.id.union_pay_selection) }
    private val mUnionPayRadioButton by lazy { dialog.findViewById<SBRadioButton>(R.id.radio_button_union_pay) }
    private val mWeChatPaySelection by lazy { dialog.findViewById<ConstraintLayout>(R.id.wechat_pay_selection) }
    private val mWeChatPayRadioButton by lazy { dialog.findViewById<SBRadioButton>(R.id.radio_button_wechat_pay) }
    private val mAlipaySelection by lazy { dialog.findViewById<ConstraintLayout>(R.id.alipay_pay_selection) }
    private val mAlipayRadioButton by lazy { dialog.findViewById<SBRadioButton>(R.id.radio_button_alipay) }
    private val mUnionPayPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.union_pay_promotion) }
    private val mWechatPayPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.wechat_pay_promotion) }
    private val mAlipayPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.alipay_pay_promotion) }
    private val mFeaturedPromotionTextView by lazy { dialog.findViewById<TextView>(R.id.featured_promotion) }
    private val mOutSideView by lazy { dialog.findViewById<View>(R.id.touch_outside) }
    private val mTerms by lazy { dialog.findViewById<RelativeLayout>(R.id.terms) }
    private val mTermsTextView by lazy { dialog.findViewById<TextView>(R.id.svcTerms) }
    private val mSpecialTermsTextView by lazy { dialog.findViewById<TextView>(R.id.msrTerms) }
    private val mAgreeTermsTextView by lazy { dialog.findViewById<TextView>(R.id.acceptTermsContent) }
    private val mToggle by lazy { dialog.findViewById<SBToggleButton>(R.id.orderDetailToggle) }

    /**
     * Starts at -1 until a status is assigned.
     */
    private var mOrderStatus = -1
    /**
     * Payment starts as "WEPAY" until reassigned.
     */
    private var mPayment = "WEPAY"
}
