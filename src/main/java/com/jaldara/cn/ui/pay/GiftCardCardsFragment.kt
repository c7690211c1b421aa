/*
 * Hosts the gift card cards screen as a fragment that inflates its layout and, once the view
 * exists, hands its lifecycle to the injected executor and decorator as observers. The companion
 * holds the intent extra keys for a child card id and for a reload bottom-sheet trigger.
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

class GiftCardCardsFragment : BaseFragment() {
  @Inject lateinit var decorator: GiftCardCardsDecorator
  @Inject lateinit var executor: GiftCardCardsExecutor
  @Inject lateinit var omsApiService: OmsApiService

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.fragment_gift_card_cards, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registering the observers here means they are added only after the view hierarchy is
    // created; both lateinit fields must already be injected, since reading them earlier throws.
    addLifecycleObservers(executor, decorator)
  }

  companion object {
    const val INTENT_EXTRA_KEY_CHILD_CARD_ID = "child_card_id"
    const val INTENT_EXTRA_KEY_TRY_TRIGGER_RELOAD_BOTTOM_SHEET = "try_trigger_reloadd_bottom_sheet"

    fun newInstance(): GiftCardCardsFragment {
      return GiftCardCardsFragment()
    }
  }
}
