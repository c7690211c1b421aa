/*
 * Holds the add-card form values and one Realm instance that backs card saves; the instance is
 * created with the view model and closed in onCleared.
 */
package com.jaldara.cn.ui.reward

import com.jaldara.cn.common.extension.saveMsrCardFromData
import com.jaldara.cn.common.extension.updateMsrLiveCard
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.saveCardsFromDatumListWithLocalData
import io.realm.Realm

class MsrAddCardViewModel : BaseViewModel() {
  var pin: String = ""
  var cardNumber: String = ""
  /**
   * Stored as "Y" or "N"; getIsSetAsLiveCard is true only for exactly "Y", so "y" or "" read as
   * false.
   */
  var isSetAsLiveCard: String = "N"

  fun getIsSetAsLiveCard(): Boolean {
    return isSetAsLiveCard == "Y"
  }

  private val mRealm = RealmInstanceFactory.create()

  val realm: Realm
    get() {
      return mRealm
    }

  fun saveCard(data: Data_, isLive: Boolean) {
    // Calls to saveCard on the same view model run one at a time.
    synchronized(this) {
      mRealm.saveMsrCardFromData(data, isLive)
    }
  }

  fun saveCards(data: List<Datum>) {
    mRealm.saveCardsFromDatumListWithLocalData(data)
  }

  fun updateLiveCard(cardNumber: String) {
    mRealm.updateMsrLiveCard(cardNumber)
  }

  public override fun onCleared() {
    super.onCleared()
    // After this, the realm getter returns a closed instance.
    mRealm.close()
  }
}
