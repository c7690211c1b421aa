/*
 * Fetches market promotions for the app version, narrowed by the latest location's adCode when one
 * is known, with the request running on an IO thread. On the main thread, a successful response
 * with data is stored through Realm and then broadcast as a parcelable list. The subscription sits
 * in the shared disposables set and removes only itself when it ends, whether it succeeds or
 * fails.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.extension.saveMkPromotion
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class MkpJobIntentService : BaseJobIntentService() {

  @Inject
  lateinit var amsApi: AmsApiService

  override fun onHandleWork(intent: Intent) {
    val receiver = app.earth
    val mp = receiver.latestLocation
    // Two cases fall back to the version-only call: no location yet, or a location whose adCode is
    // blank or only whitespace.
    val marketPromotions =
        if (mp != null) if (!mp.adCode.isBlank()) amsApi.getMarketPromotions(mp.adCode, app.getMktAppVersion())
        else amsApi.getMarketPromotions(app.getMktAppVersion())
        else amsApi.getMarketPromotions(app.getMktAppVersion())
    var sub: Disposable? = null
    val d =
        marketPromotions
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
              if (res.isSuccessful) {
                res?.body()?.let {
                  it.data?.let {
                    // A Realm opened for this response only, so a later job never meets a closed one.
                    Realm.getDefaultInstance().use { realm -> realm.saveMkPromotion(it.toList()) }
                    val intent = Intent()
                    intent.action = "MKP_RECEIVER_INTENT_ACTION_FILTER"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    val result = mutableListOf<AmsMktContentData>()
                    result.addAll(it)
                    // Parcelable list extras need an ArrayList, so the data is copied into one.
                    intent.putParcelableArrayListExtra("data", ArrayList<AmsMktContentData>(result))
                    app.sendBroadcast(intent)
                  }
                }
              }
              sub?.let { disposables.remove(it) }
            }, {
              sub?.let { disposables.remove(it) }
            })
    // The callbacks read sub when they run rather than when they are created, so it must be set
    // here, after subscribe returns, for the removal to find it.
    sub = d
    disposables.add(d)
  }
}
