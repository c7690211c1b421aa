/*
 * Implements the SR kit repository over SRKitApi, wrapping each list and detail call with
 * resourceOfRevamp. It also keeps the kit amount and remind data in two LiveData holders.
 * fetchSRKitAmountAndRemind fills them through getSRKitList, the getters hand out the same holders
 * for observing, and clearSRKitCache resets both to null.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.repository

import androidx.lifecycle.MutableLiveData
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.ui.srkit.api.SRKitApi
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitRequest
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitRequestGroup
import com.jaldara.cn.giftcard.ui.srkit.data.model.convertToString
import com.jaldara.cn.model.SRKitRemindModel

class DefaultSRKitRepository(
    val api: SRKitApi
) : SRKitRepository {

    private val srkitAmount = MutableLiveData<Int?>(null)

    private val srkitRemind = MutableLiveData<SRKitRemindModel?>(null)

    override suspend fun getSRKitList(request: SRKitRequest) = resourceOfRevamp {
        api.getSRKitList(request.toQueryMap())
    }

    override suspend fun getSRKitDetail(srkitNum: String) = resourceOfRevamp {
        api.getSRKitDetail(srkitNum)
    }

    override fun getCachedSRKitAmount(): MutableLiveData<Int?> = srkitAmount

    override suspend fun fetchSRKitAmountAndRemind() {
        // Asks only for the amount and remind groups, so the same list endpoint returns just these
        // two values.
        val request = SRKitRequest(group = listOf(SRKitRequestGroup.AMOUNT, SRKitRequestGroup.REMIND).convertToString())
        // On any status other than SUCCESS, both cached values keep whatever they held before.
        val response = getSRKitList(request).takeIf { it.status == State.SUCCESS }
        // postValue delivers on the main thread later, so observers see the new values after this
        // method returns.
        response?.data?.data?.apply {
            srkitAmount.postValue(amount)
            srkitRemind.postValue(remind)
        }
    }

    override fun getSRKitRemind(): MutableLiveData<SRKitRemindModel?> = srkitRemind

    /**
     * Nulls are also posted asynchronously, so a fetch posted just before may be overwritten by
     * these nulls.
     */
    override fun clearSRKitCache() {
        srkitAmount.postValue(null)
        srkitRemind.postValue(null)
    }
}
