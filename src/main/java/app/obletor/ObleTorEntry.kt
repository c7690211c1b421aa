/*
 * Module lifecycle observer, registered under the key "obletor" and reached elsewhere through
 * getInstance, that holds the ObleTor state shared across screens. onCreate resolves the widget
 * repository through a Hilt entry point, stores the application and registers a locale listener.
 * Locale changes, sign-in and sign-out all call clearTaskCenterPreloadData, which resets the
 * preloader and the widget LiveData. onCreate must run before checkNetworkState or
 * clearTaskCenterPreloadData's callers touch app or dataManager, since both are lateinit.
 */
package app.obletor

import android.widget.Toast
import app.core.MainApplication
import app.giftcard.recharge.GiftCardNavigator
import app.lifecycle.AbstractModuleLifeCycleObserver
import app.mop.pickup.MopNavigator
import app.network.http.NetworkType
import app.network.http.NetworkUtils
import app.obletor.home.repository.HomeWidgetRepository
import app.webview.preload.TaskCenterWidget
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import androidx.lifecycle.MutableLiveData
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

@RouterService
class ObleTorEntry : AbstractModuleLifeCycleObserver() {
    lateinit var dataManager: HomeWidgetRepository
    lateinit var app: MainApplication
    /**
     * Other modules observe this through ObleTorServiceImpl; it is reset to null whenever the
     * preload data is cleared.
     */
    val homeWidgetsObserver = MutableLiveData<HomeWidgets?>()
    /**
     * Ensures the cellular toast appears at most once for the life of this instance; nothing here
     * resets it.
     */
    var firstPlay = false
    val taskCenterPreLoader = TaskCenterWidget()
    /**
     * Resolved from ServiceLocator on first access only, then cached by lazy.
     */
    val mopApi: MopNavigator by lazy {
        ServiceLocator.getService(MopNavigator::class.java,"KEY_MOP_API") as MopNavigator
    }
    val accountService: AppServiceApi by lazy {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                as AppServiceApi
    }
    val giftCardService:GiftCardNavigator by lazy {
        ServiceLocator.getService(GiftCardNavigator::class.java,"giftCardService") as GiftCardNavigator
    }

    companion object {
        @JvmField
        val key = "obletor"

        fun getInstance():ObleTorEntry {
            // The cast assumes the observer registered under "obletor" is this class.
            return ServiceLocator.getService(AbstractModuleLifeCycleObserver::class.java, key) as ObleTorEntry
        }
    }

    fun key() = key

    override fun onCreate() {
        super.onCreate()
        // Hilt cannot inject this class directly, so the repository is pulled from the singleton
        // component through ObleTorEntryPoint.
        dataManager = EntryPointAccessors.fromApplication(MainApplication.getInstance(), ObleTorEntryPoint::class.java).getHomeWidgetRepository()
        this.app = MainApplication.getInstance()
        this.app.localeUtil.addListener { clearTaskCenterPreloadData() }
    }

    @Volatile
    var needToInject = true

    private fun isNetworkCellular() = NetworkUtils.getNetworkType(app) == NetworkType.NETWORK_CELLULAR
    private fun showNetworkMessage() = Toast.makeText(app, R.string.obletor_network_toast_message, Toast.LENGTH_SHORT).show()
    /**
     * Reads app, so it throws if called before onCreate has set it.
     */
    fun checkNetworkState() {
        if (!firstPlay && isNetworkCellular()) {
            firstPlay = true
            showNetworkMessage()
        }
    }

    fun clearTaskCenterPreloadData() {
        taskCenterPreLoader.preloadResource = null
        // postValue lets this run from any thread, such as the locale listener, with observers
        // notified later on the main thread.
        taskCenterPreLoader.visibleData.postValue(null)
        homeWidgetsObserver.postValue(null)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface ObleTorEntryPoint {
        fun getHomeWidgetRepository(): HomeWidgetRepository
    }

    override fun onSignOut() {
        super.onSignOut()
        clearTaskCenterPreloadData()
    }

    override fun onSignIn() {
        super.onSignIn()
        clearTaskCenterPreloadData()
    }
}
