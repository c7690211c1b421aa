package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.view.View
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.common.model.WechatPayOrderModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.OrderUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.adapter.SpinnerAdapters
import javax.inject.Inject

// Bottom sheet that reloads a stored value card and follows the reload order's status.
@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler,
        OrderDetailHandler, NavigationProvider, ProgressOverlayProvider {
  companion object {
    const val TAG_ORDER_RELOAD_SUCCESS: String = "TAG_ORDER_RELOAD_SUCCESS"
  }

  @Inject
  lateinit var vm: OrderReloadViewModel

  var mOrderId: String? = null

  @Inject
  lateinit var mPicasso: Picasso

  private var mDefaultStockPosition: Int = 0

  private val mStocks: Array<out ReloadStock> = arrayOf()

  internal var mOrderStatus: Int = 0

  private var mHidable: Boolean = false
  @Deprecated("Using onOrderCreatedSync instead")
  override fun onOrderCreated(msg: JsonObject) {
    // Stops pending timers so they cannot act on an order that has moved on.
    mTimerDisposables.clear()
  }

  override fun onOrderRejected(msg: JsonObject) {
    mTimerDisposables.clear()
    hideAllSheets()
    UiUtil.animateView(mLinearReject, 0, 1.0f, 10)
  }


  /**
   * Callers hide every sheet first so only the one they animate in is visible.
   */
  internal fun hideAllSheets() {
    mLinearError.visibility = View.GONE
    mLinearRefundFailure.visibility = View.GONE
    mLinearRefundSuccess.visibility = View.GONE
    mLinearReject.visibility = View.GONE
    mLinearTimeout.visibility = View.GONE
    mLinearBrewing.visibility = View.GONE
    mConstraintSelect.visibility = View.GONE
    mLinearChoosePayment.visibility = View.GONE
  }

  override fun onOrderReview(msg: JsonObject) {

  }

  override fun onOrderVerified(msg: JsonObject) {
    mTimerDisposables.clear()

    val data = msg["data"].asJsonObject
    val orderId = data["id"].asString
    // Only messages for the order this sheet is tracking are handled; with no mOrderId every
    // message is ignored.
    if(mOrderId is String && orderId == mOrderId) {
      val status = data["status"].asInt
      mOrderStatus = status
      // Status 2 is the only success value; every other status goes to the failure handler.
      if(status == 2) {
        onReloadPaidSuccess(data)
      } else {
        onReloadPaidFailure(status, data)
      }
    }
  }

  override fun onReloadPaidSuccess(data: JsonObject) {
    super<OrderEventHandler>.onReloadPaidSuccess(data)
    mHidable = false
    mTimerDisposables.clear()
    this.dismissAllowingStateLoss()

    // Throws if the card with mId is no longer found.
    val model = vm.findCard(mId)!!
    showOrderDetailsDialog(data, model)
  }

  private fun showOrderDetailsDialog(data: JsonObject, card: SvcModel) {
    val fragment = mActivity.supportFragmentManager.findFragmentByTag(TAG_ORDER_RELOAD_SUCCESS)
    // The tag check keeps repeated verified messages from stacking several success dialogs.
    if(fragment !is OrderReloadSuccessDialogFragment) {
      // Missing optional fields become empty strings; id, cardNum, completeTime and totalAmount
      // must be present or this throws.
      val order = WechatPayOrderModel(
          id = data["id"].asString,
          cardNum = data["cardNum"].asString,
          createdAt = data["createdAt"]?.asString ?: "",
          createdBy = data["createdBy"]?.asString ?: "",
          completeTime = data["completeTime"].asString,
          paymentProvider = mActivity.getString(when(data["paymentProvider"]?.asString){
                "WEPAY" -> R.string.Wechat_Pay
                "UNIONPAY" -> R.string.UnionPay
                "ALIPAY" -> R.string.AliPay
                else -> R.string.Wechat_Pay
            }),
          prePayId = data["prepayId"]?.asString ?: "",
          starbucksId = data["starbucksId"]?.asString ?: "",
          type = data["type"]?.asString ?: "",
          sku = data["sku"]?.asString ?: "",
          status = data["status"]?.asString ?: "",
          totalAmount = data["totalAmount"].asDouble,
          ticketNum = data["ticketNum"]?.asString ?: "",
          authCode = data["authCode"]?.asString ?: ""
      )

      sendGaEvent(GaEnum.svc_reload_successful)

      val dialogFragment = OrderReloadSuccessDialogFragment.newInstance(order, card.balance, mWhereCode)
      mActivity
          .supportFragmentManager
          .beginTransaction()
          .add(dialogFragment, TAG_ORDER_RELOAD_SUCCESS)
          .commitAllowingStateLoss()
    }
  }

  override fun onReloadPaidFailure(status: Int, data: JsonObject) {
    super<OrderEventHandler>.onReloadPaidFailure(status, data)

    sendGaEvent(GaEnum.svc_reload_failed)

    // Statuses other than 3, 4, 5 and 6 leave the current sheet unchanged.
    when(status) {
      3 -> {
        hideAllSheets()
        mTextError.text = getText(R.string.trans_error_wrong_transaction)
        UiUtil.animateView(mLinearError, 0, 1.0f, 200)
      }
      4, 5 -> {
        hideAllSheets()
        UiUtil.animateView(mLinearRefundSuccess, 0, 1.0f, 200)
      }
      6 -> {
        hideAllSheets()
        mTextRefundFailure.text = OrderUtil.getTimeoutRefundFailureText(mActivity, mOrderId)
        UiUtil.animateView(mLinearRefundFailure, 0, 1.0f, 200)
      }
      else -> {
      }
    }
  }

  private fun initAmountsSpinner() {
    val adapter = SpinnerAdapters.buildSimpleAdapter(mActivity, mActivity.getString(R.string.Reload_amount), this.buildAmountsList())
    adapter.emptyUntilSelected = false
    mSpinnerAmounts.adapter = adapter
    if(mAmount == 0) {
      // Filtering can leave fewer entries than the default position, so selection falls back to
      // the last entry.
      mSpinnerAmounts.setSelection(if(mDefaultStockPosition < adapter.count) mDefaultStockPosition else adapter.count - 1)
    } else {
      // Matches whole yuan using integer division against mAmount; if several stocks match, the
      // last one wins.
      mStocks.forEachIndexed { i, stock -> if(stock.amount / 100 == mAmount) {
        mSpinnerAmounts.setSelection(i)
      }}
    }
  }

  private fun buildAmountsList(): List<String> {
    val res = mStocks.filter {
      val amount = it.amount / 100.0
      // Stock amounts are in hundredths (divided by 100), so only amounts that keep balance plus
      // reload at or under 1000 are offered: with a balance of 950.0, a 10000 stock (100) gives
      // 1050 and is dropped. A missing card counts as zero balance.
      amount + (vm.reloadCard?.balance ?: 0.0) <= 1000.0
    }
    return res.map { mActivity.getString(R.string.yuan_money) + (it.amount / 100).toString() }
  }

  private fun initCardInfo() {
    vm.reloadCard = vm.findCard(mId)
    vm.reloadCard?.let {
      mBalanceTextView.text = CardUtil.getYuanBalanceWithText(mActivity, it)
      mCardInfoTextView.text = CardUtil.getMyCardText(mActivity, it)
    }
    val artwork = vm.findArtworkModel(mId, ArtworkEnv.Svc.HOME3X.code)
    if(artwork is SvcArtworkModel) {
      artwork.url?.let {
        mPicasso.load(it).into(mCardCover)
      }
    }
  }
}
