/*
 * Declares the SR kit data operations: suspend list and detail calls returning RevampResource
 * results, plus observable cached amount and remind values that fetchSRKitAmountAndRemind fills
 * and clearSRKitCache empties.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.repository

import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitListModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitRequest
import com.jaldara.cn.model.SRKitRemindModel

interface SRKitRepository {

    suspend fun getSRKitList(request: SRKitRequest): RevampResource<SRKitListModel>

    suspend fun getSRKitDetail(srkitNum: String): RevampResource<SRKitDetailModel>

    fun getCachedSRKitAmount(): MutableLiveData<Int?>

    suspend fun fetchSRKitAmountAndRemind()

    fun getSRKitRemind(): MutableLiveData<SRKitRemindModel?>

    fun clearSRKitCache()
}
