/*
 * Syncs the logged-in user's MSR and SVC cards from the gateway API into the default Realm and
 * broadcasts when a sync ends. onHandleIntent requests the cards with this service as the
 * callback. On success, the companion records the server clock offset and then replaces the local
 * card data. On failure, only the sync broadcast is sent, plus a token-expired broadcast on 401.
 * The companion functions take the application and the response as arguments rather than using the
 * service instance.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.google.gson.JsonObject
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseIntentService
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.MsrCardArtworkModel
import com.jaldara.cn.core.model.MsrCardModel
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.utils.LogUtil
import io.realm.Realm

class CardsSyncService : BaseIntentService(), GatewayApiManager.GetCardsListener {

  companion object Static {
    val SERVICE_ACTION_FILTER = "CARDS_SYNC_SERVICE_ACTION_FILTER"

    fun setNetworkTimeOffset(app: StarbucksApplication, resp: JsonObject) {
      try {
        // The offset is device time minus server time: a device clock of 1,000,500 ms and a
        // meta.timestamp of 1,000,000 give 500. A missing or malformed meta.timestamp throws and
        // is swallowed, so the stored offset is not updated.
        val timestamp = resp.get("meta").asJsonObject.get("timestamp").asLong
        app.setNetworkTimeOffset(System.currentTimeMillis() - timestamp)
      } catch (ex: Exception) {
      }
    }

    @Throws(RuntimeException::class)
    fun saveCardsToRealm(app: StarbucksApplication, resp: JsonObject, strictMode: Boolean?) {
      // Card numbers and SVC ids held before the sync are snapshotted here, so that the second
      // transaction can find local cards absent from the response.
      val oldMsrCardNumbers = ArrayList<String>()
      val oldSvcCardIds = ArrayList<String>()
      val newMsrCardNumbers = ArrayList<String>()
      val newSvcCardIds = ArrayList<String>()

      // This is read once and passed to every SvcModel built during this sync.
      val lruSvcIdAtDate = app.getLruSvcIdAtDate()

      try {
        val realm = Realm.getDefaultInstance()
        val data = resp.get("data").asJsonArray

        val msrCards = realm.where(MsrCardModel::class.java).findAll()
        for (msrCard in msrCards) {
          oldMsrCardNumbers.add(msrCard.cardNumber)
        }

        val svcCards = realm.where(SvcModel::class.java).findAll()
        for (svcCard in svcCards) {
          oldSvcCardIds.add(svcCard.id)
        }

        // The first transaction inserts or replaces each card by primary key through
        // copyToRealmOrUpdate. It also creates a new artwork object for every asset, linked to
        // that card. Entries whose domain is neither msr nor svc are skipped.
        realm.executeTransaction { r: Realm? ->
          for (rawCard in data) {
            val card = rawCard.asJsonObject
            val domain = card.get("domain").asString
            val artworkAssets = card.getAsJsonArray("artworkAssets")

            if (domain == "msr") {
              val msrCard = MsrCardModel.createFromJsonData(card)
              realm.copyToRealmOrUpdate(msrCard)
              newMsrCardNumbers.add(msrCard.cardNumber)

              // save artwork assets for this card
              for (rawArtworkAsset in artworkAssets) {
                val artworkAsset = rawArtworkAsset.asJsonObject
                val cardArtwork = realm.createObject(MsrCardArtworkModel::class.java)
                cardArtwork.url = artworkAsset.get("url").asString
                cardArtwork.code = artworkAsset.get("code").asString
                cardArtwork.label = artworkAsset.get("label").asString
                cardArtwork.width = artworkAsset.get("width").asInt
                cardArtwork.height = artworkAsset.get("height").asInt
                cardArtwork.cards.add(msrCard)
              }
            }

            if (domain == "svc") {
              val svcCard = SvcModel.createFromJsonData(card, lruSvcIdAtDate)
              realm.copyToRealmOrUpdate(svcCard)
              newSvcCardIds.add(svcCard.id)

              // save artwork assets for this card
              for (rawArtworkAsset in artworkAssets) {
                val artworkAsset = rawArtworkAsset.asJsonObject
                val cardArtwork = realm.createObject(SvcArtworkModel::class.java)
                cardArtwork.url = artworkAsset.get("url").asString
                cardArtwork.code = artworkAsset.get("code").asString
                cardArtwork.label = artworkAsset.get("label").asString
                cardArtwork.width = artworkAsset.get("width").asInt
                cardArtwork.height = artworkAsset.get("height").asInt
                cardArtwork.cards.add(svcCard)
              }
            }
          }
        }

        // The deletions run in a separate transaction after all upserts, so newMsrCardNumbers and
        // newSvcCardIds are complete before any card is compared against them.
        realm.executeTransaction {
          for (oldMsrCardNumber in oldMsrCardNumbers) {
            LogUtil.d("SBUX", "Msr card number $oldMsrCardNumber")
            if (!newMsrCardNumbers.contains(oldMsrCardNumber)) {
              //the card was not found in new list. delete it unless it is registered.
              val msrCardToDelete = realm.where(MsrCardModel::class.java)
                  .notEqualTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED)
                  .equalTo("cardNumber", oldMsrCardNumber).findAll()

              for (card in msrCardToDelete) {
                card.deleteFromRealm()
              }
            }
          }

          // This counts every registered MSR card currently in the Realm, including those just
          // written from the response.
          var noOfActiveMsrCards = 0
          val msrCardsToDelete = realm.where(MsrCardModel::class.java)
              .equalTo("cardStatus", MsrCardModel.MSR_CARD_STATUS_REGISTERED).findAll()

          for (msrCard in msrCardsToDelete) {
            noOfActiveMsrCards += 1
          }

          // Registered cards missing from the response are removed only when more than one
          // registered card exists. For example, registered A and B with a response holding only A
          // deletes B. A lone registered B that is missing stays.
          if (noOfActiveMsrCards > 1) {
            for (card in msrCardsToDelete) {
              if (!newMsrCardNumbers.contains(card.cardNumber)) {
                card.deleteFromRealm()
              }
            }
          }

          // SVC cards have no registered exception: any snapshotted id absent from the response is
          // deleted.
          for (oldSvcCardId in oldSvcCardIds) {
            LogUtil.d("SBUX", "Svc id " + oldSvcCardId)
            if (!newSvcCardIds.contains(oldSvcCardId)) {
              //the card was not found in new list. delete it.
              realm.where(SvcModel::class.java)
                  .equalTo("id", oldSvcCardId)
                  .findFirst()!!.deleteFromRealm()
            }
          }
        }
        realm.close()
      } catch (ex: Exception) {
        ex.printStackTrace()
        // With strictMode true, any failure above is rethrown as a RuntimeException built from the
        // original exception's text. With false, it is only printed.
        if (strictMode!!) {
          throw RuntimeException(ex.toString())
        }
      }
    }
  }


  override fun onCreate() {
    super.onCreate()
  }

  override fun onHandleIntent(intent: Intent?) {
    // Nothing is requested when no user is logged in, so no broadcast follows either.
    if (mApp.isUserLoggedIn()) {
      // The domain extra is passed to getCards as given.
      val domain = intent!!.getStringExtra("domain")
      mApp.gatewayApiManager.getCards(mApp.getUserAccessToken(), this, domain)
    }
  }

  override fun onGetCardsSuccess(resp: JsonObject) {
    d("onGetCardsSuccess()")
    d("onGetCardsSuccess resp " + resp.toString())
    setNetworkTimeOffset(mApp, resp)
    // Login is checked again at callback time, so cards are stored only while a user is still
    // logged in. Passing strictMode false keeps save errors from propagating out of this callback.
    if (mApp.isUserLoggedIn()) {
      saveCardsToRealm(mApp, resp, false)
    }
    // This is sent whether or not cards were saved, so receivers learn that the sync ended.
    val broadcastIntent = Intent()
    broadcastIntent.action = CardsSyncService.SERVICE_ACTION_FILTER
    broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT)
    this.sendBroadcast(broadcastIntent)

  }

  /**
   * This only logs: unlike the failure path, it sends no broadcast.
   */
  override fun onGetCardsException(ex: Exception) {
    d("onGetCardsException()")
  }

  override fun onGetCardsFailure(statusCode: Int, resp: JsonObject?) {
    d("onGetCardsFailure()")
    d("onGetCardsFailure statusCode " + statusCode)
    val broadcastIntent = Intent()
    broadcastIntent.action = CardsSyncService.SERVICE_ACTION_FILTER
    broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT)
    this.sendBroadcast(broadcastIntent)

    // A 401 also raises the app-wide token-expired broadcast, sent after the sync broadcast.
    if (statusCode == 401) {
      val intent = Intent()
      intent.action = "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER"
      intent.addCategory(Intent.CATEGORY_DEFAULT)
      mApp.sendBroadcast(intent)
    }
  }
}
