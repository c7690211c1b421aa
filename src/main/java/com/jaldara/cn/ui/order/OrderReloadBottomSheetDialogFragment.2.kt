package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.uikit.widget.SBRadioButton
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBToggleButton
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Silences the lint check for subscribe calls without an error handler. Errors from such calls go
 * to RxJavaPlugins' global handler.
 */
@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler, OrderDetailHandler, NavigationProvider, ProgressOverlayProvider {

    companion object {
        const val TAG = "TAG_ORDER_RELOAD"
    }

    /**
     * Reading this before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vm: OrderReloadViewModel
    @Inject
    lateinit var omsApiService: OmsApiService

    /**
     * Throws as soon as any argument is read if the fragment was created without an arguments
     * bundle. Being lazy, nothing fails until that first read.
     */
    private val mArgs by lazy { arguments!! }
    var mOrderId: String? = null
    var mChoosingPayment: Boolean = false

    private val mId by lazy { mArgs.getString(PickupOrderFragment.ARG_ID) }

    /**
     * Bundle.getInt falls back to 0 when the key is absent, so a missing amount reads as zero
     * rather than failing.
     */
    private val mAmount by lazy { mArgs.getInt(PickupOrderFragment.ARG_AMOUNT, 0) }
    /**
     * Also reads 0 when the key is absent, because getInt's default is 0.
     */
    private val mWhereCode by lazy { mArgs.getInt(PickupOrderFragment.ARG_WHERE_CODE) }
    private val mStocks = arrayOf<ReloadStock>()
    /**
     * Throws a ClassCastException on first use if the hosting activity is not a BaseActivity, and
     * also fails if the fragment is detached at that point.
     */
    private val mActivity by lazy { activity as BaseActivity }
    private val mDisposables by lazy { CompositeDisposable() }
    /**
     * Kept apart from mDisposables so timer subscriptions can be cleared without touching the
     * others. In RxJava, a composite that has been disposed immediately disposes anything added to
     * it afterwards.
     */
    private val mTimerDisposables by lazy { CompositeDisposable() }

    var mOrderStatus: Int = 0
    private var mHidable = false
    private var mInitialized = false
    var mPayment: String? = null

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Every view lookup below resolves on first access and throws a NullPointerException if that
     * happens before the view exists. Kotlin's lazy then caches the result, so if the view is
     * recreated these fields keep pointing at the first view's widgets.
     */
    private val mButtonClose by lazy { view?.findViewById<ImageView>(com.jaldara.cn.common.R.id.button_close)!! }
    private val mTitleTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.title_view)!! }
    private val mFrap by lazy { view?.findViewById<FloatingResizableActionPillCompact>(com.jaldara.cn.common.R.id.frap)!! }
    private val mCardCover by lazy { view?.findViewById<AppCompatImageView>(com.jaldara.cn.common.R.id.card_cover)!! }
    private val mBalanceTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.balance_text_view)!! }
    private val mCardInfoTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.text_card_info)!! }
    private val mSpinnerAmounts by lazy { view?.findViewById<SBSpinner>(com.jaldara.cn.common.R.id.spinner_amounts)!! }
    private val mLinearError by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_error)!! }
    private val mLinearRefundFailure by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_refund_failure)!! }
    private val mLinearRefundSuccess by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_refund_success)!! }
    private val mLinearReject by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_reject)!! }
    private val mLinearTimeout by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_timeout)!! }
    private val mLinearChoosePayment by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_choose_payment)!! }
    private val mLinearBrewing by lazy { view?.findViewById<LinearLayout>(com.jaldara.cn.common.R.id.linear_brewing)!! }
    private val mImageBrewing by lazy { view?.findViewById<AppCompatImageView>(com.jaldara.cn.common.R.id.image_brewing)!! }
    private val mConstraintSelect by lazy { view?.findViewById<ConstraintLayout>(com.jaldara.cn.common.R.id.constraint_select)!! }
    private val mTextRefundFailure by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.text_refund_failure)!! }
    private val mTextReject by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.text_reject)!! }
    private val mTextTimeout by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.text_timeout)!! }
    private val mTextError by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.text_error)!! }

    private val mUnionPaySelection by lazy { view?.findViewById<ConstraintLayout>(com.jaldara.cn.common.R.id.union_pay_selection)!! }
    private val mUnionPayRadioButton by lazy { view?.findViewById<SBRadioButton>(com.jaldara.cn.common.R.id.union_pay_radio_button)!! }
    private val mWeChatPaySelection by lazy { view?.findViewById<ConstraintLayout>(com.jaldara.cn.common.R.id.wechat_pay_selection)!! }
    private val mWeChatPayRadioButton by lazy { view?.findViewById<SBRadioButton>(com.jaldara.cn.common.R.id.wechat_pay_radio_button)!! }
    private val mAlipaySelection by lazy { view?.findViewById<ConstraintLayout>(com.jaldara.cn.common.R.id.alipay_selection)!! }
    private val mAlipayRadioButton by lazy { view?.findViewById<SBRadioButton>(com.jaldara.cn.common.R.id.alipay_radio_button)!! }
    private val mUnionPayPromotionTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.union_pay_promotion_text_view)!! }
    private val mWechatPayPromotionTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.wechat_pay_promotion_text_view)!! }
    private val mAlipayPromotionTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.alipay_promotion_text_view)!! }
    private val mFeaturedPromotionTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.featured_promotion_text_view)!! }
    private val mOutSideView by lazy { view?.findViewById<View>(com.jaldara.cn.common.R.id.out_side_view)!! }

    private val mTerms by lazy { view?.findViewById<RelativeLayout>(com.jaldara.cn.common.R.id.rl_terms)!! }
    private val mTermsTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.terms_text_view)!! }
    private val mSpecialTermsTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.special_terms_text_view)!! }
    private val mAgreeTermsTextView by lazy { view?.findViewById<TextView>(com.jaldara.cn.common.R.id.agree_terms_text_view)!! }
    private val mToggle by lazy { view?.findViewById<SBToggleButton>(com.jaldara.cn.common.R.id.toggle)!! }

    private var mDefaultStockPosition = 0
    private var mUserInteracted = false

}
