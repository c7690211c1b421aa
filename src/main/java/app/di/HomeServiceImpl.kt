/*
 * Implements HomeNavigator as a router-registered service. Most methods build explicit intents for
 * RevampMainActivity or RevampLaunchActivity, and some add a "tabIndex" extra holding a
 * bottom-menu item id that chooses the tab to open. The other methods forward to shared
 * singletons: HomeModule for banners, the badge count and the rotation flag; MainApplication's
 * current activity to decide on home navigation and the passcode lock; and static helpers that
 * refresh widgets, shortcuts and the JS bridge. The only field is the lazily resolved banner API.
 */
package app.di

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.core.base.BaseAppWidgetProvider
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity
import com.jaldara.cn.model.advertisement.BannerAdvertisement
import com.jaldara.cn.services.jsbridge.JsBridgeInitHelper
import com.jaldara.cn.ui.widget.AppWidgetProvider2x1
import com.jaldara.nuwa.router.annotation.RouterService
import app.core.MainApplication
import app.home.HomeModule
import app.home.api.HomeBannerApi
import app.home.util.pageName
import app.lifecycle.ModuleLifeCycleManager
import app.passcode.PassCodeLauncher
import app.tracklog.TrackLogConfig
import ui.extensions.orZero
import delivery.HomeNavigator
import androidx.lifecycle.MutableLiveData
import o.x.a.sso.navigation.Navigator
import o.x.a.webview.DynamicShortcuts
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.Observable

@RouterService
class HomeServiceImpl : HomeNavigator {

    /**
     * Resolved on the first banner request, so HomeModule is not touched when the service is
     * built.
     */
    private val homeUnifiedBffApiService: HomeBannerApi by lazy {
        HomeModule.getInstance().homeUnifiedBffApiService
    }

    fun getBannerAdvertisements(type: String, adCode: String?, memberLevel: String?): Observable<Response<List<BannerAdvertisement>?>?> {
        // Null adCode or memberLevel is sent as an empty string.
        return homeUnifiedBffApiService.getBanners(type, adCode.orEmpty(), memberLevel.orEmpty()).map {
            // Success with no data gives null, not an empty list; errors keep the body code, or 400
            // when it is absent or below 400.
            val result: Response<List<BannerAdvertisement>?>? = if (it.isSuccess()) {
                it.body()?.data?.let { banners ->
                    Response.success(banners)
                }
            } else {
                // Retrofit's Response.error rejects codes below 400, so the coercion keeps this
                // from throwing. For example, a missing code becomes 0 through orZero and is then
                // raised to 400. When there is no error body, an empty body with no media type is
                // used.
                Response.error(it.body()?.code.orZero().coerceAtLeast(400), it.errorBody() ?: ResponseBody.create(null, ""))
            }
            return@map result
        }
    }

    /**
     * The runtime cast checks only the MutableLiveData class, not the Int element type.
     */
    override fun getCouponSize(): MutableLiveData<Int> {
        @Suppress("UNCHECKED_CAST")
        return HomeModule.getInstance().revampHomeRepository.getBadgeCount() as MutableLiveData<Int>
    }

    /**
     * Returns null for any activity other than RevampMainActivity, or when no fragment is tagged
     * with the current tab's alias.
     */
    fun getCurrentFragment(activity: Activity): Fragment? {
        return (activity as? RevampMainActivity)?.let {
            it.supportFragmentManager.findFragmentByTag(it.currentTab.alias)
        }
    }

    /**
     * For other contexts, pageName is called on a null tab.
     */
    override fun getCurrentScreenName(context: Context) = (context as? RevampMainActivity)?.currentTab.pageName()

    override fun getLauncherIntentWith(context: Context, timestamp: Long, templateId: String, templateVars: String): Intent {
        return Intent(context, RevampLaunchActivity::class.java)
    }

