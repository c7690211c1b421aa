/*
 * Turns deep links whose host names a platform action into work: showing dialogs, copying to the
 * clipboard, sharing, saving a photo, opening the app market or address screens, leaving for an
 * external link or launching a WeChat mini program. onParseDeepLink picks a branch by host and
 * returns a DeepLinkProcessor. Most branches wrap a private helper in createProcessor, so that
 * helper runs later. The address branches return an IntentDeepLinkProcessor holding an intent, and
 * openExternal acts at once and returns an empty processor. Each helper reads its own query
 * parameters, mostly turning missing ones into empty strings, and a shared reminder dialog guards
 * the mini-program launch and external links.
 */
package app.deeplink.interceptors

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.account.navigation2.DeepLinkMatcher
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.deeplink.processor.IntentDeepLinkProcessor
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.logging.Logger
import o.x.a.s0.config.ProvisionType
import app.share.PlatformFactory
import app.share2.DialogBuilder
import app.util2.copyToClipboard
import app.util2.runIfAlive
import app.util2.startMarket
import app.util2.toBooleanOrFalse
import address.navigation.AddressNavigationProvider
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.dialog.DialogManager
import com.jaldara.cn.services.giftcard.revamp.RevampSvcSelectionDialogFragment
import com.jaldara.cn.services.provision.model.ChannelPopupItem
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import com.jaldara.cn.services.share.PlatformType
import com.jaldara.cn.services.share.ThirdPartyShareInfo
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import com.jaldara.nuwa.router.annotation.RouterService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@RouterService
class PlatformDeepLinkHandler : DeepLinkParseListener {

    val key = "deep_link_platform"

    /**
     * One tracker per handler instance, used only by openExternal to record when the leave dialog
     * is shown and which button was chosen.
     */
    private val deepLinkTracker = InformTracker()

