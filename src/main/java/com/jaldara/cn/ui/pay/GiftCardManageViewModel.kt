/*
 * Wraps a single Realm instance that is opened when the view model is created and closed in
 * onCleared. Card lookup, removal, default-card selection, artwork lookup and the async card
 * update all go through Realm extension functions on that instance.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.findSvcModel
import com.jaldara.cn.core.extension.removeGiftCard
import com.jaldara.cn.core.extension.setDefaultSvcModels
import com.jaldara.cn.core.extension.updateGiftCardToDateAsync
import io.realm.Realm

class GiftCardManageViewModel : BaseViewModel() {

  /**
   * Every method and the realm getter use this instance, so none of them may be called after
   * onCleared has closed it.
   */
  private val mRealm: Realm = RealmInstanceFactory.create()

  val realm: Realm
    get() = mRealm

  fun getCard(id: String): SvcModel? = mRealm.findSvcModel(id)

  fun removeCard(id: String) = mRealm.removeGiftCard(id)

  fun setDefaultCard(id: String? = null) = mRealm.setDefaultSvcModels(id)

  /**
   * A null id is passed on as an empty string.
   */
  fun findArtworkModel(id: String?, code: String): SvcArtworkModel?
      = mRealm.findSvcArtworkModel(id ?: "", code)

  fun updateCardAsync(id: String) = mRealm.updateGiftCardToDateAsync(id)

  override fun onCleared() {
    super.onCleared()
    mRealm.close()
  }
}
