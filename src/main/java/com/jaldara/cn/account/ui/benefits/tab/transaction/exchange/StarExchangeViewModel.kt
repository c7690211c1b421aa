/*
 * Loads a star exchange order when a receipt number is set and turns it into a display model, and
 * starts cancelling that order. Setting receiptNumber drives starExchange through switchMap.
 * getStarExchangeRepresentation builds the list of rows shown on screen. The two cancel methods
 * read the same receiptNumber but publish to separate mediators, so observers can tell the
 * first-stage result apart from the final one.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.di.BR
import app.account.data.manager.AccountDataManager
import account.service.AccountEntry
import app.core.MainApplication
import app.mvvm.extension.toResourceLiveData
import app.mvvm.extension.observeBffResource
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import me.tatarka.bindingcollectionadapter2.ItemBinding

class StarExchangeViewModel constructor(private val dataManager: AccountDataManager) :
  BaseViewModel() {
  val actionLiveData = MutableLiveData<Action>()
  /**
   * The non-null assertion throws during construction if the account entry has no local context
   * yet.
   */
  private val context = AccountEntry.getInstance().getLocalContext()!!

  val receiptNumber: MutableLiveData<String> = MutableLiveData()

  /**
   * Each new receipt number starts a new fetch; nothing is requested until a value is set and the
   * result is observed.
   */
  val starExchange: LiveData<Resource<BffResponseWrapper<StarExchange?>>> = Transformations.switchMap(receiptNumber) {
    dataManager.getStarExchange(it).toResourceLiveData()
  }

  var mPrepareCancelLiveData = MediatorLiveData<Resource<BffResponseWrapper<StarExchangeCancel?>>>()

  var mCancelLiveData = MediatorLiveData<Resource<BffResponseWrapper<StarExchangeCancel?>>>()

  fun getStarExchangeRepresentation(
    starExchange: StarExchange?,
    receiptNumber: String,
    clickCallback: (String) -> Unit = {}
  ): StarExchangeRepresentation {
    // The receipt row always comes first. For example, two server rows give three entries with the
    // receipt at index 0; a null starExchange gives only the receipt row, an empty tip and a null
    // product and price.
    val orderDescription = arrayListOf<OrderDescription>()
    orderDescription.add(OrderDescription(context.getString(R.string.star_exchange_receipt_number), receiptNumber, true))
    orderDescription.addAll(starExchange?.orderDescription ?: arrayListOf())
    return StarExchangeRepresentation(
      orderDescription,
      ItemBinding.of(BR.orderDescription, R.layout.item_star_exchange_order),
      starExchange?.tip ?: "",
      starExchange?.product,
      starExchange?.price,
      clickCallback
    )
  }

  fun onClickCancelExchange() {
    actionLiveData.postValue(Action.CancelButtonClick)
    // An unset receipt number is sent as an empty string, and the uppercased loyalty tier is
    // passed as the token.
    val token: String = MainApplication.instance.session.loyaltyTier.uppercase()
    dataManager.cancelStarExchange(
        receiptNumber.value ?: "", token)
        .observeBffResource(mPrepareCancelLiveData)
  }

  fun onConfirmCancelExchange() {
    dataManager.cancelStarExchangeByReceipt(
        receiptNumber.value ?: "")
        .observeBffResource(mCancelLiveData)
  }
}
