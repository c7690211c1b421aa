/*
 * Supplies the reload amount choices as ReloadStock items, computed from the recharge amount
 * source once on first access and then reused, and on construction hooks the application's locale
 * update into language changes.
 */
package com.jaldara.cn.giftcard.common.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.util3.LanguageManager
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import app.giftcard.repo.RechargeAmountSource
import app.coupon.redeem.ui.SingleLiveEvent
import com.jaldara.cn.giftcard.common.model.ReloadStock
import com.jaldara.cn.giftcard.common.model.convertToReloadStock

class GiftCardReloadViewModel(
  bFFApiService: GiftCardDetailApi,
  giftCardUnifiedBffApiService: SrkitApi,
  srKitBffApiService: VerifyCodeApi,
  private val svcChargeRepository: RechargeAmountSource
) : ViewModel() {


 init {
  SingleLiveEvent<Any>()
  MutableLiveData<Any>()
  // Adds the application's updateLocale as a listener each time a view model is built; nothing
  // here removes it.
  LanguageManager.addListener(MainApplication.getInstance()::updateLocale)
 }



 // Falls back to the preset amounts when no charge amounts are available
 private val allReloadStocks: List<ReloadStock> by lazy {
  (svcChargeRepository.getChargeAmounts()
    .ifEmpty {  svcChargeRepository.getPresetAmounts() })
    .map { convertToReloadStock(it) }
 }



}
