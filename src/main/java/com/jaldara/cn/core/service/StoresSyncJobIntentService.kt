/*
 * Downloads every store for region "CN" or "US", chosen by the app language, and saves them into
 * Realm. On a response with a body, it then records the sync time and that language in
 * preferences.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.extension.saveStoresFromDatumV2
import com.jaldara.cn.core.util.AppPrefsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

class StoresSyncJobIntentService : BaseJobIntentService() {

  @Inject lateinit var storeApiService: StoreApiService

  override fun onHandleWork(intent: Intent) {
    // Lets the callbacks take their own subscription out of the shared disposables once the
    // request ends.
    var sub: Disposable? = null
    val d = storeApiService.getAll(if (app.isChinese) "CN" else "US")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.from(mainLooper))
        .subscribe({ res ->
          res.body()?.let {
            // A Realm opened for this response only, so a later job never meets a closed one.
            Realm.getDefaultInstance().use { realm -> realm.saveStoresFromDatumV2(it.data) }
            AppPrefsUtil.setStoresLastSyncTime(app)
            // Stores which language the saved store list was fetched in.
            AppPrefsUtil.setStoresChinese(app, app.isChinese)
          }
          // A response without a body records no sync time.
          sub?.let { disposables.remove(it) }
        }, {err ->
          e(err)
          // A failed request is logged and leaves the saved sync time and language unchanged.
          sub?.let { disposables.remove(it) }
        })
    sub = d
    disposables.add(d)
  }

  companion object {
    /**
     * A 24-hour pattern, e.g. "2020-01-31 17:05:09".
     */
    @JvmStatic
    val LAST_SYNC_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
  }

}
