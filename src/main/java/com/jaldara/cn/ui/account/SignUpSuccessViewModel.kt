/*
 * Holds the sign-up payload and writes cards and rewards into the default Realm. It opens that
 * Realm at construction and closes it in onCleared.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.model.MsrRewardItem
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.saveCardsFromDatumListWithLocalData
import com.jaldara.cn.common.extension.saveRewardsFromMsrRewardItemList

import io.realm.Realm

class SignUpSuccessViewModel : BaseViewModel() {

    // payload
    var fingerprint     = false
    var password        = ""
    var credential      = ""

    // local
    private val mRealm = Realm.getDefaultInstance()

    override fun onCleared() {
        super.onCleared()
        mRealm.close()
    }

    @Synchronized
    fun saveCards(data: List<Datum>) {
        mRealm.saveCardsFromDatumListWithLocalData(data)
    }

    @Synchronized
    fun saveRewards(data: List<MsrRewardItem>) {
        mRealm.saveRewardsFromMsrRewardItemList(data)
    }

}