    /**
     * Produces the same target and extra as revampHomeIntentForOrder and homeIntentForInbox.
     */
    override fun getOrderManagerIntent(context: Context): Intent {
        return Intent(context, RevampMainActivity::class.java)
                .putExtra("tabIndex", R.id.action_order)
    }

    override fun getObletorIntent(context: Context): Intent {
        return Intent(context, RevampMainActivity::class.java)
                .putExtra("tabIndex", R.id.action_obletor)
    }

    /**
     * Passes every option through, whereas gotoHome calls openHome with only the activity.
     */
    override fun goToHomePage(activity: Activity, isAPI49UseBottomBar: Boolean, isShowGuide: Boolean, anchor: View?, anchorOnClickAction: String?, nextOperation: String) {
        Navigator.openHome(activity, isAPI49UseBottomBar, isShowGuide, anchor, anchorOnClickAction, nextOperation)
    }

    override fun gotoHome() {

        // 当前 Activity 存在且不是启动页时打开首页
        if (MainApplication.getInstance().currentBaseActivity !is RevampLaunchActivity) {
            MainApplication.getInstance().currentBaseActivity?.let { Navigator.openHome(it) }
        }

    }

    /**
     * homeIntentForAccount, homeIntentForGiftCard and homeIntentForInbox build on this intent and
     * add only their tabIndex.
     */
    override fun homeIntent(context: Context): Intent {
        return Intent().apply {
            component = ComponentName(context, RevampMainActivity::class.java)
        }
    }

    override fun homeIntentForAccount(context: Context): Intent {
        return homeIntent(context)
                .putExtra("tabIndex", R.id.action_mine)
    }

    /**
     * Uses the same tab id as getObletorIntent.
     */
    override fun homeIntentForGiftCard(context: Context): Intent {
        return homeIntent(context)
                .putExtra("tabIndex", R.id.action_obletor)
    }

    override fun homeIntentForInbox(context: Context): Intent {
        return homeIntent(context)
                .putExtra("tabIndex", R.id.action_order)
    }

    override fun launcherIntent(context: Context) = Intent(context, RevampLaunchActivity::class.java)

    /**
     * The lock is shown unless the lifecycle manager asks to skip it. While the launch activity is
     * current, it is shown even if a skip is asked for. Otherwise this method calls neither
     * callback.
     */
    override fun lockScreenOnStart(activity: FragmentActivity, lockScreenCallback: (() -> Unit)?, notLockScreenCallback: () -> Unit) {
        if (!ModuleLifeCycleManager.getInstance().shouldSkipLockScreen() || MainApplication.getInstance().currentBaseActivity is RevampLaunchActivity) {
            PassCodeLauncher.showPassCodeLock(activity, lockScreenCallback, notLockScreenCallback)
        }
    }

    /**
     * Builds the same intent as homeIntent.
     */
    fun revampHomeIntent(context: Context): Intent {
        return Intent().apply {
            component = ComponentName(context, RevampMainActivity::class.java)
        }
    }

    override fun revampHomeIntentForOrder(context: Context): Intent {
        return revampHomeIntent(context)
                .putExtra("tabIndex", R.id.action_order)
    }

    override fun shouldStartRotation() {
        // postValue may be called from any thread, and observers receive true later on the main
        // thread.
        HomeModule.getInstance().shouldStartRotation.postValue(true)
    }

    override fun update2x1Widgets() {
        BaseAppWidgetProvider.refreshPartnerWidgets(MainApplication.getInstance())
    }

    fun updateNetworkPlugin() {
        // The JS bridge whitelist is disabled exactly when TrackLogConfig's secondary flag is
        // enabled.
        JsBridgeInitHelper.setWhiteListDisabled(TrackLogConfig.isSecondaryFlagEnabled)
    }

    override fun updateShortcuts() {
        DynamicShortcuts.refreshShortcuts()
    }

    override fun updateWidget(context: Context) {
        AppWidgetProvider2x1.updateWidget(context)
    }

}
