/*
 * Fetches purchase stocks through SrkitApi; a successful response with data raises two catalog
 * flags when categories are missing and caches categories and featured items, and both result
 * paths call notifyJobCompleted.
 */
package com.jaldara.cn.giftcard.common.service

import android.content.Intent
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.navigation.GiftCardCacheSync as CatalogHelper
import app.giftcard.recharge.api.SrkitApi
import app.pay.FeatureToggle
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.giftcard.common.model.OmsGetPurchaseStocksResponseBody
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response

@AndroidEntryPoint
class CategoriesSyncJobIntentService : Hilt_CategoriesSyncJobIntentService() {

  @Inject lateinit var giftCardUnifiedBffApiService: SrkitApi

  private fun onSyncSuccess(res: Response<BffResponseWrapper<OmsGetPurchaseStocksResponseBody>>) {
    with(res) {
      if (isSuccess()) {
        body()?.data?.also {
          // OR keeps it sticky: already enabled stays enabled, while disabled turns on only if a
          // category or catalog is missing.
          FeatureToggle.setEnabled(
              FeatureToggle.isEnabled()
                  || CatalogHelper.hasMissingCategory(it.categories)
                  || CatalogHelper.hasMissingCatalog(it.categories))

          GiftCardEntry.getInstance().setNewCatalogNeedCheckAtTab(
              GiftCardEntry.getInstance().isNewCatalogNeedCheckAtTab()
                  || CatalogHelper.hasMissingCategory(it.categories)
                  || CatalogHelper.hasMissingCatalog(it.categories))

          CatalogHelper.saveCatalogs(it.categories)
          CatalogHelper.saveFeatured(it.featured)
        }
      }
    }
    // Runs even when the response failed or carried no data, so the job is still marked done.
    notifyJobCompleted()
  }

  private fun onSyncError(e: Throwable) {
    onFailure2(e)
    notifyJobCompleted()
  }

  override fun onHandleWork(intent: Intent) {
    // onHandleWork ends after subscribing; completion is reported from the success or error
    // callback.
    disposables.add(giftCardUnifiedBffApiService.querySVCCommodity().subscribe({ onSyncSuccess(it) }, { onSyncError(it) }))
  }
}
