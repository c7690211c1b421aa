/*
 * Catalog fragment that inflates its layout, registers the injected executor and decorator as
 * lifecycle observers, and stores the delivery-order flag in its injected view model.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.core.base.BaseFragment

import javax.inject.Inject

class GiftCardCatalogFragment() : BaseFragment() {
  @Inject lateinit var vm: GiftCardCatalogViewModel
  @Inject lateinit var executor: GiftCardCatalogExecutor
  @Inject lateinit var decorator: GiftCardCatalogDecorator
  @Inject lateinit var omsApiService: OmsApiService

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_gift_card_catalog, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the view is created, so the observers see a fully inflated layout.
    addLifecycleObservers(executor, decorator)
  }

  /**
   * Writes straight to the injected view model, so it needs injection to have happened first; the
   * catalog activity calls it from its own onCreate.
   */
  fun initFromDeliveryOrder(fromDeliveryOrder: Boolean) {
    vm.fromDeliveryOrder = fromDeliveryOrder
  }

  companion object {
    fun newInstance(): GiftCardCatalogFragment {
      return GiftCardCatalogFragment()
    }
  }
}
