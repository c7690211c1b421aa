/*
 * Loads the home screen's widget layout and each widget's data through the widget repository and
 * publishes them as LiveData. On construction, getHomeData fetches the layout, choosing its
 * endpoint by whether a session token exists. On success it adds hidden web views for star dash
 * promotions, then posts the result both to the shared ObleTorEntry holder and to homeWidgetsData.
 * On failure it consults the preference cache to decide the empty state. The per-widget loaders
 * all post to the single widgetItemData, so observers see only the latest result of whichever
 * loader finished last.
 */
package com.jaldara.cn.obletor.home.ui

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.mvvm.extension.resourceOfRevamp
import app.util2.toBooleanOrFalse
import app.jsbridge.BridgePluginManager
import app.obletor.ObleTorEntry
import app.coffeebean.data.CoffeeBeanApi
import app.coffeebean.data.cache.OpenedCoffeeBeanCache
import app.obletor.home.repository.HomeWidgetRepository
import app.ui.emptystate.EmptyUiState
import com.jaldara.cn.services.webview.SbuxWebView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.base.BaseViewModel
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.Nudge
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.network.data.local.ObleTorPreference
import kotlinx.coroutines.launch

/**
 * dataManager supplies every home widget endpoint, while repository is used only for coffee bean
 * details.
 */
