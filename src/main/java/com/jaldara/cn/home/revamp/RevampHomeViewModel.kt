/*
 * Holds the home page's UI state and fills it from a location-based aggregate startup request that
 * is split into groups. On creation it publishes cached and repository data at once, then requests
 * every group. Each response is sent through applyStartupResult, which updates only the LiveData
 * tied to the groups that were requested, so other sections keep their values. Order cards, the
 * nearby store and the gift-card amount are refreshed by separate calls. The business-entrance and
 * second-floor helpers read festival and entrance config directly from the repository when called.
 */
package com.jaldara.cn.home.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.base.BaseViewModel
import com.jaldara.cn.home.revamp.cardfeed.CardFeed
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances
import com.jaldara.cn.home.revamp.data.models.DefaultStarPresent
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.HomeStartupGroup
import com.jaldara.cn.home.revamp.data.models.HomeTaskCenter
import com.jaldara.cn.home.revamp.data.models.InboxUnreadMessage
import com.jaldara.cn.home.revamp.data.models.RevampHomeAggregateStartupModel
import com.jaldara.cn.home.revamp.data.models.StarPresent
import com.jaldara.cn.home.revamp.data.models.ObleTorIcon
import com.jaldara.cn.home.revamp.data.models.convertToString
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderCardResp
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.provision.model.FestivalConfigItem
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig
import com.jaldara.cn.provision.model.MembershipConfigItem
import com.jaldara.cn.provision.model.PullInfo
import app.common.livedata.Event2
import app.common.livedata.SingleEventLiveData
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.common.env.LinkEnv
import app.home.HomeModule
import app.home.repository.HomeRepository
import app.home.repository.MyPriseRedPointStore
import app.home.repository.SelreRexCache
import app.home.revamp.HomeStoreUIState
import app.logging.LogSink
import app.membership.MembershipConfigStore
import app.util2.intOrZero
import app.util2.map2
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * All data access goes through homeRepository, apart from the caches, the location tracker and the
 * app-wide stores used below.
 */
internal class RevampHomeViewModel(private val homeRepository: HomeRepository) : BaseViewModel() {

    /**
     * 记录是否第一次请求，如果是第一次请求不显示 loading
     * */
    private var isFirstLoad: Boolean = true

    /**
     * Set to true just before an aggregate request starts and to false as soon as it returns,
     * whatever the outcome.
     */
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Maps a startup group to the LiveData it owns. applyStartupResult runs only the entries for
     * the requested groups, so a response can never overwrite the order cards or the task center
     * unless that group was asked for.
     */
    private val startupHandlers = mapOf<HomeStartupGroup, (RevampHomeAggregateStartupModel) -> Unit>(
        HomeStartupGroup.ORDER_CARDS to { model -> orderCardsData.value = model.orderCards },
        HomeStartupGroup.TASK_CENTER to { model -> taskCenterData.value = model.taskCenter },
    )

    /**
     * While isFirstLoad is true the spinner stays hidden. isFirstLoad becomes false only after the
     * first non-error aggregate response, so if the first request fails, the next one also runs
     * without a visible spinner.
     */
    val loadingVisible = loadingState.map2 { it && !isFirstLoad }

    val actionLiveData = SingleEventLiveData<Action2>()

    /**
     * Built on first access, which bridges the membership config flow into LiveData.
     */
    val membershipConfig: LiveData<MembershipConfigItem?> by lazy {
        MembershipConfigStore.configFlow.asLiveData()
    }

    private val newProductData = MutableLiveData<HomeNewProduct?>()
    val newProductLive: LiveData<HomeNewProduct?> = newProductData

    private val miniNewProductData = MutableLiveData<HomeNewProduct?>()
    val miniNewProductLive: LiveData<HomeNewProduct?> = miniNewProductData

    private val starPresentData = MutableLiveData<List<StarPresent>>()
    val starPresentLive: LiveData<List<StarPresent>> = starPresentData

    private val selreRexData = MutableLiveData<SelreRex?>()
    val selreRexLive: LiveData<SelreRex?> = selreRexData

