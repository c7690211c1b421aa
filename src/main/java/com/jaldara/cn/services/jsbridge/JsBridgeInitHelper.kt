/*
 * Builds the JavaScript bridge's plugins and registers them as one list with BridgePluginManager.
 * init creates a user-info plugin whose getters read the live session. It also creates a
 * NetworkPlugin on a copy of the shared HTTP client with bridge interceptors added, and keeps it
 * in a static field. setWhiteListDisabled works through that field.
 */
package com.jaldara.cn.services.jsbridge

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import app.core.MainApplication
import app.jsbridge.BridgePluginManager
import app.jsbridge.plugin.AppInfoPlugin
import app.jsbridge.plugin.LocationPlugin
import app.jsbridge.plugin.LogPlugin
import app.jsbridge.plugin.LoginPlugin
import app.jsbridge.plugin.NetworkPlugin
import app.jsbridge.plugin.PaymentPlugin
import app.jsbridge.plugin.PersistencePlugin
import app.jsbridge.plugin.ToastPlugin
import app.jsbridge.plugin.UserInfoPlugin
import app.jsbridge.plugin.UserInfoProvider
import app.logging.Logger
import app.network.http.HttpClients
import app.shared.service.locator.ServiceLocator
import okhttp3.OkHttpClient

object JsBridgeInitHelper {
    /**
     * Null before init and replaced on each init call, so setWhiteListDisabled does nothing until
     * init has run.
     */
    @JvmField
    var networkPlugin: NetworkPlugin? = null
   
    /**
     * The three URL lists go to NetworkPlugin positionally (cookieAddList, cookieRemoveList, then
     * cookieRemoveWhiteList), so their order must match its constructor.
     */
    private fun generateNetworkPlugin(app: MainApplication): NetworkPlugin {
        val cookieAddList = listOf(
            "https://profile.shop.example/mini-promo-api/",
            "https://profile.shop.example/api/MiniPromotions/reservation/audit",
            "https://bff.shop.example/app-bff-api/auth/MiniPromotions/reservation/audit"
        )
        val cookieRemoveList = listOf(".shop.example")
        val cookieRemoveWhiteList = listOf(
            "https://bff.shop.example/app-bff-api/login",
            "https://bff.shop.example/app-bff-api/user/register",
            "https://cards.shop.example/cards",
            "https://cards.shop.example/cards/detail",
            "https://cards.shop.example/cards/msr/detail",
            "https://bff.shop.example/v2/cards",
            "https://bff.shop.example/v2/cards/detail",
            "https://bff.shop.example/v2/cards/msr/detail"
        )

        // newBuilder copies the shared client's configuration, so the interceptors added here
        // change only this copy and not the shared client.
        val httpClientBuilder = HttpClients.sharedHttpClient.newBuilder()
            .apply {
                // isReady is checked once while building, not per request. If the app is not ready
                // here, this client never gets the local-file interceptor. When that interceptor
                // is added it runs before JsBridgeNetworkInterceptor, since OkHttp runs
                // application interceptors in the order added.
                if (MainApplication.getInstance().isReady) {
                    addInterceptor(JsBridgeLocalFileRequestInterceptor())
                }
                addInterceptor(JsBridgeNetworkInterceptor(app))
            }
        val httpClient = if (httpClientBuilder is OkHttpClient.Builder)
            NBSOkHttp3Instrumentation.builderInit(httpClientBuilder) else
            httpClientBuilder.build()
        return NetworkPlugin(
            app,
            httpClient,
            cookieAddList,
            cookieRemoveList,
            cookieRemoveWhiteList
        )
    }

    private fun generateUserInfoPlugin(app: MainApplication): UserInfoPlugin {
        // Each property is a getter over app.session, so the plugin sees session values as they
        // are when read, not a copy taken here.
        val userInfo = object : UserInfoProvider {

            override val bindPhoneFlag: Int
                get() = app.session.bindPhone

            override val customerCellPhone: String
                get() = app.session.cellphone

            override val customerFullName: String?
                get() = app.session.fullName()

            override val customerLoyaltyTier: String?
                get() = app.session.loyaltyTier

            override val customerUserName: String?
                get() = app.session.username

        }
        // Looks up the provider under KEY_ACCOUNT on every invocation and falls back to "other"
        // when none is registered or its value is null.
        return UserInfoPlugin(app, userInfo, {
            (ServiceLocator.getService(
                IDoubleElevenEntranceTypeProvider::class.java,
                IDoubleElevenEntranceTypeProvider.KEY_ACCOUNT
            ) as IDoubleElevenEntranceTypeProvider?)?.doubleElevenEntranceType
                ?: "other"
        })
    }

    fun init(app: MainApplication) {
        val userInfoPlugin = generateUserInfoPlugin(app)
        networkPlugin = generateNetworkPlugin(app)
        
        BridgePluginManager.setPlugins(
            listOf(
                LogPlugin(Logger),
                LoginPlugin(Logger, app),
                networkPlugin!!,
                userInfoPlugin,
                AppInfoPlugin(app),
                LocationPlugin(app.locationTracker),
                PaymentPlugin(app),
                SaveImagePlugin(app),
                CalendarPlugin(app),
                ToastPlugin(app),
                PersistencePlugin(),
                PhotoPlugin(app),
                MapNavigationPlugin(app)
            )

        )
    }

    /**
     * Does nothing when init has not yet created the network plugin.
     */
    fun setWhiteListDisabled(disabled: Boolean) {
        networkPlugin?.setDisableWhiteList(disabled)
    }
}
