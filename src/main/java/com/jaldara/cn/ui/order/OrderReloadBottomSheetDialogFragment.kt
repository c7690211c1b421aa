package com.jaldara.cn.ui.order

import androidx.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.afollestad.materialdialogs.DialogAction
import com.jaldara.cn.R
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.model.OmsCancelOrderResponseBody
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.WaveDrawable
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.PromotionDetailsActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.Response

class OrderReloadBottomSheetDialogFragment : BaseDialogFragment(), NavigationProvider {
    private val mDisposables by lazy(DisposablesInit)
    private val mTimerDisposables by lazy(TimerDisposablesInit)
    private var mButtonClose: ImageButton? = null
    private var mConstraintSelect: ConstraintLayout? = null
    private var mLinearChoosePayment: LinearLayout? = null
    private var mFrap: FloatingResizableActionPillCompact? = null
    private var mPayment = ""
    private var mImageBrewing: ImageView? = null
    private var mLinearBrewing: LinearLayout? = null
    private var mLinearError: LinearLayout? = null
    private var mOrderId: String? = null
    private var mOrderStatus = 0
    private var mTitleTextView: TextView? = null

    private var mChoosingPayment = false
    private var mLinearTimeout: LinearLayout? = null

    /**
     * The model is scoped to the host activity, so it shares selectedStock and reloadCard with
     * other screens of that activity. The first access must happen while attached, because
     * mActivity casts activity.
     */
    private val vm : OrderReloadViewModel by lazy { ViewModelProviders.of(mActivity).get(OrderReloadViewModel::class.java) }
    @Inject
    lateinit var omsApiService: OmsApiService
    private val mActivity : BaseActivity by lazy { activity as BaseActivity }

    private class TimerAction(private val cb: () -> Unit) : Action {
        override fun run() = cb()
    }

