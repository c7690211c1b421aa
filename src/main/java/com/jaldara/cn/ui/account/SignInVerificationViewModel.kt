/*
 * Keeps the verification form values and stores card and reward lists in Realm. It uses one Realm
 * instance, opened when the view model is created and closed in onCleared.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.extension.saveRewardsFromMsrRewardItemList
import com.jaldara.cn.services.giftcard.model.Datum
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.saveCardsFromDatumListWithLocalData
import io.realm.Realm

class SignInVerificationViewModel : BaseViewModel() {

    var credential: String = ""

    var password: String = ""

    var mobile: String = ""

    var code: String = ""

    var fingerprint: String = ""

    /**
     * Realm instances are confined to the thread that opened them, so saves must run on the
     * creating thread.
     */
    private val mRealm: Realm = Realm.getDefaultInstance()

    override fun onCleared() {
        super.onCleared()
        mRealm.close()
    }

    fun saveCards(data: List<Datum>) {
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
