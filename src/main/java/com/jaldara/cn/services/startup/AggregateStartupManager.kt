/*
 * Fetches startup configuration for several feature groups in one aggregate request and hands each
 * group's slice to every registered AggregateStartupDataProvider. The public entry points only
 * choose a comma-separated list of Group names. The choice depends on cold versus hot start,
 * language change or sign-in, and on whether a session token exists. The private loader then runs
 * the request on a single-thread dispatcher and routes the result through
 * onAggregateStartupDataLoadedCallback into onStartupDataLoadCallback. isHotStartApp is the one
 * piece of mutable state: the first loadAggregateStartupData() call is treated as cold and flips
 * it, so every later call is hot.
 */
package com.jaldara.cn.services.startup

import app.shared.service.locator.ServiceLocator
import app.core.MainApplication
import app.mvvm.extension.resourceOf
import app.util2.isNotBlank
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.baselib.network.data.State
import com.tencent.mm.opensdk.utils.Log
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal class AggregateStartupManager : CoroutineScope {

    /**
     * 应用打开过程中，热启动标识。
     *
     * 一旦置为 true，说明应用即将或已经进入热启动过程
     *
     * 该状态为单次有效，因此如果再次调用应用预加载服务，统一视为热启动
     */
    var isHotStartApp = false

    /**
     * Resolved on first use, so building the manager does not itself call MainApplication.get().
     */
    private val app: MainApplication by lazy { MainApplication.get() }

    /**
     * Looked up once, when INSTANCE is first created, under the named key.
     */
    val startupConfigsService: AggregateStartupService =
        ServiceLocator.getService(AggregateStartupService::class.java, "global_aggregate_startup_request")

    /**
     * Computed once and never re-evaluated, since login state is not consulted; it yields
     * "FESTIVAL_ENTRANCE,SRKIT_RED_POINT,...,QRCODE_BACKGROUND_IMAGES" in the order listed.
     */
    private val signInSuccessGroups: String by lazy {
        // 登录成功之后请求此组数据
        listOf(
            Group.FESTIVAL_ENTRANCE,
            Group.SRKIT_RED_POINT,
            Group.PROMOTION_PAGE_UNREAD,
            Group.CONFIG_PROMOTION,
            Group.CONFIGS_PAYMENTS,
            Group.PICKUP_DATA_COLD_STARTUP,
            Group.PICKUP_DATA,
            Group.DELIVERY_DATA,
            Group.QRCODE_BACKGROUND_IMAGES
        ).joinToString(",") {
            it.name
        }
    }

    /**
     * 冷启动阶段应该发起的请求组列表
     *
     * 该组列表会在登录态与非登录态间发生切换
     */
    private fun coldStartGroups(): String {
        return run {
            // Re-checked on every call; with a token every Group constant is sent, including
            // CIP_ALERT, and without one only seven groups are sent.
            if (app.hasSessionToken()) {
                // 所有配置均请求
                Group.values().toList()
            } else {
                listOf(
                    Group.PRIVACY_POLICY,
                    Group.FESTIVAL_ENTRANCE,
                    Group.CONFIG_PROMOTION,
                    Group.CONFIGS_PAYMENTS,
                    Group.PICKUP_DATA_COLD_STARTUP,
                    Group.PICKUP_DATA,
                    Group.DELIVERY_DATA
                )
            }
        }.joinToString(",") {
            it.name
        }
    }

    override val coroutineContext: CoroutineContext by lazy {
        // One thread backs every launch, so requests and their provider callbacks run one at a
        // time, in launch order.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    private fun languageChangedGroups(): String {
        return run {
            // With a token this gives "FESTIVAL_ENTRANCE,SRKIT_RED_POINT"; without one, just
            // "FESTIVAL_ENTRANCE".
            val groups =
                if (app.hasSessionToken()) {
                    listOf(
                        Group.FESTIVAL_ENTRANCE,
                        Group.SRKIT_RED_POINT,
                    )
                } else {
                    listOf(
                        Group.FESTIVAL_ENTRANCE
                    )
                }
            groups
        }.joinToString(",") {
            it.name
        }
    }

    /**
     * 发起启动聚合请求
     */
    private fun loadAggregateStartupData(
        group: String?,
        // 在此处更新 ADCODE，确保所有数据能在同一个 ADCODE 下获取
        adCode: String? = app.locationTracker.adCodeData.value
    ) {
        // adCode was read as a default argument at call time, before this coroutine starts, so one
        // request carries a single adCode for all its groups.
        launch {
            val result = resourceOf {
                requestAggregateStartupData(adCode = adCode, group = group)
            }

            // On success providers get the whole model together with the full requested group
            // list.
            if (result.status == State.SUCCESS) {
                onAggregateStartupDataLoadedCallback(
                    data = result.data,
                    group = group
                )
            } else {
                // 只处理启动弹窗数据，剩余的正常请求，也不会收到结果
                val requestGroup = group?.split(",")?.filter { g ->
                    launchDialogGroup.contains(Group.valueOf(g))
                }?.joinToString(",")

                // On failure only groups also in launchDialogGroup are reported, each with null
                // data. For example, "PRIVACY_POLICY,PICKUP_DATA" becomes "PRIVACY_POLICY" if only
                // that one is listed there. Group.valueOf throws IllegalArgumentException for a
                // name that is not a constant.
                onAggregateStartupDataLoadedCallback(
                    data = null,
                    group = requestGroup
                )
                Log.d("aggregate_startup_data", result.throwable?.message)
            }
        }
    }

    /**
     * @param data null 代表请求失败
     */
    private fun onAggregateStartupDataLoadedCallback(data: AggregateStartupModel?, group: String?) {
        // Null whenever data is null, so on failure every callback receives null.
        val groupData = data?.data
        // 成功时或失败时，均需要按照不同的启动组的业务逻辑处理
        val aggregateStartupDataProviders = ServiceLocator.getServices(AggregateStartupDataProvider::class.java)

        aggregateStartupDataProviders.forEach { provider: AggregateStartupDataProvider ->
            // 此处逻辑由聚合启动数据的提供者处理
            group?.takeIf { it.isNotBlank() }?.split(",")?.map {
                Group.valueOf(it)
            }?.forEach {
                onStartupDataLoadCallback(it, provider, groupData)
            }
        }
    }

    private fun onStartupDataLoadCallback(
        group: Group,
        provider: AggregateStartupDataProvider,
        groupData: Data?
    ) {
        // Each Group constant maps to exactly one provider method, so a new constant needs its own
        // branch here.
        when (group) {
            Group.PRIVACY_POLICY -> {
                provider.onPrivacyPolicyLoaded(groupData?.privacyPolicy)
            }
            Group.FESTIVAL_ENTRANCE -> {
                provider.onFestivalEntranceLoaded(groupData?.festivalEntrance)
            }
            Group.SRKIT_RED_POINT -> {
                provider.onSrkitRedPointLoaded(groupData?.srkitRedPoint)
            }
            Group.PROMOTION_PAGE_UNREAD -> {
                provider.onPromotionPageUnreadDataLoaded(groupData?.promotionPageUnread)
            }
            Group.CONFIG_PROMOTION -> {
                provider.onConfigPromotionLoaded(groupData?.configPromotion)
            }
            Group.CONFIGS_PAYMENTS -> {
                provider.onPaymentConfigLoaded(groupData?.paymentConfigs)
            }
            // Both pickup groups feed onPickupDataLoaded; the cold-start slice goes through the
            // named parameter pick.
            Group.PICKUP_DATA_COLD_STARTUP -> {
                // 默认处理冷启动点单数据
                provider.onPickupDataLoaded(pick = groupData?.pickupDataColdStartup)
            }
            Group.PICKUP_DATA -> {
                // 默认处理完整点单数据
                provider.onPickupDataLoaded(groupData?.pickupData)
            }
            Group.DELIVERY_DATA -> {
                provider.onDeliveryDataLoaded(groupData?.deliveryData)
            }
            Group.QRCODE_BACKGROUND_IMAGES -> {
                provider.onQrcodeBackgroundImagesLoaded(groupData?.qrCodeBackgroundImages)
            }
            Group.CIP_ALERT -> {
                provider.onCipAlertsLoaded(groupData?.cipAlert)
            }
        }
    }

    fun hotStartGroups(): String {
        return run {
            // With a token, nine groups are sent, leaving out FESTIVAL_ENTRANCE and
            // PICKUP_DATA_COLD_STARTUP. Without one, five groups are sent.
            if (app.hasSessionToken()) {
                listOf(
                    Group.PRIVACY_POLICY,
                    Group.SRKIT_RED_POINT,
                    Group.PROMOTION_PAGE_UNREAD,
                    Group.CONFIG_PROMOTION,
                    Group.CONFIGS_PAYMENTS,
                    Group.PICKUP_DATA,
                    Group.DELIVERY_DATA,
                    Group.QRCODE_BACKGROUND_IMAGES,
                    Group.CIP_ALERT
                )
            } else {
                listOf(
                    Group.PRIVACY_POLICY,
                    Group.CONFIG_PROMOTION,
                    Group.CONFIGS_PAYMENTS,
                    Group.PICKUP_DATA,
                    Group.DELIVERY_DATA,
                )
            }
        }.joinToString(",") {
            it.name
        }
    }

    /**
     * 发起启动聚合请求
     */
    fun loadAggregateStartupData() {
        // The flag is set before the request is launched, so any later call uses hot groups even
        // if the cold request has not finished.
        if (isHotStartApp) {
            loadAggregateStartupData(hotStartGroups())
        } else {
            // request cold startup data
            isHotStartApp = true
            loadAggregateStartupData(coldStartGroups())
        }
    }

    fun loadAggregateStartupDataWhenAppLanguageChanged() {
        // Unlike the no-argument entry point, this does not read or change isHotStartApp.
        loadAggregateStartupData(languageChangedGroups())
    }

    fun loadAggregateStartupDataWhenAppSignInSuccess() {
        loadAggregateStartupData(signInSuccessGroups)
    }

    suspend fun requestAggregateStartupData(
        agreedVersion: String? = StartupAppPreference.agreedVersion,
        adCode: String? = null,
        group: String?,
        giftcardTabBadgeVersion: String? = StartupAppPreference.giftcardTabBadgeVersion
    ): AggregateStartupModel {
        // The session token picks the endpoint. In the authenticated call, loyaltyTier is
        // uppercased and passed to MemberTier.valueOf, which throws if it matches no constant.
        // resourceOf in the caller receives that exception.
        val isAuth = app.hasSessionToken()
        return if (isAuth) {
            startupConfigsService.getAuthAggregateStartupData(
                token = agreedVersion,
                userId = adCode,
                deviceId = group,
                channel = giftcardTabBadgeVersion,
                tier = MemberTier.valueOf(MainApplication.get().session.loyaltyTier.uppercase()),
                sessionId = app.session.experienceLevel
            )
        } else {
            startupConfigsService.getDefaultAggregateStartupData(
                token = agreedVersion,
                userId = adCode,
                deviceId = group,
                channel = giftcardTabBadgeVersion
            )
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still creates a single
         * manager and a single executor.
         */
        val INSTANCE by lazy { AggregateStartupManager() }
    }
}
