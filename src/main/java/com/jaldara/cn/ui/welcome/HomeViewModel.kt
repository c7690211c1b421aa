/*
 * Serves the home screen's data from one Realm instance created along with the view model, handing
 * each query for stores, rewards, reward icons, cards, messages, promotion configs and mini
 * promotions to Realm extension functions. It also keeps a two-way map between stores and their
 * map markers, so either one can be looked up from the other. When the view model is cleared, the
 * markers are destroyed and the Realm is closed, and the results it handed out can no longer be
 * read after that.
 */
package com.jaldara.cn.ui.welcome

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.Marker
import com.google.common.collect.HashBiMap
import com.jaldara.cn.common.extension.findActiveOfferings
import com.jaldara.cn.common.extension.findActiveUnShowedSignInPromotionConfigs
import com.jaldara.cn.common.extension.findActiveUnShowedSignOutPromotionConfigs
import com.jaldara.cn.common.extension.findAllMessages
import com.jaldara.cn.common.extension.findAllMsrCardModels
import com.jaldara.cn.common.extension.findAllRewardIcons
import com.jaldara.cn.common.extension.findAllRewards
import com.jaldara.cn.common.extension.findAllRewardsExpiresInDays
import com.jaldara.cn.common.extension.findAllUnreadMessages
import com.jaldara.cn.common.extension.findMessageById
import com.jaldara.cn.common.extension.findMiniPromotionDetailModelByStatus
import com.jaldara.cn.common.extension.findRewardByOfferingId
import com.jaldara.cn.common.extension.findRewardIcon
import com.jaldara.cn.common.extension.setPromotionConfigShowd
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.RewardIconModel
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllAvailableSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findAllStores
import com.jaldara.cn.core.extension.findDefaultSvcModel
import com.jaldara.cn.core.extension.findNearbyStoresByLocation
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.isValidLibraCardExists
import com.jaldara.cn.core.util.UserPrefsUtil
import io.realm.Realm
import io.realm.RealmResults

class HomeViewModel : BaseViewModel() {

  /**
   * Opened once per view model, and every query below runs on this instance, so its results are
   * bound to the thread that created it.
   */
  private val mRealm = RealmInstanceFactory.create()

  /**
   * A Guava bimap: a store maps to at most one marker and a marker to at most one store, and
   * putting a marker already bound to a different store throws IllegalArgumentException.
   */
  private val mData = HashBiMap.create<StoreModel, Marker>()

  var nearestStore: StoreModel? = null

  /**
   * Queried during construction through the realm getter, which only works because mRealm is
   * initialized on an earlier line; placing it below this one would make the getter return null
   * here.
   */
  val stores = realm.findAllStores()

  val realm: Realm
    get() = mRealm

  val rewards = realm.findAllRewards()

  val rewardIcons = realm.findAllRewardIcons()

  fun activeUnShowedSignInPromotionConfigs() = mRealm.findActiveUnShowedSignInPromotionConfigs()

  fun activeUnShowedSignOutPromotionConfigs() = mRealm.findActiveUnShowedSignOutPromotionConfigs()

  fun setPromotionConfigShowed(id: String) = mRealm.setPromotionConfigShowd(id)

  fun setData(store: StoreModel, marker: Marker) {
    mData[store] = marker
  }

  fun isValidLibraCardExists() = mRealm.isValidLibraCardExists()

  /**
   * Queried once at construction; being var, these results can be replaced by callers with fresh
   * ones.
   */
  var msrCards = mRealm.findAllMsrCardModels()

  var giftCards = mRealm.findAllAvailableSvcModelsWithDefaultOrder()

  fun getMarker(store: StoreModel): Marker? = mData[store]

  /**
   * Reads through the inverse view, which shares storage with mData, so setData keeps both
   * directions in step without a second map.
   */
  fun getStore(marker: Marker): StoreModel? = mData.inverse()[marker]

  fun findRewardIcon(benefitId: String): RewardIconModel? =
      mRealm.findRewardIcon(benefitId)

  fun findDefaultGiftCard(): SvcModel? = mRealm.findDefaultSvcModel()

  fun findGiftCardArtworkModel(id: String?, code: String): SvcArtworkModel? =
      mRealm.findSvcArtworkModel(id ?: "", code)

  fun findRewardByOfferingId(id: String): RewardModel? =
      mRealm.findRewardByOfferingId(id)

  fun findActiveOfferings(): List<Pair<RewardModel?, RewardIconModel>> =
      realm.findActiveOfferings()

  fun findRewardsThatExpiresIn3Days(): RealmResults<RewardModel> =
      realm.findAllRewardsExpiresInDays(3)

  fun findValidMsrCards(): RealmResults<MsrCardModel> = realm.findAllMsrCardModels()

  fun findWelcomeMessage(): MessageModel? = realm.findMessageById(0)

  fun findMessages(): RealmResults<MessageModel> = realm.findAllMessages()

  /**
   * Check if user has unread messages.
   * @return true, if there's unread message; otherwise, false
   *
   * The inbox unread count stored in user prefs is counted as well.
   */
  fun hasUnreadMessages(): Boolean =
      mRealm.findAllUnreadMessages().size > 0 ||
          UserPrefsUtil.getInboxUnread(app) > 0

  fun findNearByStoresByLocation(location: AMapLocation): List<StoreModel>? {
    return realm.findNearbyStoresByLocation(location)
  }

  fun findMiniPromotionDetailModelInProgress(): List<MiniPromotionDetailsModel> =
      realm.findMiniPromotionDetailModelByStatus("IN_PROGRESS")

  fun findMiniPromotionDetailModelInAchieved(): List<MiniPromotionDetailsModel> =
      realm.findMiniPromotionDetailModelByStatus("ACHIEVED")

  fun findMiniPromotionDetailModelInAvailable(): List<MiniPromotionDetailsModel> =
      realm.findMiniPromotionDetailModelByStatus("AVAILABLE")

  fun findMiniPromotionDetailModelInWarmUp(): List<MiniPromotionDetailsModel> =
      realm.findMiniPromotionDetailModelByStatus("WARM_UP")

  fun deleteCardFeedsMiniPromotionFromRealm(promotionId: String) {
    // A synchronous write transaction on mRealm removes every model whose id equals promotionId;
    // an id with no match deletes nothing.
    mRealm.executeTransaction {
      it.where(MiniPromotionDetailsModel::class.java)
          .equalTo("id", promotionId)
          .findAll()
          .deleteAllFromRealm()
    }
  }

  fun clear() {
    // Each marker is destroyed before the map is emptied, because once cleared the view model
    // holds no reference through which to destroy them.
    mData.values.forEach(Marker::destroy)
    mData.clear()
  }

  override fun onCleared() {
    super.onCleared()
    // Markers are released before the Realm is closed; after close, stores, rewards and the other
    // results held here can no longer be read.
    clear()
    mRealm.close()
  }
}
