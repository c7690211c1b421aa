/*
 * Home screen view model that loads the bottom tab bar configuration and passes through cached
 * launch, card and festival data. Construction starts a tab bar load at once and calls hideLoading
 * on the red point repository. The load runs again when onComplete reports success. Loaded icons
 * are converted to MenuConfig and published only when exactly five convert. Otherwise, or when no
 * icon list comes back, null is posted.
 */
package com.jaldara.cn.home.revamp

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.home.revamp.base.BaseViewModel
import com.jaldara.cn.provision.model.FestivalConfigItem
import com.jaldara.cn.provision.model.TabBarIcon
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import kotlinx.coroutines.launch
import app.tabbar.MenuConfig
import app.tabbar.toMenuConfig
import o.x.a.sso.navigation.CompletionListener
import app.home.repository.HomeRepository
import app.home.launch.cache.LaunchImageCache
import app.home.util.EventTracker
import delivery.RedPointsPrizeView

class RevampMainViewModel(
    private val homeRepository: HomeRepository,
    private val redPointsRepository: RedPointsPrizeView,
    private val launchRepository: LaunchImageCache
) : BaseViewModel(), CompletionListener {
    /**
     * Holds five entries, or null when the config is missing or invalid. It is written with
     * postValue, so observers receive updates later on the main thread.
     */
    val tabBarConfig: MutableLiveData<List<MenuConfig>> = MutableLiveData()

    private val redPointState = MutableLiveData<Boolean>()
    /**
     * Read-only view of redPointState. getRedPointState returns the repository's loading stream,
     * not this value.
     */
    private val redPointVisibility: LiveData<Boolean> = redPointState

    fun getLaunchBitmap(): Bitmap? {
        return launchRepository.bitmap
    }

    fun clearLaunchCache() {
        return launchRepository.clearBitmap()
    }

    fun getMsrCards(): List<MsrCardModel>? {
        return homeRepository.getGiftCards()
    }

    fun getFestivalConfig(): FestivalConfigItem? {
        return homeRepository.getFestivalConfig()
    }

    /**
     * The property initializers above run before this block, so tabBarConfig exists before
     * loadTabBarConfig posts to it.
     */
    init {
        loadTabBarConfig()
        redPointsRepository.hideLoading()
    }

    fun getRedPointState() = redPointsRepository.observeLoading()
    fun getRedPointVisibility() = redPointVisibility

    fun loadTabBarConfig() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. Only a
        // null icon list reaches the elvis, because applyTabBarConfig returns Unit.
        viewModelScope.launch {
            homeRepository.getTabBarIcons()
                ?.let(::applyTabBarConfig)
                ?: resetTabBarConfig()
        }
    }

    fun applyTabBarConfig(items: List<TabBarIcon>) {
        val config = mutableListOf<MenuConfig>()
        // Icons whose toMenuConfig returns null are dropped. For example, six icons with one that
        // fails to convert still give five entries and are accepted, while seven that all convert
        // are rejected.
        for (item in items) {
            item.toMenuConfig()?.let(config::add)
        }
        // The tab bar needs exactly five valid entries, otherwise the default one is used
        if (config.size != 5) {
            EventTracker.trackEvent("log_hometab_config_invalid")
            resetTabBarConfig()
        } else {
            tabBarConfig.postValue(config)
        }
    }

    fun resetTabBarConfig() {
        tabBarConfig.postValue(null)
    }

    /**
     * Uses setValue, so this must be called on the main thread. A null argument is stored as is.
     */
    fun setRedPointVisible(visible: Boolean?) {
        redPointState.value = visible
    }

    /**
     * A failed completion leaves the current tab bar config unchanged.
     */
    override fun onComplete(success: Boolean) {
        if (success) {
            loadTabBarConfig()
        }
    }
}
