/*
 * Keeps the sign-in form values and stores card and reward lists in Realm. It uses one instance
 * opened at construction and closed in onCleared, so no save may come after clearing.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.extension.saveRewardsFromMsrRewardItemList
import com.jaldara.cn.services.giftcard.model.Datum
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.saveCardsFromDatumListWithLocalData
import io.realm.Realm

class SignInViewModel : BaseViewModel() {

    var credential: String = ""

    var password: String = ""

    var fingerprint: String = ""

    private val mRealm: Realm = Realm.getDefaultInstance()

    override fun onCleared() {
        super.onCleared()
        mRealm.close()
    }

    fun saveCards(data: List<Datum>) {
        // Locks on this, so a card save and a reward save never overlap on the same view model.
        synchronized(this) {
            mRealm.saveCardsFromDatumListWithLocalData(data)
        }
    }

    fun saveRewards(data: List<MsrRewardItem>) {
        synchronized(this) {
            mRealm.saveRewardsFromMsrRewardItemList(data)
        }
    }

}