    private fun showInstallWeChatDialog(weChatInstalled: Boolean) {
        // Not cancelable, so back presses and outside taps do not close it; only the buttons do.
        UiUtil.getMdBuilder(mActivity)
            .cancelable(false)
            .title(mActivity.getString(R.string.error))
            .content(
                when (weChatInstalled) {
                    // true means WeChat is present but cannot pay; false means it is missing. Both
                    // cases offer the same download action.
                    true -> mActivity.getString(R.string.trans_error_wechat_app_not_support_pay)
                    false -> mActivity.getString(R.string.trans_error_wechat_app_not_installed)
                }
            )
            .positiveText(mActivity.getString(R.string.Download_now))
            .onPositive { _, _ ->
                try {
                    // Tries an app store through the market: scheme first.
                    mActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.tencent.mm")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Used when no activity handles market: links; this falls back to the web
                    // store page.
                    mActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mm")
                        )
                    )
                }
            }
            .negativeText(mActivity.getString(R.string.Cancel))
            .onNegative { dialog, _ -> dialog.dismiss() }
            .iconRes(R.drawable.ic_info_green_24dp)
            .positiveColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
            .show()
    }

    private fun hideAllSheets()
    {

    }
    object TimerTick : Consumer<Long>
    {
        override fun accept(s: Long?) {
        }
    }

    object TimerError : Consumer<Throwable>
    {
        override fun accept(err: Throwable?) {
        }
    }

    // Calls cb on the main thread once the timer completes.
    private fun getTimer(cb: () -> Unit) = Observable
            .interval(90, TimeUnit.SECONDS, Schedulers.io())
            .take(30)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimerTick, TimerError, TimerAction(cb))

    private fun onOrderCreatedSync(
            res: OmsCreateOrderSyncResponseBody
    ) {
    }

    private inner class InitBinding13 : Consumer<Unit>
    {
        val fragment: OrderReloadBottomSheetDialogFragment
            get() = this@OrderReloadBottomSheetDialogFragment

        /**
         * A tap runs one of two steps. While mChoosingPayment is false it slides in the payment
         * list. Otherwise it confirms the chosen method and creates the reload order.
         */
        override fun accept(it: Unit?) {
            SoundUtil.playSound(9)
            if (!mChoosingPayment) {
                sendGaScreenName("SVC - Reload payment method")
                // The width is the slide distance. The selection view moves left by its own width
                // while the payment list starts one width to the right and slides to 0, both over
                // 200 ms.
                val screenWidth = mConstraintSelect!!.width.toFloat()
                mConstraintSelect!!.animate()
                        .setDuration(200)
                        .translationX(screenWidth*-1.0F)
                mLinearChoosePayment!!.visibility = View.VISIBLE
                mLinearChoosePayment!!.translationX = screenWidth
                mLinearChoosePayment!!
                        .animate()
                        .setDuration(200)
                        .translationX(0.0f)
                mChoosingPayment = true
                mButtonClose!!.setImageResource(R.drawable.ic_vec_appbar_back)
                mTitleTextView!!.text = mActivity.getString(R.string.choose_payment)
                // The selected amount is divided by 100 before it is shown, so an amount of 10000
                // displays as 100.
                mFrap!!.setText(mActivity.getString(R.string.T_reload_to_card, (vm.selectedStock!!.amount / 100).toString()))

                sendGaEvent("SVC", "Payment", "Reload popup - Tap on Proceed to Pay CTA", vm.selectedStock?.amount?.toLong())
            }
            else {
                // A payment value other than these three sends no event but still goes on to
                // create the order.
                when (mPayment) {
                    "WEPAY" -> {
                        if (FmPaymentManager.wxAppInstalled() && FmPaymentManager.wxAppSupportAPI()) {
                            sendGaEvent("SVC", "Payment", "Reload payment method - Confirm payment with WeChat Pay")
                        }
                        else {
                            // Returning here skips everything below, so mChoosingPayment stays
                            // true and the payment list stays shown until WeChat is usable.
                            showInstallWeChatDialog(FmPaymentManager.wxAppInstalled())
                            return
                        }
                    }
                    "UNIONPAY" -> {
                        sendGaEvent("SVC", "Payment", "Reload payment method - Confirm payment with UnionPay")
                    }
                    "ALIPAY" -> {
                        sendGaEvent("SVC", "Payment", "Reload payment method - Confirm payment with Alipay")
                    }
                }
                // The method is stored before the order request, so it is kept even if creation
                // fails.
                AppPrefsUtil.setUsedPaymentMethod(app, mPayment)
                mChoosingPayment = false
                mButtonClose!!.setImageResource(R.drawable.ic_close_dark)
                mTitleTextView!!.text = ""
                sendGaScreenName("SVC - Card reload processing")
                if (vm.reloadCard?.isGold() == true) {
                    sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap on Proceed to Pay CTA", vm.selectedStock?.amount?.toLong())
                }
                val card = vm.reloadCard
                // With no reload card the header has already been reset above, but no order is
                // sent and no progress view appears.
                if (card != null) {
                    hideAllSheets()
                    val HRightBitmapImage = WaveDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fresh_new_logo))
                    mImageBrewing!!.setImageDrawable(HRightBitmapImage)
                    HRightBitmapImage.isIndeterminate = true
                    mLinearBrewing!!.visibility = View.VISIBLE
                    mFrap!!.disable()
                    mFrap!!.visibility = View.INVISIBLE
                    mOrderStatus = 0
                    // Clearing first keeps at most one timeout pending. The timeout fires after 30
                    // ticks of 90 s, which is 2700 s.
                    mTimerDisposables.clear()
                    mTimerDisposables.add(getTimer(ShowTimeoutLayout(this)))

                    val body = ApiUtil.getOmsReloadCreateOrderRequestBody(
                        card.id,
                            vm.selectedStock!!.amount,
                        "svc-reload",
                            vm.selectedStock!!.sku,
                        DeviceInfoUtil.getDeviceInfo(app),
                            mPayment
                    )

                    // The response is mapped on the main thread. Any failure, including the
                    // mapper's exception, goes to ShowErrorLayout.
                    disposables.add(
                            omsApiService.createOrder(body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(ResponseBodyMapper(this))
                                    .subscribe(
                                            ApplyOrderId(this),
                                            ShowErrorLayout(this)
                                    )
                    )
                }
            }
        }
    }

    /**
     * These callbacks hold the binding only to reach the outer fragment's views and state.
     */
    private class ShowTimeoutLayout(private val binding: InitBinding13) : () -> Unit {
        override fun invoke() {
            binding.fragment.hideAllSheets()
            binding.fragment.mLinearTimeout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Both a non-2xx status and a missing body become one exception, so every failure takes the
     * error path.
     */
    private class ResponseBodyMapper(private val binding: InitBinding13) : Function<Response<OmsCreateOrderSyncResponseBody>, OmsCreateOrderSyncResponseBody> {
        override fun apply(res: Response<OmsCreateOrderSyncResponseBody>): OmsCreateOrderSyncResponseBody {
            if (res.isSuccessful)  {
                val body = res.body()
                if (body != null) return body
            }
            throw Exception("create_order_fail")
        }
    }

    private class ApplyOrderId(private val binding: InitBinding13) : Consumer<OmsCreateOrderSyncResponseBody> {
        override fun accept(responseBody: OmsCreateOrderSyncResponseBody) {
            // mOrderId becomes null when the response has no data, and onOrderCreatedSync still
            // runs.
            binding.fragment.mOrderId = responseBody.data?.id

            binding.fragment.onOrderCreatedSync(
                    responseBody
            )
        }
    }

    private class ShowErrorLayout(private val binding: InitBinding13) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // The timer is cleared so the timeout layout cannot later replace the error layout.
            binding.fragment.mTimerDisposables.clear()
            binding.fragment.hideAllSheets()
            // The error layout fades in over 200 ms.
            UiUtil.animateView(binding.fragment.mLinearError!!, View.VISIBLE, 1F, 200)
        }
    }

    /**
     * The request and the timer use separate composites so the timer can be cleared without
     * cancelling the request.
     */
    object DisposablesInit : () -> CompositeDisposable
    {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }

    object TimerDisposablesInit : () -> CompositeDisposable
    {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }

    // Opens the bottom sheet fully expanded.
    object OnShowSheet : DialogInterface.OnShowListener
    {
        override fun onShow(dialog: DialogInterface?) {
            // The cast throws unless the dialog is a BottomSheetDialog.
            val d = dialog as BottomSheetDialog

            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // This fails if the design_bottom_sheet container is not found.
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    object OnFmPayFailCancel : Consumer<Response<OmsCancelOrderResponseBody>> {
        override fun accept(response: Response<OmsCancelOrderResponseBody>?) {
        }
    }

    private class ToPromotionDetails(
            private val configModel: PromotionConfigModel,
            private val paymentConfig: PaymentConfigModel?,
            private val methods: List<*>,
            private val fragment: OrderReloadBottomSheetDialogFragment)
        : Consumer<Unit> {
        override fun accept(t: Unit?) {
            // Only the promotion id is passed on.
            fragment.goToPromotionDetails(fragment.mActivity, configModel.id, PromotionDetailsActivity.FROM.PROMOTION)
        }
    }

    // Where the reload sheet was opened from; its code is passed in the arguments.
    enum class WHERE(val code: Int) {
        /**
         * These codes travel through the arguments, so renumbering changes which WHERE a stored
         * code means.
         */
        HOME(0),
        CARDS(1),
        LIBRA(2),
        ELSE(3),
        // Opened from the gift-card QR screen's reload link.
        QR(4),
    }

    companion object {

        /**
         * Keys here must match the ones read back, such as "whereCode" above.
         */
        fun newInstance(id: String, where: WHERE = WHERE.ELSE, amount: Int = 0) =
                OrderReloadBottomSheetDialogFragment().apply {
                    arguments = Bundle().also {
                        it.putString("id", id)
                        it.putInt("amount", amount)
                        it.putInt("whereCode", where.code)
                    }
                }
    }
}