    private val startupData = MutableLiveData<RevampHomeAggregateStartupModel?>()
    /**
     * When a response carries couponSize, that size is stored as the badge count and emitted. When
     * startupData is null (the error path sets it to null) or has no size, the repository's
     * current badge count is emitted instead.
     */
    val couponCountLive: LiveData<Int?> = startupData.map2 {
        it?.couponSize?.also { size ->
            homeRepository.setBadgeCount(size)
        } ?: homeRepository.getBadgeCount().value
    }

    private val greetingData = MutableLiveData<String?>()
    val greetingLive: LiveData<String?> = greetingData

    /**
     * Starts with the default location text, so every later copy() call works on a non-null value.
     */
    private val locationData = MutableLiveData(HomeStoreUIState(
        desc = app.getString(R.string.home_location_default)
    ))
    val locationLive: LiveData<HomeStoreUIState?> = locationData

    private val obleTorIconData = MutableLiveData<ObleTorIcon?>()
    val obleTorIconLive: LiveData<ObleTorIcon?> = obleTorIconData

    /**
     * Error texts are wrapped in Event2, so each one can be handled as a single event.
     */
    val errorMessageData = MutableLiveData<Event2<String>>()

    // CardFeed数据
    private val cardFeedData = MutableLiveData<List<CardFeed>?>()
    val cardFeedLive: LiveData<List<CardFeed>?> = cardFeedData

    private val orderCardsData = MutableLiveData<List<PendingOrderCardResp>?>()
    val orderCardsLive: LiveData<List<PendingOrderCardResp>?> = orderCardsData

    private val inboxMessageData = MutableLiveData<InboxUnreadMessage?>(null)
    val inboxMessageLive: LiveData<InboxUnreadMessage?> = inboxMessageData

    val pullInfoData = MutableLiveData<PullInfo?>()

    private val taskCenterData = MutableLiveData<HomeTaskCenter?>(null)
    val taskCenterLive: LiveData<HomeTaskCenter?> = taskCenterData

    init {
        initHomeData()
    }

    private fun initHomeData() {
        // Cached values are set before the network call, so the page has content even if the
        // request fails or is slow.
        viewModelScope.launch {
            // 首先从本地加载数据，保证有数据呈现
            selreRexData.value = SelreRexCache.cachedSelreRex
            newProductData.value = homeRepository.getNewProduct()
            updateStarPresents()

            trackStartup("1 initHomeData", HomeStartupGroup.allGroups(), RequestChannel.INIT_HOME)
            // Passing the default groups (allGroups) also refreshes order cards, unless that list
            // equals remindGroups.
            fetchStartupGroups(channel = RequestChannel.INIT_HOME)
        }
    }

    fun getFestivalConfig(): FestivalConfigItem? {
        return homeRepository.getFestivalConfig()
    }

    fun getHomeBusinessEntranceConfig(): HomeBusinessEntranceConfig? {
        return homeRepository.getBusinessEntranceConfig()
    }

    fun getBusinessEntrances(): List<BusinessEntrance>? {
        // A missing config counts as zero entries through intOrZero.
        val entranceCount = getHomeBusinessEntranceConfig()?.data?.size
        // 配置的入口不足 7 个时使用仓库提供的默认入口
        return if (entranceCount.intOrZero() < 7) {
            homeRepository.getBusinessEntrances()
        } else {
            getHomeBusinessEntranceConfig()?.data?.map { it.convertToBusinessEntrance() }
        }
    }

    /**
     * 取前三个入口作为核心业务入口，并设置节日图片
     * */
    fun getCoreBusinessEntrances(): CoreBusinessEntrances {
        // Positions 0, 1 and 2 are treated as pickup, delivery and room. If the list has fewer
        // entries, the missing ones stay null. getBusinessEntrances is called again for each
        // position, and the festival image is set on the entry that call returns. An empty string
        // is passed when there is no festival config or URL.
        val pickupEntrance = getBusinessEntrances()?.getOrNull(0)?.apply {
            setFestivalImageUrl(getFestivalConfig()?.getCoreBusinessPickupImageUrl() ?: "")
        }
        val deliveryEntrance = getBusinessEntrances()?.getOrNull(1)?.apply {
            setFestivalImageUrl(getFestivalConfig()?.getCoreBusinessDeliveryImageUrl() ?: "")
        }
        val roomEntrance = getBusinessEntrances()?.getOrNull(2)?.apply {
            setFestivalImageUrl(getFestivalConfig()?.getCoreBusinessRoomImageUrl() ?: "")
        }
        return CoreBusinessEntrances(pickupEntrance, deliveryEntrance, roomEntrance)
    }

