/*
 * Fetches purchase stocks from the OMS API on the IO scheduler and handles the result on the main
 * thread. It checks the returned categories against what Realm already holds, then stores them and
 * the featured cards. It also raises two sticky new-catalog flags on the app, and broadcasts the
 * new-catalog action once both are set.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.extension.containsNewCatalogs
import com.jaldara.cn.common.extension.containsNewCategories
import com.jaldara.cn.common.extension.saveFeaturedCards
import com.jaldara.cn.common.extension.saveGiftCardCategories
import com.jaldara.cn.common.model.OmsGetPurchaseStocksResponseBody
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import retrofit2.Response

class CategoriesSyncJobIntentService : BaseJobIntentService() {
  @Inject lateinit var omsApiService: OmsApiService

  override fun onHandleWork(intent: Intent) {
    omsApiService
        .getPurchaseStocks()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res: Response<OmsGetPurchaseStocksResponseBody> ->
          if (res.isSuccessful) {
            // The Realm instance is opened on the main thread, where the result is observed, and
            // closed below even when the body or its data is null.
            val mRealm = Realm.getDefaultInstance()
            res.body()?.data?.let { data ->
              app.isNewCatalogNeedCheckAtBN = app.isNewCatalogNeedCheckAtBN || mRealm.containsNewCategories(data.categories) || mRealm.containsNewCatalogs(data.categories)
              app.isNewCatalogNeedCheckAtTab = app.isNewCatalogNeedCheckAtTab || mRealm.containsNewCategories(data.categories) || mRealm.containsNewCatalogs(data.categories)
              mRealm.saveGiftCardCategories(data.categories)
              mRealm.saveFeaturedCards(data.featured)
              // With both flags true, every later successful sync broadcasts again until something
              // else resets them.
              if (app.isNewCatalogNeedCheckAtBN && app.isNewCatalogNeedCheckAtTab) {
                val intent = Intent()
                intent.action = "NEW_CATALOG_RECEIVER_INTENT_ACTION_FILTER"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                app.sendBroadcast(intent)
              }
            }
            mRealm.close()
          }
        }, { err: Throwable -> e(err) })
  }
}
