package com.jaldara.cn.ui.order

import app.login.SignInType
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View

import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.setActive
import com.jaldara.cn.core.extension.isGoldGiftCardReloadTermsChecked
import com.jaldara.cn.core.extension.setGoldGiftCardReloadTermsChecked
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.JobUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.uikit.widget.SBToggleButton

import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(),
    OrderEventHandler,
    NavigationProvider,
    OrderDetailHandler,
    ProgressOverlayProvider {
  @Inject
  lateinit var mPicasso: Picasso
  @Inject
  lateinit var vm: OrderReloadViewModel
  @Inject
  lateinit var omsApiService: OmsApiService

  private val mStocks: Array<ReloadStock> = arrayOf()

  private var mInitialized: Boolean = false
  private var mDefaultStockPosition: Int = 0

  var mOrderStatus: Int = 0
  var mOrderId: String? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    val contentView = View.inflate(context, R.layout.fragment_order_reload_bottom_sheet, null)
    dialog.setContentView(contentView)
    // Expanding on show stops the sheet from opening at its collapsed peek height.
    dialog.setOnShowListener { dialogInterface ->
      val bottomSheet = (dialogInterface as BottomSheetDialog)
          .findViewById<View>(android.support.design.R.id.design_bottom_sheet)
      if (bottomSheet != null) {
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    // Restoring the id lets updates that arrive after the fragment is recreated still match the
    // pending order.
    if (savedInstanceState != null) {
      mOrderId = savedInstanceState.getString(KEY_RELOAD_ORDER_ID)
    }
    JobUtil.enqueueWorkForPaymentConfigJob(app, Intent(app, PaymentConfigJobIntentService::class.java))
    sendGaScreenName("SVC - Card reload")
    SoundUtil.playSound(8)
    return dialog
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The key is written only for a non-null id. On restore a missing key reads back as null.
    if (mOrderId != null) {
      outState.putString(KEY_RELOAD_ORDER_ID, mOrderId)
    }
  }

  override fun onStart() {
    super.onStart()
    // onStart runs on every return to the foreground, so this flag keeps setup to once per
    // instance.
    if (!mInitialized) {
      dismissProgressOverlay(mActivity)
      initCardInfo()
      getDefaultStockPosition()
      initAmountsSpinner()
      initBinding()
      mInitialized = true
      vm.setPromotionChecked()
      initForGold()
    }
  }

  private fun initForGold() {
    val reloadCard = vm.getReloadCard()
    reloadCard ?: return
    // The terms appear only for a gold card whose terms were never accepted. Until then the pay
    // button stays disabled.
    if (!reloadCard.isGold() || app.isGoldGiftCardReloadTermsChecked()) return
    initSpannable()
    mTerms.visibility = View.VISIBLE
    mFrap.disable()
    mToggle.setListener(object : SBToggleButton.ToggleListener {
      override fun onToggled(button: SBToggleButton?, isOn: Boolean) {
        sendGaEvent(
          "SVC",
          "Payment",
          if (isOn) "Reload gold SVC popup - Tap to select checkbox" else "Reload gold SVC popup - Tap to deselect checkbox"
        )
        // The choice is stored app-wide, so once accepted the terms are skipped on later reloads.
        app.setGoldGiftCardReloadTermsChecked(isOn)
        mFrap.setActive(isOn)
      }
    })
  }

  private fun getDefaultStockPosition() {
    // If several stocks are flagged default the last one wins. If none is, position 0 is kept.
    mStocks.forEachIndexed { index, reloadStock ->
      if (reloadStock.default) {
        mDefaultStockPosition = index
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface?) {
    super.onDismiss(dialog)
    d("Dismiss")
    // Clearing the subscriptions on dismiss stops pending calls and timers from updating views
    // that are gone.
    disposables.clear()
    mDisposables.clear()
    mTimerDisposables.clear()
    if (vm.getReloadCard()?.isGold() == true) {
      sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap outside modal to close")
    }
  }

  override fun onUpdateOrderDetail(msg: JsonObject) {
    val data = msg.get("data").asJsonObject
    val id = data.get("id").asString
    // Pushed updates for any other order, or before an order id exists, are ignored. For a
    // matching order every status is recorded, but only 2 and 3 to 6 stop the timer and change the
    // sheet. Any other status leaves the sheet waiting.
    if (mOrderId !is String || id != mOrderId) {
      return
    }
    val status = data.get("status").asInt
    mOrderStatus = status
    when (status) {
      2 -> {
        mTimerDisposables.clear()
        onReloadPaidSuccess(data)
      }
      3, 4, 5, 6 -> {
        mTimerDisposables.clear()
        onReloadPaidFailure(status, data)
      }
    }
  }

  override fun onPurchasePaidSuccess(data: JsonObject) {
    super<OrderEventHandler>.onPurchasePaidSuccess(data)
  }

  override fun onPurchasePaidFailure(status: Int, data: JsonObject) {
    super<OrderEventHandler>.onPurchasePaidFailure(status, data)
  }

  override fun gotoProfile(context: Context) {
    super<NavigationProvider>.gotoProfile(context)
  }

  override fun gotoPickup(
      activity: BaseActivity,
      progressOverlayProvider: ProgressOverlayProvider?,
      dataManager: DataManager?
  ) {
    super<NavigationProvider>.gotoPickup(activity, progressOverlayProvider, dataManager)
  }

  override fun transitToOrderPurchase(activity: BaseActivity, sku: String, view: View, amount: Long?) {
    super<NavigationProvider>.transitToOrderPurchase(activity, sku, view, amount)
  }

  override fun transitToStoreDetails(activity: BaseActivity, id: String, view: View) {
    super<NavigationProvider>.transitToStoreDetails(activity, id, view)
  }

  override fun transitToMsr(activity: BaseActivity, view: View) {
    super<NavigationProvider>.transitToMsr(activity, view)
  }

  override fun transitToMsrLanding(activity: BaseActivity) {
    super<NavigationProvider>.transitToMsrLanding(activity)
  }

  override fun transitToGiftCardManage(activity: BaseActivity, id: String, view: View) {
    super<NavigationProvider>.transitToGiftCardManage(activity, id, view)
  }

  override fun tryTriggerOrderReloadBottomSheet(activity: BaseActivity, amount: Int) {
    super<NavigationProvider>.tryTriggerOrderReloadBottomSheet(activity, amount)
  }

  override fun transitToDeliveryAddress(activity: BaseActivity, view: View) {
    super<NavigationProvider>.transitToDeliveryAddress(activity, view)
  }

  override fun gotoSecurityVerification(
      activity: BaseActivity,
      identifyToken: String,
      phoneNumber: String?,
      sign: String?,
      userName: String,
      passWord: String,
      goto: String,
      signInType: SignInType
  ) {
    super<NavigationProvider>.gotoSecurityVerification(
      activity,
      identifyToken,
      phoneNumber,
      sign,
      userName,
      passWord,
      goto,
      signInType
    )
  }

  override fun transitToHome(activity: BaseActivity, view: View, isFromPassCode: Boolean, fromSignIn: Boolean) {
    super<NavigationProvider>.transitToHome(activity, view, isFromPassCode, fromSignIn)
  }

  override fun showProgressOverlay(activity: DaggerAppCompatActivity) {
    super<ProgressOverlayProvider>.showProgressOverlay(activity)
  }

  override fun isProgressOverlayShowing(activity: DaggerAppCompatActivity): Boolean {
    return super<ProgressOverlayProvider>.isProgressOverlayShowing(activity)
  }

  internal fun onOrderCreatedSync(body: OmsCreateOrderSyncResponseBody) {
    mTimerDisposables.clear()
    val id = body.data.id
    val method = body.data.paymentProvider
    // The timer is cleared before the id check, so even a response for another order stops it. The
    // response is acted on only when both ids are non-null and equal.
    if (id !is String || mOrderId !is String || id != mOrderId) {
      return
    }

    val paytype = method
    val gson = Gson()
    val callback = object : IFmCallback {
      override fun onFmPayFail(errorMsg: FmErrorMsg) {
        // For these codes the order is cancelled without waiting. Its result and errors are
        // discarded, and the sheet closes at once. State loss is allowed because this callback can
        // arrive after the host has saved its state.
        when (errorMsg.errCode) {
          "2004", "3004", "6001" -> {
            if (mOrderId is String) {
              disposables.add(
                omsApiService.cancelOrder(
                  ApiUtil.getOmsCancelOrderRequestBody(
                    mOrderId!!, DeviceInfoUtil.getDeviceInfo(app)
                  )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ }, { })
              )
            }
            dismissAllowingStateLoss()
          }
          else -> {
            // Any other failure keeps the sheet open and swaps its content for the error message.
            hideAllSheets()
            mTextError.text = getText(R.string.trans_error_wrong_transaction)
            UiUtil.animateView(mLinearError, View.VISIBLE, 1f, 200)
          }
        }
      }

      override fun onFmPaySuccess(response: FmPayResponse) {
        // The paid notice ignores its result. The sheet's outcome comes from the order detail job,
        // which feeds onUpdateOrderDetail, not from the response itself.
        mOrderId?.let {
          disposables.add(
            omsApiService.notifyPaid(ApiUtil.getOmsNotifyPaidRequestBody(it))
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe({ }, { })
          )
          startOrderDetailJob(it)
        }
      }
    }
    // Providers other than these three get no payment call.
    when (paytype) {
      "WEPAY" -> {
        val data = gson.toJson(body.meta)
        // Payment starts only when the create response reports status 100. Otherwise nothing more
        // happens here, and the timer was already cleared.
        if (body.meta.statusCode != 100L) {
          return
        }
        with(FmPaymentManager(mActivity as Activity)) {
          doPay(data, "", callback)
        }
      }
      "ALIPAY", "UNIONPAY" -> {
        if (body.meta.statusCode == 100L) {
          with(FmPaymentManager(mActivity as Activity)) {
            doPay(gson.toJson(body.meta), "00", callback)
          }
        }
      }
    }
  }

  companion object {
    const val KEY_RELOAD_ORDER_ID = "reload_order_id"
  }
}
