/*
 * Provides the mini-promotion launch dialog. loadData returns a deferred that completes when
 * onPromotionPageUnreadDataLoaded supplies the unread response, or at once without a session
 * token. isNeedToShow then checks for achieved entries. showDialog opens the first achieved
 * promotion's page in a JS-bridge web view, clears the stored response, and starts a background
 * request that marks every poster and achieved entry read. The callback has to follow loadData,
 * because it only completes the deferred that exists when it runs.
 */
package com.jaldara.cn.account.common.processor

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import api.MiniPromotionApi
import app.core.MainApplication
import app.util2.getGrayScaleSaturation
import app.util2.isGrayScaleEnabled
import app.util2.toLongOrZero
import com.jaldara.cn.account.common.model.AchievedProWrapper
import com.jaldara.cn.account.common.model.AchivedPeriodWrapper
import com.jaldara.cn.common.model.PosterIDWrapper
import com.jaldara.cn.account.common.model.ReadMiniPromosRequest
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.startup.MiniPromotionPageUnreadResponseBody
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MiniPromotionDialogHelper(val app: MainApplication, val miniPromotionApiService: MiniPromotionApi): LaunchDialogProvider,
                                                                                                         CoroutineScope {

    /**
     * The context is only Dispatchers.IO with no Job, so work launched here, such as markAsRead,
     * cannot be cancelled through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override val dialogType: DialogType
        get() = DialogType.MINI_PROMOTION

    companion object {
        val TAG = "LaunchDialog_" + MiniPromotionDialogHelper::class.simpleName
    }

    override val isNeedToShow: Boolean
        get() {
            // False when no response is stored or its achieved list is null or empty.
            return miniPromotionDetailResponseBody?.achieved?.isNotEmpty() ?: false
        }

    /**
     * Replaced on every loadData call with a session, so the data callback completes only the most
     * recent one.
     */
    var loadDataDeferred: CompletableDeferred<Boolean>? = null

    var miniPromotionDetailResponseBody: MiniPromotionPageUnreadResponseBody? = null

    override fun loadData() : Deferred<*> {
        Log.d(TAG, "loadData: ")
        if(!app.hasSessionToken()) {
            return CompletableDeferred(true)
        }
        loadDataDeferred = CompletableDeferred()
        return loadDataDeferred!!
    }

    /**
     * A null body still completes the deferred; isNeedToShow then reports false.
     */
    fun onPromotionPageUnreadDataLoaded(miniPromotionDetailResponseBody: MiniPromotionPageUnreadResponseBody?) {
        Log.d(TAG, "onPromotionPageUnreadDataLoaded: load data completed")
        this.miniPromotionDetailResponseBody = miniPromotionDetailResponseBody;
        loadDataDeferred?.complete(true)
    }

    /**
     * Appends promotionId to the given URL, keeping any existing query parameters, and returns an
     * empty string if parsing or building throws.
     */
    private fun getPromotionUrl(url: String, promotionId: String): String {
        var promotionUrl = ""
        try {
            promotionUrl = Uri.parse(url).buildUpon()
                    .appendQueryParameter("promotionId", promotionId)
                    .build()
                    .toString()

        } catch (e: Exception) {
        }
        return promotionUrl
    }

    /**
     * Returns true whenever an achieved entry exists, even if its achievedUrl is empty and no page
     * opens; the data is still marked read and cleared.
     */
    override suspend fun showDialog(activity: Activity): Boolean {
        // try to show if we have unread data
        Log.d(TAG, "showDialog: ")
        val miniPromitionDetail = miniPromotionDetailResponseBody ?: return false
        Log.d(TAG, "showDialog: $miniPromitionDetail")
        val promotion = miniPromitionDetail?.achieved?.firstOrNull() ?: return false

        if (!TextUtils.isEmpty(promotion?.h5PromotionDetail?.achievedUrl)) {
            val promotionUrl = getPromotionUrl(promotion?.h5PromotionDetail?.achievedUrl?:"", promotion?.id?:"")
            // The web view gets grayscale only when grayscale is enabled and the saturation is
            // exactly 0.
            val isGrayScaled = activity.isGrayScaleEnabled() && activity.getGrayScaleSaturation() == 0f
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                            activity,
                            null,
                            promotionUrl,
                            false,
                            "campaign",
                            false,
                            false,
                            true,
                            false,
                            false,
                            false,
                            false,
                            isGrayScaled,
                            false)
        }
        // The response is passed in before the field is cleared, so the background request still
        // sees the full data.
        markAsRead(miniPromitionDetail)
        // then clear the loaded promotion data
        miniPromotionDetailResponseBody = null

        return true
    }

    /**
     * Builds the read request from all poster ids (null ids become "") and all achieved entries
     * with stageIndex converted by toLongOrZero. It waits for markPagesRead on an IO thread and
     * ignores any exception.
     */
    private fun markAsRead(responseBody: MiniPromotionPageUnreadResponseBody) = launch {
        try {
            val poster = PosterIDWrapper((responseBody.poster?.map { it.id ?: "" } as ArrayList<String>?).orEmpty())
            val achieved = AchievedProWrapper(responseBody.achieved?.map {
                AchivedPeriodWrapper(id = it?.id ?: "",
                        index = it.stageIndex.toLongOrZero())
            } as ArrayList<AchivedPeriodWrapper>?)
            val request = ReadMiniPromosRequest(poster, achieved)
            miniPromotionApiService.markPagesRead(body = request)
                    .blockingAwait()
        } catch (e: Exception) {
        }
    }
}
