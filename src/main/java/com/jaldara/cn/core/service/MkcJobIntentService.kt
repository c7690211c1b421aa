/*
 * Requests market contents, by the location's adCode when one is known and not blank, and
 * broadcasts the returned items as a Parcelable list. The call runs on an IO thread with results
 * on the main thread. Success and error alike close the Realm opened at construction and remove
 * only this subscription from disposables.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import android.os.Parcelable
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class MkcJobIntentService : BaseJobIntentService() {
  @Inject lateinit var amsApi: AmsApiService
  private val mRealm: Realm = Realm.getDefaultInstance()

  override fun onHandleWork(intent: Intent) {
    val location = app.earth.latestLocation
    val marketContents = if (location != null && !location.adCode.isBlank()) {
      amsApi.getMarketContents(location.adCode, app.getMktAppVersion())
    } else {
      amsApi.getMarketContents(app.getMktAppVersion())
    }
    // Declared before subscribe so both callbacks can capture it, though it is assigned only after
    // subscribe returns.
    var sub: Disposable? = null
    val d =
      marketContents
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res ->
          if (res.isSuccessful) {
            res.body()?.data?.let { data ->
              val i = Intent()
              i.action = "MKC_RECEIVER_INTENT_ACTION_FILTER"
              i.addCategory(Intent.CATEGORY_DEFAULT)
              i.putParcelableArrayListExtra("data", ArrayList(data.map { it as Parcelable }))
              app.sendBroadcast(i)
            }
          }
          mRealm.close()
          sub?.let { disposables.remove(it) }
        }, { _ ->
          mRealm.close()
          sub?.let { disposables.remove(it) }
        })
    sub = d
    disposables.add(d)
  }
}
