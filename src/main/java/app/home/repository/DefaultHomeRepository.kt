/*
 * Supplies home screen data. It fetches the aggregate startup payload from HomeApi using the
 * session's login state and the given location. It also serves fixed business entrances, tab icons
 * and time-limited configs from provisions, active gift cards, and a badge count held in LiveData.
 * After a successful fetch it keeps the last selreRex in SelreRexCache and forwards any red-point
 * prizes to the red-points view.
 */
package app.home.repository

import delivery.RedPointsPrizeView
import app.core.MainApplication
import app.giftcard.cache.GiftCardRepository
import o.x.a.home.revamp.network.HomeApi
import app.mvvm.extension.resourceOfRevamp
import app.service.config.MemberTierConfig.MemberTier
import o.x.a.s0.config.ProvisionType
import app.util3.DateUtils2
import app.util2.getLocalizedString
import app.util2.toDoubleOrZero
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.RevampHomeAggregateStartupModel
import com.jaldara.cn.provision.model.FestivalConfigItem
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig
import com.jaldara.cn.provision.model.TabBarIcon
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import androidx.lifecycle.MutableLiveData
import java.util.Locale

class DefaultHomeRepository(
    private val homeApi: HomeApi,
    private val redPointsRepository: RedPointsPrizeView
) : HomeRepository {

    /**
     * Resolved on first use from the application instance, which supplies the session state for
     * the aggregate request.
     */
    private val accountManager by lazy {
        MainApplication.getInstance()
    }

    /**
     * Holds null until setBadgeCount posts a value.
     */
    private val badgeCount = MutableLiveData<Int?>(null)

    /**
     * Read directly from MyPriseRedPointStore, with no network call.
     */
    override fun getNewProduct(): HomeNewProduct? = MyPriseRedPointStore.newProductData

    override suspend fun fetchHomeAggregateStartupData(
        location: AMapLocation?,
        group: String?
    ): RevampResource<RevampHomeAggregateStartupModel> {
        // Logged-in users send "auth" with their tier and experience level. Everyone else sends
        // "default" with both left null.
        val loginState: String
        var level: MemberTier? = null
        var experienceLevel: String? = null
        if (accountManager.hasSessionToken()) {
            loginState = "auth"
            // Enum valueOf throws IllegalArgumentException when the uppercased tier string matches
            // no MemberTier constant, which aborts this fetch.
            level =
                MemberTier.valueOf(accountManager.session.loyaltyTier.uppercase(Locale.ROOT))
            experienceLevel = accountManager.session.experienceLevel
        } else {
            loginState = "default"
        }
        // adCode is null when no location is given.
        val result = resourceOfRevamp {
            homeApi.getHomeAggregate(
                userBirthday = accountManager.session.birthday.orEmpty(),
                loginState = loginState,
                adCode = location?.adCode,
                memberLevel = level,
                lat = location?.latitude.toDoubleOrZero(),
                lng = location?.longitude.toDoubleOrZero(),
                group = group,
                experienceLevel = experienceLevel
            )
        }
        // The cache update and prize forwarding run only on success. A failed result is returned
        // unchanged.
        if (result.status == State.SUCCESS) {
            // A missing selreRex is filled from the cache, and a present one replaces the cache.
            // The last received selreRex is therefore reused.
            if (result.data?.data?.selreRex == null) {
                result.data?.data?.selreRex = SelreRexCache.cachedSelreRex
            } else {
                SelreRexCache.cachedSelreRex = result.data?.data?.selreRex
            }
            // Runs only when the payload carries red points.
            result.data?.data?.redPoints?.let {
                redPointsRepository.appendPrizes(it.prizeList)
            }
        }
        return result
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and write to it directly.
     */
    override fun getBadgeCount(): MutableLiveData<Int?> = badgeCount

    /**
     * postValue delivers on the main thread, so this may be called from any thread. Several posts
     * made before delivery leave only the last value.
     */
    override fun setBadgeCount(value: Int?) = badgeCount.postValue(value)

    /**
     * Builds a fresh list on every call and resolves localized strings at call time. The last four
     * entries have no businessType or description.
     */
    override fun getBusinessEntrances(): List<BusinessEntrance> {

        return listOf(
            BusinessEntrance(
                businessType = "MOP",
                iconRes = R.drawable.home_image_mop_default,
                title = getLocalizedString(R.string.home_core_business_entry_pickup),
                description = getLocalizedString(R.string.home_core_business_entry_pickup_default_content),
                deeplinkUrl = "shopapp://pickup"
            ),
            BusinessEntrance(
                businessType = "MOD",
                iconRes = R.drawable.home_image_mod_default,
                title = getLocalizedString(R.string.home_core_business_entry_delivery),
                description = getLocalizedString(R.string.home_core_business_entry_delivery_default_content),
                deeplinkUrl = "shopapp://delivery"
            ),
            BusinessEntrance(
                businessType = "EC",
                iconRes = R.drawable.home_image_mall_default,
                title = getLocalizedString(R.string.home_second_menu_coffee_mall),
                description = getLocalizedString(R.string.home_business_mall_description),
                deeplinkUrl = "shopapp://e-commerce"
            ),
            BusinessEntrance(
                iconRes = R.drawable.icon_home_second_menu_svc,
                title = getLocalizedString(R.string.home_second_menu_svc),
                deeplinkUrl = "shopapp://svc-catalog"
            ),
            BusinessEntrance(
                iconRes = R.drawable.home_image_group_set_default,
                title = getLocalizedString(R.string.home_core_business_entry_group),
                deeplinkUrl = "shopapp://delivery-group-meal-tab"
            ),
            BusinessEntrance(
                iconRes = R.drawable.icon_home_second_menu_wsg,
                title = getLocalizedString(R.string.home_second_menu_wsg),
                deeplinkUrl = "shopapp://wechat-mini-program?id=YOUR_MINI_PROGRAM_ID" +
                        "&path=/pages/index/index" +
                        "&appid=YOUR_WECHAT_APP_ID" +
                        "&titleZh=${getLocalizedString(R.string.home_second_menu_wsg_title)}" +
                        "&titleEn=${getLocalizedString(R.string.home_second_menu_wsg_title)}"
            ),
            BusinessEntrance(
                iconRes = R.drawable.home_image_pd_default,
                title = getLocalizedString(R.string.home_core_business_entry_group_order),
                deeplinkUrl = "shopapp://delivery-group-order"
            )
        )
    }

    /**
     * Returns an empty list when the APP_TAB provision is absent.
     */
    override fun getTabBarIcons(): List<TabBarIcon> {
        return ProvisionManager.INSTANCE.getProvision<List<TabBarIcon>>(ProvisionType.APP_TAB.value).orEmpty()
    }

    /**
     * Delegates to GiftCardRepository for the active cards.
     */
    override fun getGiftCards(): List<MsrCardModel> = GiftCardRepository.getActiveMsrCards()

    /**
     * Returns null for a missing or empty provision list. Otherwise it returns the first entry, in
     * list order, whose expiredTime DateUtils2.isBeforeNow does not report as past, or null if
     * there is none.
     */
    override fun getBusinessEntranceConfig(): HomeBusinessEntranceConfig? {
        val pConfig =
            ProvisionManager.INSTANCE.getProvision<List<HomeBusinessEntranceConfig>>(ProvisionType.HOME_BUSINESS_ENTRANCE.value)
        if (pConfig.isNullOrEmpty()) {
            return null
        }

        return pConfig.firstOrNull { !DateUtils2.isBeforeNow(it.expiredTime) }
    }

    /**
     * Uses the same selection as getBusinessEntranceConfig, but the entry must also pass
     * isMatchDailyCondition.
     */
    override fun getFestivalConfig(): FestivalConfigItem? {
        val pConfig = ProvisionManager.INSTANCE.getProvision<List<FestivalConfigItem>>(ProvisionType.FESTIVAL.value)
        if (pConfig.isNullOrEmpty()) {
            return null
        }

        return pConfig.firstOrNull {
            !DateUtils2.isBeforeNow(it.expiredTime) && it.isMatchDailyCondition()
        }
    }
}
