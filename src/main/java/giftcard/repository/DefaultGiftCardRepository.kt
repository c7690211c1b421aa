/*
 * Serves gift card data, mostly by passing calls straight to GiftCardApi. Two lookups instead use
 * local state: the partner flag is read from JSON in the session, and the QR background is picked
 * from entry config by partner status and then loyalty tier. The QR seed fetch saves each
 * successful result in GiftCardCache and always returns the cached value. The gift list is wrapped
 * in a RevampResource, while the other calls return the API's own response types.
 */
package giftcard.repository

import app.core.MainApplication
import app.giftcard.entrance.GiftCardEntry
import app.mvvm.extension.resourceOf
import app.mvvm.extension.resourceOfRevamp
import app.util2.toBooleanOrFalse
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.CustomerTier
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.common.model.GetTokenResponse
import com.jaldara.cn.giftcard.common.model.GiftCardResponse
import com.jaldara.cn.giftcard.common.model.Popup
import com.jaldara.cn.giftcard.common.model.PostScanInfoRequest
import com.jaldara.cn.giftcard.common.model.PostScanResponse
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel
import com.jaldara.cn.services.giftcard.model.Qrseed
import com.jaldara.cn.services.startup.QrCodeBackgroundImages

import giftcard.cache.GiftCardCache
import giftcard.revamp.network.GiftCardApi

import retrofit2.Response

import java.util.Locale

class DefaultGiftCardRepository(private val giftCardApi: GiftCardApi) : GiftCardRepository {

    override suspend fun postScanInfo(
        sys: String,
        sysVer: String,
        trackingId: String,
        qrContent: String
    ): BffResponse<PostScanResponse> {
        return giftCardApi.postArScan(
            PostScanInfoRequest(
                sys,
                sysVer,
                trackingId,
                qrContent
            )
        )
    }

    override fun isPartner(): Boolean {
        // When the session string is empty, parsing is skipped and partnerInfo stays null, so the
        // result comes only from toBooleanOrFalse on a null value.
        val partnerInfoStr =
            MainApplication.instance.session.isPartner
        val partnerInfo =
            if (partnerInfoStr.isNotEmpty()) GsonUtil.GsonToBean(
                partnerInfoStr,
                PartnerInfo::class.java
            ) else null
        return partnerInfo?.isPartner.toBooleanOrFalse()
    }

    override fun getQrCodeBackground(): String? {
        val qrCodeImages: QrCodeBackgroundImages? =
            GiftCardEntry.getInstance()
                .qrCodeBackgroundImages
        // The tier is uppercased with Locale.ROOT so that, for example, "gold" becomes "GOLD" and
        // matches CustomerTier.GOLD.name.
        val tier =
            MainApplication.instance.session.loyaltyTier
                .uppercase(Locale.ROOT)
        val isPartner = isPartner()
        // Partner status is checked before tier, so a gold partner gets qrcodeBgPartner. Tiers
        // other than gold, green and welcome give null, and a missing image config also gives
        // null.
        return if (isPartner) {
            qrCodeImages?.qrcodeBgPartner
        } else if (tier == CustomerTier.GOLD.name) {
            qrCodeImages?.qrcodeBgGold
        } else if (tier == CustomerTier.GREEN.name) {
            qrCodeImages?.qrcodeBgGreen
        } else if (tier == CustomerTier.WELCOME.name) {
            qrCodeImages?.qrcodeBgWelcome
        } else {
            null
        }
    }

    override suspend fun getToken(authCode: String): BffResponse<GetTokenResponse> {
        return giftCardApi.getToken(authCode)
    }

    override suspend fun getStarRewards(memberId: String): Response<BffResponseWrapper<List<StarReward>>> {
        return giftCardApi.getAddUpToRewards(memberId)
    }

    override suspend fun getPopup(): BffResponse<Popup> {
        return giftCardApi.getQrBubbleConfig()
    }

    override suspend fun getQrSeed(): Qrseed? {
        val resource = resourceOf {
            giftCardApi.getQrSeed()
        }
        // Only a successful fetch replaces the cache, and it can store null if the body carries no
        // data. When the call fails, the last cached seed is returned, or null if nothing was
        // cached yet.
        if (resource.status == State.SUCCESS) {
            GiftCardCache.cachedQrSeed = resource.data?.data
        }
        return GiftCardCache.cachedQrSeed
    }

    override suspend fun getGiftList(currentTier: String, adCode: String): RevampResource<GiftCardResponse> {
        // resourceOfRevamp wraps the raw API result in a RevampResource for the caller.
        return resourceOfRevamp {
            giftCardApi.getGiftList(currentTier, adCode)
        }
    }

    override suspend fun getPayChannels(): Response<BffResponseWrapper<List<PayChannel>>> {
        return giftCardApi.getLibraPayChannels()
    }

}