    /**
     * Hosts not listed return null, so this handler does not claim the link. Most branches wrap
     * their work in DeepLinkProcessor.createProcessor. The openExternal and address branches build their result
     * here instead.
     */
    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        val uri = Uri.parse(url)
        return when (uri?.host) {
            "svc-pick-dialog" -> {
                DeepLinkProcessor.createProcessor {
                    showSvcSelectionDialogFragment(act)
                }
            }
            "wechat-mini-program" -> {
                DeepLinkProcessor.createProcessor {
                    // The locale decides which parameter holds the title: with the locale enabled,
                    // titleZh is read and titleEn is ignored. A blank or missing value falls back
                    // to the string resource.
                    val titleKey = if (MainApplication.instance.isLocaleEnabled()) "titleZh" else "titleEn"
                    val title = uri.getQueryParameter(titleKey)?.takeIf { it.isNotBlank() }
                        ?: act.getString(R.string.service_reminder_leave_title)
                    showReminderDialog(
                        act,
                        title,
                        positiveClick = { startMiniProgram(act, uri) }
                    )
                }
            }
            "platform-popup" -> {
                DeepLinkProcessor.createProcessor {
                    showChannelPopupIfNeeded(
                        url,
                        act,
                        uri.getQueryParameter("id") ?: ""
                    )
                }
            }
            "platform-dialog" -> {
                DeepLinkProcessor.createProcessor { showPopupDialog(act, uri) }
            }
            "openExternal" -> {
                // Unlike the wrapped branches, this call does its work now, while the link is
                // being parsed.
                openExternal(uri, act)
            }
            "platform-copyToPasteboard" -> {
                DeepLinkProcessor.createProcessor { copyToClipboard(act, uri) }
            }
            "platform-shareCapacity" -> {
                DeepLinkProcessor.createProcessor { share(uri, act) }
            }
            "platform-savePhotoToAlbum" -> {
                DeepLinkProcessor.createProcessor { savePhotoToAlbum(uri) }
            }
            "platform-app-market" -> {
                DeepLinkProcessor.createProcessor { startAppMarket(act) }
            }
            "address-list" -> {
                // The address list requires login, while the address-add branch sets no login
                // requirement.
                gotoAddressList(uri, act)
            }
            "address-add" -> {
                gotoAddressEditActivity(uri, act)
            }
            "wechat-mini-program-card" -> {
                DeepLinkProcessor.createProcessor { shareMiniProgram(uri, act) }
            }
            else -> null
        }
    }

    /**
     * Type defaults to the personal-center type, and addressId may stay null and is handed on as
     * it is. The processor pushes the screen and asks for login first.
     */
    private fun gotoAddressList(uri: Uri, activity: Activity) : IntentDeepLinkProcessor {
        val type = uri.getQueryParameter("type") ?: CustomerAddress.AddressType.PERSONAL_CENTER.type
        val addressId = uri.getQueryParameter("addressId")
        val intent = AddressNavigationProvider.createAddressIntent(activity, type, addressId)
        return IntentDeepLinkProcessor(intent, null).apply {
            setShowMode(ShowMode.PUSH)
            setRequireLogin(true)
        }
    }

    /**
     * The editor always opens with the "Add" argument and a null last argument; only the type
     * comes from the link.
     */
    private fun gotoAddressEditActivity(uri: Uri, activity: Activity) : IntentDeepLinkProcessor {
        val type = uri.getQueryParameter("type") ?: CustomerAddress.AddressType.PERSONAL_CENTER.type
        val intent = AddressNavigationProvider.createAddressEditIntent(activity, type, "Add", null)
        return IntentDeepLinkProcessor(intent, null).apply {
            setShowMode(ShowMode.PUSH)
        }
    }

    /**
     * Nothing is shown when the activity is not a FragmentActivity, and no message is given.
     */
    private fun showSvcSelectionDialogFragment(act: Activity) {
        (act as? FragmentActivity)?.supportFragmentManager?.let {
            RevampSvcSelectionDialogFragment.newInstance().show(it, "RevampSvcSelectionDialogFragment")
        }
    }

    private fun copyToClipboard(context: Context, uri: Uri) {
        val value = uri.getQueryParameter("value")
        // A missing value copies an empty string, and the toast appears in either case.
        context.copyToClipboard(copiedText = value ?: "")
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    private fun startMiniProgram(activity: Activity, uri: Uri) {
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req().apply {
            // A missing id or path becomes an empty string and is sent as is.
            userName = uri.getQueryParameter("id") ?: ""
            path = uri.getQueryParameter("path") ?: ""
            // 1 = test, 2 = preview, 0 = release
            miniprogramType = uri.getQueryParameter("type")?.let {
                when (it) {
                    "WXMiniProgramTypeTest" -> 1
                    "WXMiniProgramTypePreview" -> 2
                    else -> 0
                }
            } ?: 0
        }
        api.sendReq(req)
    }

    private fun share(uri: Uri, activity: Activity) {
        val channel = uri.getQueryParameter("channel") ?: ""
        val type = uri.getQueryParameter("type") ?: ""
        val title = uri.getQueryParameter("title") ?: ""
        val desc = uri.getQueryParameter("desc") ?: ""
        val link = uri.getQueryParameter("link") ?: ""
        val imgUrl = uri.getQueryParameter("imgUrl") ?: ""
        // The parameter is a comma-separated list. "wechat,weibo" gives two entries and opens the
        // chooser dialog with the whole string, while "wechat" shares at once. An absent channel
        // yields one empty entry, which shareByChannel matches to no platform, so nothing is
        // shared.
        val channels = channel.split(",")
        if (channels.isNullOrEmpty()) {
            return
        }
        if (channels.size > 1) {
            showShareDialog(activity, channel,  ThirdPartyShareInfo(type, desc, title, link, imgUrl))
        } else {
            shareByChannel(channels[0], ThirdPartyShareInfo(type, desc, title, link, imgUrl))
        }
    }

    private fun shareByChannel(channel: String, shareInfo: ThirdPartyShareInfo) {
        // A channel that matches none of the three PlatformType values is ignored without
        // feedback.
        when (channel) {
            PlatformType.WECHAT.value -> shareByWeChat(false, shareInfo)
            PlatformType.MOMENT.value -> shareByWeChat(true, shareInfo)
            PlatformType.WEIBO.value -> shareByWeiBo(shareInfo)
        }
    }

    /**
     * Both WeChat targets use the same WeChat share params; the flag only picks "moment" over
     * "wechat".
     */
    private fun shareByWeChat(friendCircleFlag: Boolean, shareInfo: ThirdPartyShareInfo) {
        val shareParams = shareInfo.toWeChatShareParams()
        if (friendCircleFlag) {
            PlatformFactory.createPlatform("moment").share(shareParams)
        } else {
            PlatformFactory.createPlatform("wechat").share(shareParams)
        }
    }

    private fun shareByWeiBo(shareInfo: ThirdPartyShareInfo) {
        val shareParams = shareInfo.toWeiBoShareParams()
        PlatformFactory.createPlatform("weibo").share(shareParams)
    }

    private fun shareMiniProgram(uri: Uri, activity: Activity) {
        val userName = uri.getQueryParameter("id") ?: ""
        val path = uri.getQueryParameter("path") ?: ""
        val title = uri.getQueryParameter("title") ?: ""
        val description = uri.getQueryParameter("subtitle") ?: ""
        val webUrl = uri.getQueryParameter("webUrl") ?: ""
        val imageUrl = uri.getQueryParameter("imageUrl") ?: ""
        val miniProgramType = uri.getQueryParameter("miniProgramType") ?: ""
        // Kotlin's String.toBoolean is true only for "true" in any case, so "TRUE" turns sharing
        // on and "1" does not. An absent parameter reaches toBooleanOrFalse as null.
        val withShareTicket = uri.getQueryParameter("withShareTicket")?.toBoolean().toBooleanOrFalse()

        // The subtitle parameter travels as the description, which is the last constructor
        // argument.
        WXMiniProgramShareManager.shareWxMiniProgram(
            activity,
            WxMiniProgramShareInfo(userName, path, title, webUrl, imageUrl, miniProgramType, withShareTicket, description)
        )
    }

    private fun savePhotoToAlbum(uri: Uri) {
        // The activity given to the handler is not used here. The target comes from the tracked
        // activities, newest first, with cleared weak references dropped.
        val imgUrl = uri.getQueryParameter("imgUrl")
        // Most recent activity that is not the deep link trampoline
        val act = MainApplication.instance.activityTracker.activities.reversed()
            .mapNotNull { it.get() }
            .firstOrNull { it !is DeeplinkActivity }
        // Nothing happens and no message is shown when imgUrl is missing, no suitable activity
        // remains or that activity is finishing.
        if (imgUrl != null && act != null && !act.isFinishing) {
            ImageSaver.saveWithPermission(act, ImageInfo(imgUrl))
        }
    }

    private fun startAppMarket(context: Context) {
        context.startMarket()
    }

    private fun showChannelPopupIfNeeded(url: String, activity: Activity, selectedPopupId: String) {
        // A null result means no channel popups are set up, and the method returns quietly.
        val channelPopups = ProvisionManager.INSTANCE.getProvision<List<ChannelPopupItem>>(
            ProvisionType.CHANNEL_POPUP.value
        )
        if (channelPopups != null) {
            // The first popup with the requested id whose deleteFlag is not true is used; without
            // one the method returns.
            val popup = channelPopups.firstOrNull { it.popupId == selectedPopupId && !it.deleteFlag.toBooleanOrFalse() } ?: return
            if (popup.channels.isNullOrEmpty()) return
            // A null conversion still shows the sheet, with an empty channel list.
            val channelItems = popup.convertToChosenChannels() ?: listOf()
            val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
            ChannelSheetDialogFragment
                .newInstance(channelItems, popup.popupTitle())
                .show(supportFragmentManager, "ChannelSheetDialogFragment")
        }
    }

    private fun showPopupDialog(activity: Activity, uri: Uri) {
        val id = uri.getQueryParameter("id") ?: ""
        DialogManager.showPopupDialog(id, activity, false)
    }

    private fun openExternal(uri: Uri, activity: Activity): DeepLinkProcessor {
        uri.getQueryParameter("url")?.let {
            // Only https URLs are checked against the "externalH5" URL whitelist. Everything else,
            // http included, is checked as an app scheme against "externalApp". When the link is
            // not allowed or has no url parameter, nothing happens.
            val canOpen = if (DeepLinkMatcher.isHttpsUrl(it)) {
                DeepLinkMatcher.isUrlWhiteListed(it, "externalH5")
            } else {
                DeepLinkMatcher.isSchemeWhiteListed(it, "externalApp")
            }
            if (canOpen) {
                // The resource title is the default, replaced only by a non-blank title in the
                // locale's parameter.
                var leavingStarbucksTitle = activity.getString(R.string.service_leaving_starbucks_title)
                val titleKey = if (MainApplication.instance.isLocaleEnabled()) "titleZh" else "titleEn"
                uri.getQueryParameter(titleKey)?.takeIf { it.isNotBlank() }?.let {
                    leavingStarbucksTitle = it
                }
                val elementName = uri.getQueryParameter("elementName")
                val jumpAction: () -> Unit = {
                    try {
                        // The positive action is recorded before the launch, so it counts even
                        // when no app handles the URI. ActivityNotFoundException is only logged.
                        deepLinkTracker.trackPopupAction(activity as? AnalyticsContext, elementName, true)
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        Logger.baseInfo("[OpenExternal] activity not found exception: $e")
                    }
                }
                // Opened through DeeplinkActivity: jump without the reminder dialog
                if (activity is DeeplinkActivity) {
                    jumpAction.invoke()
                } else {
                    // Exposure is recorded only when the dialog is shown, so a direct jump from
                    // DeeplinkActivity records the action without any exposure.
                    deepLinkTracker.trackPopupExposure(activity as? AnalyticsContext, elementName)
                    showReminderDialog(
                        activity,
                        leavingStarbucksTitle,
                        negativeClick = { deepLinkTracker.trackPopupAction(activity as? AnalyticsContext, elementName, false) },
                        positiveClick = jumpAction
                    )
                }

            }
        }
        // The work is already done or scheduled above, so the caller always gets an empty
        // processor.
        return DeepLinkProcessor.empty()
    }

    private fun showShareDialog(activity: Activity, channel: String, shareInfo: ThirdPartyShareInfo) {
        // The JSON keys repeat the link's query parameter names, and channel keeps the full
        // comma-separated string so the dialog can offer each channel.
        val shareJson = JsonObject().apply {
            addProperty("channel", channel)
            addProperty("type", shareInfo.type)
            addProperty("desc", shareInfo.description)
            addProperty("title", shareInfo.title)
            addProperty("link", shareInfo.link)
            addProperty("imgUrl", shareInfo.imgUrl)
        }
        (activity as? FragmentActivity)?.let {
            MultiChannelShareDialogFragment.showSharingDialog(it, shareJson)
        }
    }

    private fun showReminderDialog(
        activity: Activity,
        message: String,
        negativeClick: () -> Unit = {},
        positiveClick: () -> Unit = {}
    ) {
        runIfAlive(activity) {
            // The second button is cancel and calls negativeClick, and the first button calls
            // positiveClick. Either defaults to doing nothing, so a caller may pass only the one
            // it needs.
            val dialog = DialogBuilder(it).apply {
                setMessage(message)
                setSecondButton(it.getString(R.string.cancle_button)) {
                    negativeClick()
                }
                setFirstButton(it.getString(R.string.service_reminder_leave_btn)) {
                    positiveClick()
                }
            }
            dialog.show()
        }
    }

    companion object {
        const val PROPERTY_KEY = "id"
    }
}