    /**
     * 每个节日配置每天只提示一次二楼，返回本次是否需要提示
     * */
    fun shouldShowSecondFloorTip(): Boolean {
        // This check has a side effect: when it returns true it records today's date for the
        // config, so a second call on the same day returns false. Call it once per possible
        // display.
        var shouldShow = false
        getFestivalConfig()?.let { config ->
            val cache = SelreRexCache.secondFloorTipsShowed.toMutableMap()
            LogSink.NOOP.d("SecondFloor cache: $cache")
            val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
            val shownToday = cache[config.id] == today
            // A config without a pull tip is never recorded, so it can still be shown later on the
            // same day if a tip appears.
            if (config.getPullInfoPullTip() != null && !shownToday) {
                cache[config.id] = today
                SelreRexCache.secondFloorTipsShowed = cache
                LogSink.NOOP.d("SecondFloor update: $cache")
                shouldShow = true
            }
        }
        return shouldShow
    }

    /**
     * 按分组请求首页数据，必要时同时刷新订单卡片
     * */
    fun fetchStartupGroups(groups: List<HomeStartupGroup> = HomeStartupGroup.allGroups(),
                           isRefresh: Boolean = false,
                           channel: RequestChannel? = null) {
        // The comparison is exact list equality, so order matters. A non-refresh call with exactly
        // remindGroups skips the order-card request. Any other list, or any refresh, triggers it.
        if (isRefresh || groups != HomeStartupGroup.remindGroups()) {
            fetchOrderCards()
        }
        fetchAggregateStartupDataByGroups(groups, channel)
    }

    /**
     * 定位并刷新附近门店
     * */
    fun fetchHomeNearStore() {
        viewModelScope.launch {
            // The default text is replaced by the fetching text while the location is resolved.
            // The LOADING status of this state is cleared only by the SUCCESS and ERROR branches
            // below.
            locationData.value = locationData.value?.copy(
                    state = State.LOADING,
                    desc = app.getString(R.string.home_location_fetching)
            )
            val location = app.locationTracker.startAndGetLocation()
            if (location != null) {
                // Only NEAR_STORE is requested. The result goes straight into locationData and
                // does not pass through applyStartupResult.
                val nearStoreResource = homeRepository.fetchHomeAggregateStartupData(location, listOf(HomeStartupGroup.NEAR_STORE).convertToString())

                when (nearStoreResource.status) {
                    State.SUCCESS -> {
                        val homeStore = nearStoreResource.data?.data?.nearByStores
                        locationData.value = locationData.value?.copy(
                                homeStore = homeStore,
                                state = if (homeStore == null) State.ERROR else State.SUCCESS,
                                desc = if (homeStore == null) app.getString(R.string.home_location_default) else ""
                        )
                    }
                    State.ERROR -> {
                        locationData.value = locationData.value?.copy(
                                state = State.ERROR,
                                desc = app.getString(R.string.home_location_default)
                        )
                        errorMessageData.value = Event2(app.getString(R.string.home_location_network_error))
                    }
                    else -> {
                    }
                }
            } else {
                // If no location could be obtained, the repository is not called and the network
                // error message is shown.
                locationData.value = locationData.value?.copy(
                        state = State.ERROR,
                        desc = app.getString(R.string.home_location_default)
                )
                errorMessageData.value = Event2(app.getString(R.string.home_location_network_error))
            }
        }
    }

    /**
     * 刷新订单相关的卡片信息
     * */
    fun fetchOrderCards() {
        val group = HomeStartupGroup.orderCardsGroups().convertToString()
        // An empty group string means there is nothing to request, so no location lookup or
        // network call happens.
        if (group.isEmpty()) return

        viewModelScope.launch {
            val location = app.locationTracker.startAndGetLocation()
            val startUpResource = homeRepository.fetchHomeAggregateStartupData(location, group)

            val startupData = startUpResource.data?.data

            when (startUpResource.status) {
                State.SUCCESS -> {
                    // Only a success replaces the cards, even with null. Loading and error keep
                    // the previous cards on screen.
                    orderCardsData.value = startupData?.orderCards
                }
                State.LOADING -> {
                }
                State.ERROR -> {
                    // 如果接口异常，暂时不处理。

                }
            }
        }
    }

