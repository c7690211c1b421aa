/*
 * Turns a deep-link URL into a DeepLinkProcessor by lowercasing its host and sending it to one
 * builder per route. Most routes build an Intent for a home, inbox, room or store screen, copy
 * query parameters into extras and wrap the Intent in an IntentDeepLinkProcessor, and several of
 * these also require login. Routes that show a dialog or sheet instead pass a lambda to
 * DeepLinkProcessor.createProcessor. An unknown host or a non-FragmentActivity yields null, while
 * a known host with a missing or non-whitelisted parameter yields DeepLinkProcessor.empty().
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.shared.service.locator.ServiceLocator
import app.core.ActivityTracker
import app.core.MainApplication
import app.account.navigation2.DeepLinkMatcher
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.deeplink.processor.IntentDeepLinkProcessor
import app.channel.ChannelType
import app.channel.ChosenChannel
import app.talmeno.ObleTorService
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment
import com.jaldara.cn.home.inbox.InboxMessagesActivity
import com.jaldara.cn.home.launch.dialog.RecommendUpgradeHelper
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailActivity
import com.jaldara.cn.home.revamp.selrerex.SelreRexListActivity
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.home.room.home.RoomMainActivity
import com.jaldara.cn.home.room.journey.RoomJourneyActivity
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity
import com.jaldara.cn.home.room.order.invitation.InvitationFragment
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity
import com.jaldara.cn.home.room.theme.RoomThemeDetailActivity
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewInfo
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RouterService()
class HomeDeepLinkProcessor : DeepLinkParseListener, CoroutineScope {

    /**
     * Resolved once from the application instance when the processor is constructed;
     * startAppUpgradeDialog later reads the activity tracker and upgrade helper from it.
     */
    private val entryPoint: HomeEntryPoint = EntryPointAccessors.fromApplication(
        MainApplication.getInstance(),
        HomeEntryPoint::class.java
    )

    val key: String = "deep_link_home"
    /**
     * Every launch from this class therefore runs on the main thread, and the context holds no
     * Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Accessor interface for the entry point; only startAppUpgradeDialog calls its two getters.
     */
    interface HomeEntryPoint {
        fun getActivityHolder(): ActivityTracker
        fun getUpgradeHelper(): RecommendUpgradeHelper
    }

    override fun onParseDeepLink(
        act: Activity,
        url: String
    ): DeepLinkProcessor? {
        // This check runs before any host matching, so a plain Activity gets no processor for any
        // route; after it, act is smart-cast to FragmentActivity, which showRewardsMenuFragment
        // needs.
        if (act !is FragmentActivity) return null
        var dlp: DeepLinkProcessor? = null
        // Only loadUrl uses this main-screen intent, as the second argument to its
        // IntentDeepLinkProcessor.
        val intent = Intent(act, RevampMainActivity::class.java)
        val uri = Uri.parse(url)
        // Lowercasing with Locale.ROOT makes matching case-insensitive on every device locale, so
        // "Room-Main" and "room-main" both reach ROOM_MAIN; a URL with no host leaves dlp null.
        uri?.host?.lowercase(Locale.ROOT)?.let { host ->
            dlp = when (host) {
                HOME -> startHomePage(act, uri)
                // Routes that show UI pass a lambda to createProcessor instead of calling it while
                // parsing.
                HOME_REWARDS_MENU -> DeepLinkProcessor.createProcessor {
                    showRewardsMenuFragment(
                        uri,
                        act
                    )
                }
                INBOX_MSG -> startSelreRexDetailPage(act, uri)
                INBOX_ACTIVITY_MSGS -> startSelreRexPage(act)
                INBOX_SYSTEM_MSGS -> startInboxMessagesPage(act)
                ROAST_STORE -> startRoasteryStore(act, uri)
                APP_UPGRADE -> DeepLinkProcessor.createProcessor { startAppUpgradeDialog() }
                ROOM_MAIN -> startRoomMainPage(act)
                ROOM_JOURNEY -> startRoomJourneyPage(act)
                ROOM_THEME_DETAIL -> startRoomThemeDetail(uri, act)
                ROOM_ORDER_DETAIL -> startRoomOrderDetailPage(uri, act)
                PARLOR_RESERVATION_DETAIL -> startRoomReservationDetailPage(uri, act)
                STORE_DETAIL -> startStoreDetail(act, uri)
                SYSTEM_WEBVIEW -> loadUrl(uri, act, intent)
                ROOM_INVITATION -> DeepLinkProcessor.createProcessor { showInvitation(uri, act) }
                else -> null
            }
        }
        return dlp
    }

    private fun startStoreDetail(act: Activity, uri: Uri): DeepLinkProcessor {
        // A link without an id returns an empty processor rather than opening the store page.
        val id = uri.getQueryParameter("id") ?: return DeepLinkProcessor.empty()
        val baseUrl = Uri.parse("https://artwork.example/").toString()
        // With id=7 the final url ends in storeDetails/index?id=7; the decoded id is inserted as
        // is.
        val url =
            baseUrl + "mobile/starExploration/#/pages/starExploration/pages/storeDetails/index?id=$id"
        // The service is looked up by key and cast, and it builds the intent that opens the
        // exploration page for this url.
        val obleTorService = ServiceLocator.getService(
            ObleTorService::class.java,
            "key_obletor_service"
        ) as ObleTorService
        return IntentDeepLinkProcessor(obleTorService.getExploreStoreIntent(act, url), null)
    }

    private fun startHomePage(
        act: Activity,
        uri: Uri
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, RevampMainActivity::class.java)
        // Every query parameter becomes a string extra under its own name, e.g. home?tab=2 gives
        // extra "tab" = "2"; for a repeated name only the first value is copied.
        uri.queryParameterNames.forEach {
            intent.putExtra(it, uri.getQueryParameter(it))
        }
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun startRoomMainPage(act: Activity): IntentDeepLinkProcessor {
        val intent = Intent(act, RoomMainActivity::class.java)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun startRoomJourneyPage(act: Activity): IntentDeepLinkProcessor {
        val intent = Intent(act, RoomJourneyActivity::class.java)
        // This route, like the SelreRex list, inbox messages, theme detail and reservation detail
        // routes, is marked as needing login; the other intent routes are not.
        return IntentDeepLinkProcessor(intent, null).apply {
            setRequireLogin(true)
        }
    }

    private fun startSelreRexPage(act: Activity): IntentDeepLinkProcessor {
        val intent = Intent(act, SelreRexListActivity::class.java)
        return IntentDeepLinkProcessor(intent, null).apply {
            setRequireLogin(true)
        }
    }

    private fun startRoomOrderDetailPage(
        uri: Uri, act: Activity
    ): IntentDeepLinkProcessor {
        // A missing orderCode is still put as a null extra, so the activity receives no code.
        val orderCode = uri.getQueryParameter("orderCode")
        val intent = Intent(act, RoomOrderDetailActivity::class.java)
            .putExtra("extra_room_order_code", orderCode)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun startRoomReservationDetailPage(
        uri: Uri, act: Activity
    ): IntentDeepLinkProcessor {

        // Every parameter is optional; absent ones stay null inside the ReservationRequest.
        val storeNo = uri.getQueryParameter("storeNo")
        val packageCode = uri.getQueryParameter("packageCode")
        val siteId = uri.getQueryParameter("siteId")
        val siteType = uri.getQueryParameter("siteType")
        val themeCode = uri.getQueryParameter("themeCode")
        val themeGroupCode = uri.getQueryParameter("themeGroupCode")
        val cityName = uri.getQueryParameter("cityName")

        val themeType = uri.getQueryParameter("themeType")

        val intent = Intent(act, RoomReservationDetailActivity::class.java)
        intent.putExtra(
            "reservation_arguments",
            ReservationRequest(
                storeNo = storeNo,
                packageCode = packageCode,
                siteId = siteId,
                siteType = siteType,
                themeCode = themeCode,
                themeGroupCode = themeGroupCode,
                cityName = cityName
            )
        )
        // toIntOrNull maps "2" to 2 and a missing or non-numeric value such as "abc" to null.
        intent.putExtra("reservation_theme_type", themeType?.toIntOrNull())
        // The flag is added only when the service reports the current activity as the store
        // exploration page; a null service leaves it out.
        if (HomeModule.getInstance().obleTorService?.isExploreStoreActivity(act) == true) {
            intent.putExtra("is_from_store_explore", true)
        }

        return IntentDeepLinkProcessor(intent, null).apply {
            setRequireLogin(true)
        }
    }

    private fun startSelreRexDetailPage(
        act: Activity,
        uri: Uri
    ): DeepLinkProcessor {
        // Either a missing url or a url the matcher does not whitelist returns empty(), so the
        // detail page never opens for it.
        val url = uri.getQueryParameter("url") ?: return DeepLinkProcessor.empty()
        if (!DeepLinkMatcher.isUrlWhiteListed(url)) {
            return DeepLinkProcessor.empty()
        }
        // id, tag and title may each be null; only detailUrl is guaranteed to be set.
        val id = uri.getQueryParameter("id")
        val tag = uri.getQueryParameter("tag")
        val title = uri.getQueryParameter("title")
        val intent = Intent(act, SelreRexDetailActivity::class.java)
        intent.putExtra(
            "star_news_data",
            SelreRex(id, tag, title, detailUrl = url)
        )
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun startInboxMessagesPage(act: Activity): IntentDeepLinkProcessor {
        val intent = Intent(act, InboxMessagesActivity::class.java)
        return IntentDeepLinkProcessor(intent, null).apply {
            setRequireLogin(true)
        }
    }

    private fun startRoomThemeDetail(uri: Uri, act: Activity): IntentDeepLinkProcessor {
        // Missing codes default to "", so both extras are always present as non-null strings.
        val themeGroupCode = uri.getQueryParameter("themeGroupCode") ?: ""
        val themeCode = uri.getQueryParameter("themeCode") ?: ""
        val intent = Intent(act, RoomThemeDetailActivity::class.java)
        intent.putExtra("theme_group_code", themeGroupCode)
        intent.putExtra("theme_code", themeCode)
        return IntentDeepLinkProcessor(intent, null).apply {
            setRequireLogin(true)
        }
    }

    private fun startRoasteryStore(act: Activity, uri: Uri): DeepLinkProcessor {
        // A fixed id is appended before delegating to startStoreDetail; since getQueryParameter
        // returns the first match, an id already in the incoming link takes precedence over the
        // appended one.
        val uri = uri.buildUpon().appendQueryParameter("id", "51018").build()
        return startStoreDetail(act, uri)
    }

    private fun loadUrl(uri: Uri, act: Activity, intent: Intent): DeepLinkProcessor {
        // Title defaults to "" and group to "universal" when the link omits them.
        val title = uri.getQueryParameter("title") ?: ""
        val group =
            uri.getQueryParameter("group") ?: "universal"
        val url = uri.getQueryParameter("url")
        // only load whitelisted url
        if (url == null || !DeepLinkMatcher.isUrlWhiteListed(url)) {
            return DeepLinkProcessor.empty()
        }
        val destIntent = JsBridgeNavigationProvider.createDestinationIntent(
            act,
            JsBridgeWebViewInfo(
                targetUrl = url,
                group = group,
                title = title
            )
        )
        // The web view intent from JsBridgeNavigationProvider is paired with the main-screen
        // intent built in onParseDeepLink and shown with ShowMode.PUSH.
        return IntentDeepLinkProcessor(destIntent, intent).apply {
            setShowMode(ShowMode.PUSH)
        }
    }


    private fun startAppUpgradeDialog() {
        // The coroutine uses whatever activity the tracker reports when it runs, not the activity
        // that parsed the link; with no current activity it returns without showing anything.
        launch {
            val activity = entryPoint.getActivityHolder().currentActivity ?: return@launch

            entryPoint.getUpgradeHelper().let { helper ->
                if (helper.isNeedToShow) {
                    helper.showDialog(activity)
                }
            }
        }
    }

    private fun showRewardsMenuFragment(uri: Uri, activity: FragmentActivity) {
        // String.toBoolean is true only for "true" in any case, so "1" or "yes" hide the entry,
        // and a missing parameter gives null, which also hides it.
        val modVisible = uri.getQueryParameter("modVisible")?.toBoolean()
        val mopVisible = uri.getQueryParameter("mopVisible")?.toBoolean()
        val qrCodeVisible = uri.getQueryParameter("qrCodeVisible")?.toBoolean()
        val bindCardVisible = uri.getQueryParameter("bindCardVisible")?.toBoolean()

        // The list order fixes the sheet order as MOP, MOD, store, bind card. Hidden entries are
        // left out of the sheet.
        val fragment = ChannelSheetDialogFragment.newInstance(
            listOfNotNull(
                checkIsVisible(mopVisible, MopChannelProvider),
                checkIsVisible(modVisible, ModChannelProvider),
                checkIsVisible(qrCodeVisible, StoreChannelProvider),
                checkIsVisible(bindCardVisible, BindCardChannelProvider)
            )
        )
        // With mopVisible=true&qrCodeVisible=TRUE the sheet holds the MOP entry then the store
        // entry; with no flags set it is given an empty list.
        fragment.show(activity.supportFragmentManager, "ChannelSheetDialogFragment")
    }

    /**
     * The provider is invoked only for true, so channels for hidden entries are never built; false
     * and null both give null, which listOfNotNull drops.
     */
    private fun checkIsVisible(isVisible: Boolean?, provider: () -> ChosenChannel): ChosenChannel? {
        return if (isVisible == true) return provider() else null
    }

    private fun showInvitation(uri: Uri, activity: Activity) {
        // The poster parameter serves as the invite code and defaults to "" when absent.
        val inviteCode = uri.getQueryParameter("poster") ?: ""
        (activity as? FragmentActivity)?.run {
            supportFragmentManager?.run {
                InvitationFragment.newInstance(inviteCode).show(this, "InvitationFragment")
            }
        }
    }

    /**
     * Each provider object implements the function type that checkIsVisible takes, returning a new
     * ChosenChannel that pairs a channel type with its deep link.
     */
    object MopChannelProvider : () -> ChosenChannel {
        override fun invoke(): ChosenChannel {
            return ChosenChannel(
                type = ChannelType.MOP,
                deepLink = "shopapp://pickup"
            )
        }
    }

    object ModChannelProvider : () -> ChosenChannel {
        override fun invoke(): ChosenChannel {
            return ChosenChannel(
                type = ChannelType.MOD,
                deepLink = "shopapp://delivery"
            )
        }
    }

    object StoreChannelProvider : () -> ChosenChannel {
        override fun invoke(): ChosenChannel {
            return ChosenChannel(
                type = ChannelType.STORE,
                deepLink = "shopapp://msr-code"
            )
        }
    }

    object BindCardChannelProvider : () -> ChosenChannel {
        override fun invoke(): ChosenChannel {
            return ChosenChannel(
                type = ChannelType.BIND_CARD,
                deepLink = "shopapp://giftcard-add"
            )
        }
    }

    companion object {
        /**
         * Hosts are compared after lowercasing, so each value must stay lowercase to be reachable;
         * the non-private ones can also be referenced outside this class.
         */
        const val HOME = "home"
        const val INBOX_MSG = "inbox-msg"
        const val INBOX_ACTIVITY_MSGS = "inbox-activity-msgs"
        const val INBOX_SYSTEM_MSGS = "inbox-system-msgs"
        const val ROAST_STORE = "roastery"
        private const val APP_UPGRADE = "app-upgrade"
        private const val ROOM_MAIN = "room-main"
        private const val ROOM_JOURNEY = "room-journey"
        private const val ROOM_THEME_DETAIL = "parlor-theme-detail"
        private const val ROOM_ORDER_DETAIL = "room-order-detail"
        private const val PARLOR_RESERVATION_DETAIL = "parlor-reservation-detail"
        private const val STORE_DETAIL = "store-detail"
        private const val SYSTEM_WEBVIEW = "system-webview"
        private const val HOME_REWARDS_MENU = "home-rewards-menu"
        private const val ROOM_INVITATION = "room-invitation"
    }

}
