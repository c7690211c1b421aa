package com.jaldara.cn.account.common.service

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import account.service.AccountEntry
import api.AccountBffApi
import api.CardsApi
import app.account.local.AccountLocalCache
import app.account.mapper.AccountMapper
import app.giftcard.cache.GiftCardRepository
import app.giftcard.recharge.GiftCardNavigator
import app.logging.Logger
import app.mvvm.extension.resourceOf
import app.util2.toLongOrZero
import app.util3.ApiRequestFactory
import com.jaldara.cn.baselib.network.data.State
import app.shared.service.locator.ServiceLocator

/**
 * A [CoroutineWorker] that syncs cards information to the local cache.
 */
class CardsWorker(private val appContext: Context, workParams: WorkerParameters) :
    CoroutineWorker(appContext, workParams) {

    lateinit var unifiedBffApiService: AccountBffApi

    lateinit var bFFApi: CardsApi

    override suspend fun doWork(): Result {

        val skipUnbundled = inputData.getBoolean("skip_unbundled", false)
        val onlyGetUnbundled = inputData.getBoolean("unbundled_only", false)

        // unbundled_only takes precedence over skip_unbundled. Both paths return success even when
        // a fetch fails; the outcome is reported only through the broadcast.
        if (onlyGetUnbundled) {
            fetchUnbundledGiftCards()
            return Result.success()
        } else {
            fetchCards(skipUnbundled)
            return Result.success()
        }
    }

    private suspend fun fetchCards(skipUnbundled: Boolean) {
        val cardsResource = resourceOf {
            bFFApi.getCards(ApiRequestFactory.cardsBody())
        }
        val cardsBody = cardsResource.data
        if (cardsBody != null) {
            Logger.baseInfo("CardsJobIntentService job: call v2/cards get data success, and start to save cards data")
            // Gold cards are checked before and after caching. A gold card that first appears in
            // this sync becomes the default, and otherwise any existing default is kept.
            val previousGoldCardBalanceNotEmpty = GiftCardRepository.getGoldSvcModels().isNotEmpty()
            AccountMapper.cacheDatumList(cardsBody.data.list)
            val currentGoldCardBalanceNotEmpty = GiftCardRepository.getGoldSvcModels().isNotEmpty()
            val giftCardService = ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService")
            // Make sure a default gift card is set, preferring a newly added gold card
            if (previousGoldCardBalanceNotEmpty || !currentGoldCardBalanceNotEmpty) {
                giftCardService?.ensureDefaultSvcModel()
            } else {
                giftCardService?.ensureGoldSvcModelAsDefault()
            }
            // Save network server time offset
            val time = System.currentTimeMillis()
            // The offset is the local clock minus the server timestamp. For example, local 1000500
            // and server 1000000 give 500. A missing timestamp counts as zero, so the offset
            // becomes the full local time.
            AccountLocalCache.networkTimeOffset = time - cardsBody.data.meta?.timestamp.toLongOrZero()

            AccountEntry.instance.homeService?.update2x1Widgets()

            // fetch unbundled svc cards
            if (!skipUnbundled) {
                fetchUnbundledGiftCards()
            } else {
                // This reports false even though cards were cached, because the flag reflects the
                // unbundled fetch.
                sendCardsLoadedBroadcast(false)
            }
        } else {
            // send broadcast
            sendCardsLoadedBroadcast(false)
        }
    }

    private suspend fun fetchUnbundledGiftCards() {
        val unBundleGiftCardResource = resourceOf {
            unifiedBffApiService.getUnbundledSvcCards()
        }
        if (unBundleGiftCardResource.status == State.SUCCESS) {
            // A successful response with null data leaves the cache untouched but still reports
            // true.
            unBundleGiftCardResource.data?.data?.let {
                AccountLocalCache.setUnbundledSvcModels(it)
            }
            sendCardsLoadedBroadcast(true)
        } else {
            sendCardsLoadedBroadcast(false)
        }
    }

    private fun sendCardsLoadedBroadcast(success : Boolean) {
        val intent = Intent()
        intent.putExtra("extra_card_load_success", success);
        intent.action = "action_card_load_completed"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

}
