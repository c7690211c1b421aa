/*
 * Downloads feed cards from AMS as a list of string maps. It applies the low-balance threshold
 * from the SvcReloadReminder card, stores all cards with FeedCardUtil and broadcasts the
 * feed-cards action. The response is observed on the main thread, and the disposables are cleared
 * after either outcome.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.FeedCardUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class FeedCardsJobIntentService : BaseJobIntentService() {
  @Inject lateinit var amsApi: AmsApiService

  override fun onHandleWork(intent: Intent) {
    disposables.add(amsApi.getFeedCards()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res: Response<ResponseCommonData<List<HashMap<String, String>>>> ->
          if (res.isSuccessful) {
            res.body()?.data?.let { feedCards ->
              feedCards.forEach { card: HashMap<String, String> ->
                if (card["name"] == "SvcReloadReminder") {
                  // An amount of "50" sets the threshold to 50 both in the static SvcModel field
                  // for this process and in preferences for later runs; a card without an amount
                  // leaves both unchanged.
                  card["amount"]?.toInt()?.let { amount ->
                    SvcModel.WARN_TO_RELOAD_BALANCE_THRESHOLD = amount
                    AppPrefsUtil.setLowBalanceAmount(app, amount)
                  }
                }
              }
              // The full list is stored, including the reminder card, and an empty list is still
              // stored and broadcast; nothing is stored when the body or its data is null.
              FeedCardUtil.setCards(app, feedCards)
              val intent = Intent()
              intent.action = "FEED_CARDS_RECEIVER_INTENT_ACTION_FILTER"
              intent.addCategory(Intent.CATEGORY_DEFAULT)
              app.sendBroadcast(intent)
            }
          }
          disposables.clear()
        }, { err: Throwable ->
          e(err)
          disposables.clear()
        }))
  }
}
