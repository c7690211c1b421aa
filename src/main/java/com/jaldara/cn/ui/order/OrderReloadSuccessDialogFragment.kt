/*
 * Shows a receipt dialog after a stored-value card reload and refreshes that card in the
 * background. The order and the entry-point code come from the arguments set by newInstance.
 * onCreateDialog sets the content view, and the lazy view fields depend on it. onResume then binds
 * the confirm pill, fills in card art and order details, animates the progress bar, and fetches
 * the card from AmsApiService so the view model can save it. Tapping the pill or dragging the
 * window away dismisses the dialog.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatDialog
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.model.WechatPayOrderModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.pay.LibraQrActivity
import com.jaldara.cn.ui.sharing.ReceiptDragHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@SuppressLint("RxSubscribeOnError")
class OrderReloadSuccessDialogFragment: BaseDialogFragment(), NavigationProvider, ReceiptDragHelper.OnDismissListener {

    @Inject lateinit var amsApiService: AmsApiService
    @Inject lateinit var mPicasso: Picasso

    @Inject lateinit var vm: OrderReloadViewModel

    /**
     * Throws a cast exception if the fragment has no arguments, so create it through newInstance.
     */
    private val mArgs by lazy { arguments as Bundle }
    /**
     * getInt returns 0 when the key is missing, which matches newInstance's default and falls to
     * the else branch in initBinding.
     */
    private val mWhereCode by lazy { mArgs.getInt("whereCode") }
    /**
     * The !! throws if no "order" parcelable was stored.
     */
    private val mOrder by lazy { mArgs.getParcelable<WechatPayOrderModel>("order")!! }
    /**
     * Fails on first use if the host activity is not a BaseActivity.
     */
    private val mActivity by lazy { activity as BaseActivity }

    // Layout
    private val mTextRefTop by lazy { dialog!!.findViewById<TextView>(R.id.text_ref_top)}
    /**
     * These view lookups run on first access and cache the result, so they are only valid after
     * onCreateDialog has called setContentView.
     */
    private val mImageArtwork by lazy { dialog!!.findViewById<ImageView>(R.id.image_artwork)}
    private val mTextCardNumber by lazy { dialog!!.findViewById<TextView>(R.id.text_card_number_content)}
    private val mTextRefNumber by lazy { dialog!!.findViewById<TextView>(R.id.text_ref_number_content)}
    private val mTextPayment by lazy { dialog!!.findViewById<TextView>(R.id.text_payment_content)}
    private val mTextTime by lazy { dialog!!.findViewById<TextView>(R.id.text_time_content)}
    private val mTextTotal by lazy { dialog!!.findViewById<TextView>(R.id.text_total)}
    private val mLine by lazy { dialog!!.findViewById<View>(R.id.line)}
    private val mProgress by lazy { dialog!!.findViewById<ProgressBar>(R.id.progress)}
    private val mFrap by lazy { dialog!!.findViewById<FloatingResizableActionPillCompact>(R.id.frap)}

    /**
     * The helper gets this fragment as its dismiss listener, and its touch listener is attached to
     * the window's decor view in onCreateDialog.
     */
    private val mReceiptDragHelper = ReceiptDragHelper(this)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = View.inflate(context, R.layout.dialog_reload_success, null)
        dialog.setContentView(view)
        // Any touch on the window goes to the drag helper, which reports a dismiss through
        // onDismiss.
        dialog.window.decorView.setOnTouchListener(mReceiptDragHelper.onTouchListener)
        sendGaScreenName("SVC - Reload confirmation")
        return dialog
    }

    /**
     * 转换成其他时区使用
     */
    @Deprecated("Using DateTimeUtil.getDateTimeText Instead")
    private fun getTimeText(dateStr: String): String {
        val formatBefore = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
        // The Z pattern letter parses numeric offsets, not a literal Z, so a trailing "Z" becomes
        // "+0000" first; for example "…:00.000Z" is parsed as "…:00.000+0000". The output has no
        // zone and is printed in the device's default time zone.
        val dBefore = formatBefore.parse(dateStr.replace(Regex("Z$"), "+0000"))
        val formatAfter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return formatAfter.format(dBefore)
    }

    /**
     * Fills the progress bar step by step up to the given total.
     */
    private fun animProgress(total: Double) {
        // Emits 0 up to total minus 1 every 10 ms on the main thread, starting at once. The total
        // is truncated, so 50.9 gives 50 ticks with a last progress of 49. Errors are ignored.
        disposables.add(
                Observable.intervalRange( 0, total.toLong(),
                        0 ,10, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe({
                            mProgress.progress = it.toInt()
                        } , { }, { })
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds another click subscription to disposables.
        initBinding()

        // 设置卡面
        val artworkModel = vm.findArtworkModel(mOrder.cardNum, ArtworkEnv.Svc.HOMEHDPI.code)
        // With no artwork found, the image view keeps whatever the layout gives it.
        if (artworkModel != null) {
            mPicasso.load(artworkModel.url)
                .fit()
                .placeholder(R.drawable.placeholder_gift_card_new)
                .into(mImageArtwork)
        }

        // 2. 设置值
        mTextRefTop.text = String.format(app.getString(R.string.T_REF_NO_dot), CardUtil.getLast8Digits(mOrder.id).uppercase())
        mTextCardNumber.text = CardUtil.getFormattedCardNumber(mOrder.cardNum)
        mTextRefNumber.text = CardUtil.getLast8Digits(mOrder.id)
        mTextPayment.text = mOrder.paymentProvider
        mTextTime.text = DateTimeUtil.getDateTimeText(mActivity, DateTimeUtil.parse8601Date(mOrder.completeTime))
        // totalAmount is divided by 100.0, so 12345 is shown as 123.45 and 10000 as 100.0, after
        // the yuan_money string.
        mTextTotal.text = app.getString(R.string.yuan_money) + mOrder.totalAmount/100.0

        // 3. 请求网络, 刷新卡信息
        animProgress(mOrder.totalAmount/100.0)
        // The refreshed card only goes to the view model, and nothing on screen changes when it
        // arrives.
        fetchAndSaveCard()
    }

    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    private fun fetchAndSaveCard() {
        val requestBody = ApiUtil.getAmsGetGiftOrMsrCardRequestBody(mOrder.cardNum)
        disposables.add(amsApiService.getGiftCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    if (res.isSuccessful) {
                        // A successful response with a null body or null data is neither saved nor
                        // logged.
                        if (res.body() != null && res.body()!!.data != null)
                            vm.saveCard( res.body()!!.data )
                    } else {
                        // This path handles non-2xx responses, while the error callback below
                        // handles transport or parsing failures.
                        sendGaEvent("SVC", "Payment", "Reload confirmation - Failed to reload SVC")
                    }
                }, {
                    sendGaEvent("SVC", "Payment", "Reload confirmation - Failed to reload SVC")
                })
        )
    }

    private fun initBinding() {
        disposables.add(mFrap.clicks().subscribe({
            SoundUtil.playSound(10)
            sendGaEvent("SVC",
                    "Payment",
                    "Reload confirmation - Tap on confirm CTA")
            dismissAllowingStateLoss()
            // whereCode picks which host the activity is cast to, and a mismatched host throws
            // ClassCastException. The else branch only evaluates mActivity and does nothing.
            when(mWhereCode) {
                OrderReloadBottomSheetDialogFragment.WHERE.CARDS.code ->(mActivity as GiftCardActivity).decorator.goToReloadedCard(mOrder.cardNum)
                OrderReloadBottomSheetDialogFragment.WHERE.LIBRA.code ->(mActivity as LibraQrActivity).decorator.goToReloadedCard(mOrder.cardNum)
                else -> mActivity
            }

        }))
    }

    companion object {
        /**
         * Tag string kept for callers that show this dialog through a fragment manager.
         */
        @JvmField val TAG = "TAG_ORDER_RELOAD_SUCCESS"

        fun newInstance(order: WechatPayOrderModel,  balance: Double, whereCode: Int = 0): OrderReloadSuccessDialogFragment {
            val frag = OrderReloadSuccessDialogFragment()
            val args = Bundle()
            args.putParcelable("order", order)
            // The balance is stored in the arguments, but nothing in this class reads it back.
            args.putDouble("balance", balance)
            args.putInt("whereCode", whereCode)
            frag.arguments = args
            return frag
        }
    }
}
