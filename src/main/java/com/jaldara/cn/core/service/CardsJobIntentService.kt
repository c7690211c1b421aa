/*
 * This job fetches the card list, saves it to Realm and chooses a default stored-value card. A
 * gold card is favoured only when it first appears with this response. The job also records a
 * server time offset, refreshes partner widgets and then chains a request for unbundled gift
 * cards, whose data is copied into Realm. The map step returns the second request rather than its
 * result, and the outer subscriber subscribes to it. Both subscriptions are added to the same
 * disposables.
 */
package com.jaldara.cn.core.service

import app.core.MainApplication
import android.content.Intent
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseAppWidgetProvider
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.extension.ensureDefaultSvcModel
import com.jaldara.cn.core.extension.ensureGoldSvcModelAsDefault
import com.jaldara.cn.core.extension.findGoldSvcModels
import com.jaldara.cn.core.extension.saveCardsFromDatumListWithLocalData
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.data.IAccountRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import retrofit2.HttpException
import javax.inject.Inject

class CardsJobIntentService : BaseJobIntentService() {

    @Inject lateinit var amsApi: AmsApiService

    /**
     * True when a gold card was stored before this response is saved; it is set anew on each run
     * of the map step.
     */
    private var mExistingGoldGift = false

    /**
     * True when a gold card is stored after the save; it is compared with the flag above to pick
     * the default card.
     */
    private var mNewArrivalGoldGift = false

    @Inject lateinit var accountRepository: IAccountRepository

    override fun onHandleWork(intent: Intent) {
        // observeOn comes before map, so the Realm writes and the widget refresh inside map run on
        // the service's main looper rather than on the io thread.
        disposables.add(amsApi.getCards(ApiUtil.getAmsCardsRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(mainLooper))
                .map { res ->
                    val body = res.body() ?: throw HttpException(res)
                    // Recorded before saving so a gold card that arrives with this response can be
                    // told apart from one already stored.
                    // Each write opens and closes its own Realm, so a later job never meets a
                    // closed one.
                    Realm.getDefaultInstance().use { realm ->
                        mExistingGoldGift = realm.findGoldSvcModels().isNotEmpty()
                        realm.saveCardsFromDatumListWithLocalData(body.data.list)
                        mNewArrivalGoldGift = realm.findGoldSvcModels().isNotEmpty()
                        // For example, no gold card before and one after gives false && true, so
                        // the gold card is made default. If a gold card was already stored, or
                        // none exists after the save, the other default rule runs instead.
                        if (!mExistingGoldGift && mNewArrivalGoldGift) {
                            realm.ensureGoldSvcModelAsDefault()
                        } else {
                            realm.ensureDefaultSvcModel()
                        }
                    }

                    // Store the offset to the server timestamp locally
                    // The cards answer carries the server time in its data's meta.
                    body.data.meta?.timestamp?.let { timestamp ->
                        AppPrefsUtil.setNetworkTimeOffset(MobileApp.instance(), timestamp)
                    }
                    // Widgets are refreshed only after the cards are saved and the default is
                    // chosen.
                    BaseAppWidgetProvider.refreshPartnerWidgets(MainApplication.getInstance())

                    // The second call starts only when the subscriber below subscribes to this
                    // observable, which happens after the cards are saved.
                    amsApi.getUnbundledGiftCards()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.from(mainLooper)) ?: throw HttpException(res)
                }
                .subscribe({ obs ->
                    disposables.add(obs.subscribe({ res ->
                        res.body()?.data?.let { data ->
                            Realm.getDefaultInstance().use { realm ->
                                realm.executeTransaction {
                                    // copyToRealmOrUpdate overwrites stored objects that share a
                                    // primary key instead of adding duplicates on repeated runs.
                                    it.copyToRealmOrUpdate(data)
                                }
                            }
                        }
                    }, { err ->
                        e(err)
                        // Any failure disposes every pending request, including the outer one.
                        disposables.clear()
                    }))
                }, { err ->
                    e(err)
                    // A null body makes map throw HttpException, which arrives here, so the gift
                    // card request is never made.
                    disposables.clear()
                }))
    }
}