class ObleTorHomeViewModel(
        private val dataManager: HomeWidgetRepository,
        private val repository: CoffeeBeanApi
) : BaseViewModel() {

    /**
     * Lazy, so ObleTorEntry.getInstance() runs on the first home load result, not at construction.
     */
    private val dataHolder by lazy { ObleTorEntry.getInstance() }

    /**
     * Livedata<Home_Widgets>
     */
    val homeWidgetsData = MutableLiveData<HomeWidgets>()
    val homeWidgets: LiveData<HomeWidgets> = homeWidgetsData

    /**
     * Livedata<Home_Widget_Item>
     */
    val widgetItemData = MutableLiveData<WidgetItem>()
    val widgetItem: LiveData<WidgetItem> = widgetItemData

    /**
     * Livedata<Nudge>
     */
    private val nudgeData = MutableLiveData<Nudge>()
    val nudge: LiveData<Nudge> = nudgeData

    val loadingData = MutableLiveData<Boolean>()
    val loading15: LiveData<Boolean> = loadingData

    /**
     * starDash
     */
    var starDashEnabled: Boolean = true

    /**
     * Built once at construction with the server error icon, the generic error text and a visible
     * button.
     */
    val errorUIState = EmptyUiState(
            R.drawable.icon_error_server,
            app.getString(R.string.err_general),
            showingButton = true
    )

    /**
     * Starts false and becomes true only when a fetch fails and the cached layout has an empty
     * widget list.
     */
    val emptyState = MutableLiveData(false)

    val readyState = MutableLiveData<Boolean>()

    fun getHomeData() {
        viewModelScope.launch {
            // Loading is raised before the suspending fetch and cleared after it, because both
            // calls run inside the same coroutine.
            setLoading(true)
            viewModelScopeResourceOf(false) {

                // A session token selects the user-specific widget list, and without one the
                // layout is requested by location.
                if (app.hasSessionToken()) {
                    dataManager.getWidgetList()
                } else {
                    dataManager.getWidgetsByLocation()
                }

            }.run {
                if(isSuccessfully){
                    // The failure branch never resets this flag, so only a successful load clears
                    // an earlier empty state.
                    emptyState.value = false
                    // Promotions are rendered before the data is posted, so their web views start
                    // loading at the first successful fetch.
                    renderStarDashPromotions(data)
                    /**
                     * store home widget to live data inside ObleTorEntry
                     */
                    dataHolder.homeWidgetsObserver.postValue(data)
                    /**
                     * update home data
                     */
                    homeWidgetsData.postValue(data)
                } else {
                    /**
                     * check local cache data first
                     */
                    val cacheHomeWidgets = getStoredHomeWidgets()
                    // A null cache leaves emptyState unchanged, and so does a cache whose widgets
                    // list is null; only an empty list, such as widgets = [], sets it to true.
                    cacheHomeWidgets?.let {
                        if (it.widgets?.isEmpty() == true) {
                            /**
                             *  set empty state
                             */
                            emptyState.value = true
                        }
                    }
                    /**
                     * set home widget observer's data to null
                     */
                    dataHolder.homeWidgetsObserver.postValue(null)
                }
            }
            setLoading(false)
        }
    }

    /**
     * Each widget loader below follows the same pattern: raise loading, fetch one widget's data,
     * post it only on success, then clear loading.
     */
    fun getHomeBeanData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getBean() }.run {
                if (isSuccessfully) {
                    widgetItemData.postValue(data)
                }
            }
            setLoading(false)
        }
    }

    fun getHomeStoreData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getExploreStore() }.run {
                if (isSuccessfully) widgetItemData.postValue(data)
            }
            setLoading(false)
        }
    }

    fun getHomeStarCrushData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getStarCrush() }.run {
                if (isSuccessfully) {
                    widgetItemData.postValue(data)
                }
            }
            setLoading(false)
        }
    }

    fun getHomeStarActivityData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getStarActivity() }.run {
                if (isSuccessfully) {
                    widgetItemData.postValue(data)
                }
            }
            setLoading(false)
        }
    }

    fun getHomeStarDashData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getStarDash() }.run {
                if (isSuccessfully) {
                    widgetItemData.postValue(data)
                }
            }
            setLoading(false)
        }
    }

    fun getHomeTaskCenterData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getTaskCenter() }.run {
                if (isSuccessfully) {
                    widgetItemData.postValue(data)
                }
            }
            setLoading(false)
        }
    }

    fun getHomeUserInfoData() {
        viewModelScope.launch {
            setLoading(true)
            viewModelScopeResourceOf(false) { dataManager.getUserInfo() }.run {
                if (isSuccessfully) {
                    widgetItemData.postValue(data)
                }
            }
            setLoading(false)
        }
    }

    /**
     * Counts the opened coffee beans cached at construction; a null cache gives 0.
     */
    var beanCount = 0

    /**
     * Placed after the property declarations so every LiveData and starDashEnabled already exist
     * when getHomeData runs.
     */
    init {
        beanCount = (OpenedCoffeeBeanCache.openedCoffeeBeans ?: emptyList()).size
        getHomeData()
    }

    fun isAppActive(): Boolean = app.isLocaleEnabled()

    /**
     * postValue lets this be called from any thread, and a null nudge is posted as is.
     */
    fun setNudge(nudge: Nudge?) {
        nudgeData.postValue(nudge)
    }

    /**
     * 遍历需要显示starDash的促销区域，添加webview加载促销区域url
     */
    private fun renderStarDashPromotions(home: HomeWidgets?) {
        // 遍历有没有starDash type
        MainApplication.getInstance().getCurrentBaseActivity()?.apply {
            // Records whether any web view was added during this pass, which decides below whether
            // star dash rendering is switched off.
            var load = false
            home?.widgets?.forEach {
                // starDashEnabled stops a later reload from adding a second set of promotion web
                // views.
                if (starDashEnabled
                        && it.type == ObleTorHomeType.STARDASH.value
                        && it.content?.starDash?.starDash?.isNotEmpty().toBooleanOrFalse()) {
                    it.content?.starDash?.starDash?.forEach dash@{
                        // Banners whose bannerType equals "1" get no web view, while a null
                        // bannerType does get one, because a null receiver compared with "1" is
                        // not equal.
                        if (!it.bannerType.equals("1")) {
                            // skip when there is no current activity or root view to attach to
                            val rootView = MainApplication.getInstance().getCurrentBaseActivity()?.rootView
                                    ?: return@dash
                            // The timestamp is taken just before construction, so the tracked
                            // value is how many milliseconds creating the web view took.
                            val startTime = System.currentTimeMillis()
                            val wv = SbuxWebView(this)
                            wv.bridgeUtils
                                    .trackWebViewInit(
                                            System.currentTimeMillis() - startTime
                                    )
                            // A 1 by 1 pixel size lets the page load while staying practically
                            // invisible.
                            wv.layoutParams = ViewGroup.LayoutParams(
                                    1,
                                    1
                            )
                            // Bridge plugins are attached before the URL loads so the page can
                            // reach them from its first script.
                            BridgePluginManager.attach(wv)
                            // A null promotion URL is loaded as an empty string.
                            with(it.getPromotionUrl().orEmpty()) {
                                wv.loadUrl(this)
                            }
                            // The web view lives in the current activity's root view, so it stays
                            // only as long as that view does.
                            rootView.addView(wv)
                            load = true
                        }
                    }
                }
            }
            if (load) {
                // Stays true when no web view was added, so a later successful load tries the
                // promotions again.
                starDashEnabled = false
            }
        }
    }

    /**
     * Null ids are sent as empty strings, and the result unwraps two data layers, giving null when
     * either layer is missing.
     */
    suspend fun getCoffeeBeanDetail(productId: String?, beanCode: String?): CoffeeBeanDetail? = resourceOfRevamp {
        repository.getCoffeeBeanDetail(productId.orEmpty(), beanCode.orEmpty())
    }.data?.data

    /**
     * Backed by the ObleTorPreference cache, which getHomeData reads only on failure.
     */
    fun getStoredHomeWidgets(): HomeWidgets? {
        return ObleTorPreference.obleTorHomeData
    }

    /**
     * Nothing in this class calls this setter.
     */
    fun setStoredHomeWidgets(homeWidges: HomeWidgets?) {
        ObleTorPreference.obleTorHomeData = homeWidges
    }
}