    /**
     * 刷新礼品卡的金额和提醒
     * */
    fun fetchSRKit() {
        viewModelScope.launch {
            // If the module has no gift-card service, or that service has no kit service, nothing
            // happens.
            HomeModule.get().giftCardService?.getSRKitService()?.fetchSRKitAmountAndRemind()
        }
    }

    /**
     * 按分组请求首页聚合数据
     * @param groups 刷新的分组
     * @param channel 请求来源
     * */
    private fun fetchAggregateStartupDataByGroups(groups: List<HomeStartupGroup>, channel: RequestChannel?) {

        // This is logged before the empty check, so empty requests still appear in tracking.
        trackStartup("2 fetchAggregateStartupDataByGroups start", groups, channel)

        if (groups.isEmpty()) return

        // The flag is set synchronously, before the coroutine starts, so the spinner can show
        // before the location lookup finishes.
        loadingState.value = true
        viewModelScope.launch {
            val location = app.locationTracker.startAndGetLocation()
            val startUpResource = homeRepository.fetchHomeAggregateStartupData(location, groups.convertToString())

            trackStartup("3 fetchAggregateStartupDataByGroups result ${startUpResource.status}", groups, channel)

            loadingState.value = false

            val startupData = startUpResource.data?.data

            when (startUpResource.status) {
                State.ERROR -> {
                    trackStartup("4 exception message: ${startUpResource.throwable?.message}, cause: ${startUpResource.throwable?.toString()}", groups, channel)

                    // 其他数据请求失败时，显示，本地缓存内容
                    selreRexData.value = SelreRexCache.cachedSelreRex
                    newProductData.value = homeRepository.getNewProduct()
                    // Setting startupData to null makes couponCountLive fall back to the stored
                    // badge count.
                    this@RevampHomeViewModel.startupData.value = null
                    updateStarPresents()
                }
                else -> {
                    startupData?.also {
                        applyStartupResult(groups, it)
                    }
                    isFirstLoad = false
                }
            }
        }
    }

    /**
     * 处理聚合接口返回的数据
     * */
    private fun applyStartupResult(groups: List<HomeStartupGroup>,
                                   startupData: RevampHomeAggregateStartupModel) {
        // This is set first, so couponCountLive updates on every applied response, whatever the
        // groups.
        this.startupData.value = startupData

        // A null inbox message keeps the previous one. It is cleared only through onLoggedOut.
        startupData.inboxMessage?.let {
            inboxMessageData.value = it
        }
        updateCardFeeds(groups, startupData.homeCardfeed)

        groups.forEach {
            startupHandlers[it]?.invoke(startupData)
        }

        startupData.selreRex?.let {
            // An empty SelreRex is published as null, while a missing one keeps the current value.
            selreRexData.value = it.takeUnless { news -> news.isEmpty() }
        }

        if (groups.contains(HomeStartupGroup.GREETING)) {
            greetingData.value = startupData.greeting
        }

        // The nearby store is applied whatever the groups. The response's store wins, then the
        // current one. With neither, the location turns to error with the default text.
        val homeStore = startupData.nearByStores ?: locationData.value?.homeStore
        locationData.value = locationData.value?.copy(
                homeStore = homeStore,
                state = if (homeStore == null) State.ERROR else State.SUCCESS,
                desc = if (homeStore == null) app.getString(R.string.home_location_default) else ""
        )

        if (groups.contains(HomeStartupGroup.MINI_NEW_PRODUCT)) {
            miniNewProductData.value = startupData.miniNewProduct
        }
        if (groups.contains(HomeStartupGroup.STAR_WORLD_ICON)) {
            obleTorIconData.value = startupData.obleTorIcon
        }
        if (groups.contains(HomeStartupGroup.STAR_PRESENT)) {
            // A missing list becomes an empty list, which updateStarPresents replaces with the
            // defaults.
            updateStarPresents(startupData.starPresent ?: emptyList())
        }
        if (groups.contains(HomeStartupGroup.NEW_PRODUCT)) {
            updateNewProduct(startupData.newProduct)
        }
    }

