/*
 * Defines how gift card data is fetched. Two plain calls read local state (partner flag and QR
 * background), and the suspend calls go to the network. The return types differ by call: raw
 * Retrofit Response, BffResponse, a RevampResource for the gift list, and a nullable QR seed.
 */
package giftcard.repository

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.common.model.GetTokenResponse
import com.jaldara.cn.giftcard.common.model.GiftCardResponse
import com.jaldara.cn.giftcard.common.model.Popup
import com.jaldara.cn.giftcard.common.model.PostScanResponse
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel
import com.jaldara.cn.services.giftcard.model.Qrseed

import retrofit2.Response

interface GiftCardRepository {

    fun isPartner(): Boolean

    /**
     * Returns null when no background fits the user's partner status or tier.
     */
    fun getQrCodeBackground(): String?

    suspend fun getPayChannels(): Response<BffResponseWrapper<List<PayChannel>>>

    suspend fun getToken(authCode: String): BffResponse<GetTokenResponse>

    suspend fun getStarRewards(memberId: String): Response<BffResponseWrapper<List<StarReward>>>

    suspend fun getPopup(): BffResponse<Popup>

    /**
     * Null means no seed could be fetched or cached. The default implementation falls back to the
     * last cached seed.
     */
    suspend fun getQrSeed(): Qrseed?

    suspend fun getGiftList(currentTier: String, adCode: String): RevampResource<GiftCardResponse>

    suspend fun postScanInfo(sys: String, sysVer: String, trackingId: String, qrContent: String): BffResponse<PostScanResponse>

}