    /**
     * 更新首页信息流聚合卡片的数据
     * @param groups 刷新的分组
     * @param cardFeeds 刷新的卡片数据
     * */
    fun updateCardFeeds(groups: List<HomeStartupGroup>, cardFeeds: List<CardFeed>?) {
        // Feeds are replaced, even with null, only when CARD_FEED was requested.
        if (groups.contains(HomeStartupGroup.CARD_FEED)) {
            this.cardFeedData.value = cardFeeds
        }
    }

    private fun trackStartup(logMessage: String, groups: List<HomeStartupGroup>, channel: RequestChannel?) {

        // No tracking happens until the application reports it is ready, which covers startup
        // calls made before that.
        if (!MainApplication.get().isReady) return

        // A launch is counted as a cold start when the activity tracker says the app was not in
        // the background.
        val isColdStart = !MainApplication.get().activityTracker.wasInBackground
        // A null channel is reported as the literal "EMPTY".
        val channelValue = channel?.name ?: "EMPTY"

        val eventData = mapOf("IS_COLD_START" to isColdStart, "LOG_MESSAGE" to logMessage, "REQUEST_CHANNEL" to channelValue, "GROUPS_SIZE" to groups.size, "GROUPS" to groups.convertToString())
        MainApplication.get().trackingHub.trackEvent("DEV_ANDROID_HOME", eventData)
    }

    fun updateNewProduct(newProduct: HomeNewProduct?) {
        // A null argument leaves the current product unchanged. Only a product whose data is null
        // clears it.
        newProduct ?: return

        if (newProduct.data == null) {
            newProductData.value = null
            // The red-point store is kept in step with newProductData, so both are cleared or set
            // together.
            MyPriseRedPointStore.newProductData = null
        } else {
            newProductData.value = newProduct
            MyPriseRedPointStore.newProductData = newProduct
        }
    }

    /**
     * 更新星享卡的数据源，如果没有配置走本地的函数
     * */
    fun updateStarPresents(starPresents: List<StarPresent>? = null) {
        // A null argument keeps the current list. The list is then checked again, so an empty or
        // unset list always ends up as the DefaultStarPresent values.
        starPresents?.also {
            starPresentData.value = it
        }
        if (starPresentData.value.isNullOrEmpty()) {
            starPresentData.value = DefaultStarPresent.values().map { defaultPresent -> defaultPresent.starPresent }
        }
    }

    // 退出登录之后，发送登出事件并清空未读消息
    fun onLoggedOut() {
        // postValue is used, so this can be called from any thread. The values reach observers
        // later, on the main thread.
        actionLiveData.postValue(Action2.LoggedOut)
        inboxMessageData.postValue(null)
    }

    fun onRefresh() {
        // This is not marked as a refresh, so the order-card request depends only on whether
        // refreshGroups equals remindGroups.
        fetchStartupGroups(groups = HomeStartupGroup.refreshGroups())
        // The refresh action and the gift-card fetch run only when a session token exists. The
        // group fetch above runs either way.
        if (app.hasSessionToken()) {
            actionLiveData.setEventValue(Action2.Refresh)
            fetchSRKit()
        }
    }

    /**
     * The frosted message-center button of the home page (beside the inbox badge) opens the
     * system inbox messages through the app's deep link.
     */
    fun onBlurViewClick() {
        // If there is no current base activity, the click does nothing.
        val activity = app.currentBaseActivity ?: return
        DeepLinkManager.handleDeepLink(activity, "sbuxcn://${LinkEnv.ID_INBOX_SYSTEM}")
    }

    /**
     * These are one-shot actions emitted through actionLiveData: logout is posted from onLoggedOut
     * and refresh is set from onRefresh.
     */
    sealed class Action2 {
        constructor()

        object LoggedOut : Action2()
        object Refresh : Action2()
    }

    /**
     * Only used to tag tracking events. Its name is sent as REQUEST_CHANNEL.
     */
    enum class RequestChannel {
        LOGIN, INIT_HOME
    }
}
