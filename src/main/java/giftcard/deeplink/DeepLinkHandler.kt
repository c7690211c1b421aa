/*
 * Turns gift-card deep link URLs into DeepLinkProcessor objects that open the matching screen.
 * onParseDeepLink parses the URL and dispatches on its lowercased host. Each goto helper builds an
 * Intent whose extras are copied from query parameters, wraps it in IntentDeepLinkProcessor, and
 * sets login, show mode or request code on it. Unknown hosts yield null. Recognised links that
 * lack needed data, or that are served by a popup or dialog instead of a pushed page, yield
 * DeepLinkProcessor.empty(). The only shared state written here is GiftCardEntry's partySRKitInfo
 * map.
 */
package giftcard.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.logging.LogSink
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.deeplink.processor.IntentDeepLinkProcessor
import app.util2.intOrZero
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.entrance.GiftCardEntry
import o.x.a.l0.f.nav.showReloadDialog
import delivery.HomeNavigator
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity
import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity
import com.jaldara.cn.giftcard.ui.order.EventSRKitDetailActivity
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity
import com.jaldara.cn.giftcard.ui.pay.SvcPurchaseActivity
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardActivity
import com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailActivity
import com.jaldara.cn.giftcard.ui.srkit.list.SRKitListActivity
import com.jaldara.nuwa.router.annotation.RouterService
import app.shared.service.locator.ServiceLocator
import java.util.Locale

@RouterService
class DeepLinkHandler : DeepLinkParseListener, LogSink {

    val key: String = "deep_link_gift_card"

    /**
     * A null result leaves the link to other listeners, while an empty processor means the host
     * was recognised but nothing is pushed.
     */
    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        val navigator = ServiceLocator.get(HomeNavigator::class.java, "homeService")
        // This home intent becomes the second IntentDeepLinkProcessor argument in the branches
        // that pass one on. It is a bare Intent when no homeService navigator is registered, and
        // the remaining branches pass null.
        val intent = navigator?.homeIntent(act) ?: Intent()
        val uri = Uri.parse(url)
        // The host is lowercased with Locale.ROOT, so CAMERA and camera both match whatever the
        // device locale is. Camera links return from here, before the when is reached.
        if ("camera" == uri.host?.lowercase(Locale.ROOT)) {
            return gotoScanARSinActivity(uri, act)
        }
        // A null host lowercases to null, falls to else and returns null.
        return when (uri.host?.lowercase(Locale.ROOT)) {
            /**
             * 扫码AR SIN页
             */
            "camera" -> {
                gotoScanARSinActivity(uri, act)
            }
            "svc-view" -> {
                gotoSvcView(act, uri)
            }
            /**
             * svc 新加卡页
             */
            "giftcard-add" -> {
                val processor = gotoAddPhysicalGiftCardActivity(uri, act, intent)
                // Its helper sets only PUSH mode, so login is turned on here, after the processor
                // is built.
                processor.setRequireLogin(true)
                processor
            }
            /**
             * svc 扫码页
             */
            "giftcard-scan-qrcode" -> {
                // Opens the same ScanSignInActivity as the camera host, but with no extras and
                // without asking for login.
                gotoScanSignInActivity(act, intent)
            }
            "msr-code" -> {
                gotoRevampQrcodeActivity(act, intent)
            }
            "gift-my-srkits" -> {
                gotoSRKits(act, uri)
            }
            /**
             * srkit 购买页
             */
            "gift-srkit-detail" -> {
                gotoSrkitDetailPage(uri, act, intent)
            }
            "gift-my-srkit-detail" -> {
                gotoSRKitDetail(act, uri)
            }
            "svc-onstockcard" -> {
                // Returns an empty processor unless a session token exists; see
                // gotoSvcOnStockCard.
                gotoSvcOnStockCard(uri, act, intent)
            }
            /*
             * svc类型商品详情页
             */
            "gift-svc-detail" -> {
                gotoSvcPurchaseActivity(uri, act, intent)
            }
            /**
             * svc类型商品列表页
             */
            "svc-catalog" -> {
                gotoSvcCatalog(act)
            }

            /**
             * 礼品卡卡面列表页
             */
            "svc-cards" -> {
                gotoSvcCards(act, uri)
            }
            "srkit-for-event-commodity-detail" -> {
                // The raw url is passed as well, because the usesence check searches the whole
                // string and not only the query parameter.
                gotoEventSRKitDetailActivity(url, uri, act, intent)
            }
            "svc-reload" -> {
                //svc 充值流程
                handleSvcReload(act, uri)
            }
            else -> null
        }
    }

    /**
     * When the url mentions usesence in any case, the map is emptied first and then holds at most
     * one entry. For example, sku=A1&usesence=party leaves {A1=party}, while sku=A1&usesence=
     * leaves the map empty.
     */
    private fun gotoEventSRKitDetailActivity(url: String, uri: Uri, act: Activity, intent: Intent): DeepLinkProcessor {
        // 链接带有 usesence 时，记录 sku 对应的 usesence
        if (url.contains("usesence", ignoreCase = true)) {
            GiftCardEntry.get().partySRKitInfo.clear()
            val sku = uri.getQueryParameter("sku") ?: ""
            val usesence = uri.getQueryParameter("usesence") ?: ""
            if (sku.isNotEmpty() && usesence.isNotEmpty()) {
                GiftCardEntry.get().partySRKitInfo[sku] = usesence
            }
        }
        // Only a missing sku stops here. A present but empty sku still opens the page, and by this
        // point the map may already have been cleared.
        val sku = uri.getQueryParameter("sku") ?: return DeepLinkProcessor.empty()

        val processor = getSRKitDetailActivityIntent(act, sku, intent)
        processor.setRequireLogin(true)
        return processor
    }

    private fun gotoSRKitDetail(act: Activity, uri: Uri): DeepLinkProcessor {
        val i = Intent(act, SRKitDetailActivity::class.java)
        // When srkitNum is absent, the extra holds null.
        i.putExtra("srkitNum", uri.getQueryParameter("srkitNum"))
        val processor = IntentDeepLinkProcessor(i, null)
        processor.setRequireLogin(true)
        return processor
    }

    private fun gotoSRKits(act: Activity, uri: Uri): DeepLinkProcessor {
        val i = Intent(act, SRKitListActivity::class.java)
        val processor = IntentDeepLinkProcessor(i, null)
        processor.setRequireLogin(true)
        return processor
    }

    private fun gotoScanARSinActivity(uri: Uri, act: Activity): DeepLinkProcessor {
        val intent = Intent(act, ScanSignInActivity::class.java)
        intent.putExtra("categoryid", uri.getQueryParameter("categoryid"))
        intent.putExtra("tab", uri.getQueryParameter("tab"))
        intent.putExtra("param", uri.getQueryParameter("param"))
        val processor = IntentDeepLinkProcessor(intent, null)
        processor.setRequireLogin(true)
        return processor
    }

    /**
     * Example: scenario=popup with sku=A1 on a FragmentActivity asks the srkit service to show A1
     * and pushes no page. On any other activity the popup is skipped, yet the result is still
     * empty. Any other scenario pushes the detail page.
     */
    private fun gotoSrkitDetailPage(uri: Uri, act: Activity, intent: Intent): DeepLinkProcessor {
        val sku = uri.getQueryParameter("sku") ?: return DeepLinkProcessor.empty()
        val scenario = uri.getQueryParameter("scenario")
        if (scenario == "popup") {
            if (act is FragmentActivity) {
                val navigator =
                    ServiceLocator.get(GiftCardNavigator::class.java, "giftCardService")
                navigator?.getSRKitService()?.navigateToSRKit(act, sku)
            }
            return DeepLinkProcessor.empty()
        }
        // This is fully qualified because the imported SRKitDetailActivity is the srkit.detail one
        // used by gotoSRKitDetail.
        val it = Intent(act, com.jaldara.cn.giftcard.ui.srkit.SRKitDetailActivity::class.java).putExtra("sku", sku)
        return IntentDeepLinkProcessor(it, intent)
    }

    /**
     * Without a session token nothing opens. The sku comes from the id parameter. An amount of 100
     * becomes 100L, while an amount that is missing or non-numeric, such as 1.5, leaves the amount
     * key unset.
     */
    private fun gotoSvcOnStockCard(uri: Uri, act: Activity, intent: Intent): DeepLinkProcessor {
        val app = MainApplication.get()
        if (app.hasSessionToken()) {
            val amount = uri.getQueryParameter("amount")?.toLongOrNull()
            val bundle = Bundle()
            bundle.putString("sku", uri.getQueryParameter("id"))
            if (amount != null) {
                bundle.putLong("amount", amount)
            }
            val it = Intent(act, SvcPurchaseActivity::class.java).putExtras(bundle)
            val processor = IntentDeepLinkProcessor(it, intent)
            // Request code 35 is the same one gotoSvcPurchaseActivity uses, so a result from
            // either path arrives under one code.
            processor.setRequestCode(35)
            processor.setShowMode(ShowMode.PUSH)
            return processor
        } else {
            return DeepLinkProcessor.empty()
        }
    }

    private fun gotoSvcPurchaseActivity(uri: Uri, act: Activity, intent: Intent): DeepLinkProcessor {
        val sku = uri.getQueryParameter("sku") ?: return DeepLinkProcessor.empty()
        val it = Intent(act, SvcPurchaseActivity::class.java).putExtra("sku", sku)
        val processor = IntentDeepLinkProcessor(it, intent)
        processor.setShowMode(ShowMode.PUSH)
        processor.setRequestCode(35)
        return processor
    }

    /**
     * Public, with intent defaulting to null. Unlike the camera path, it sets no login requirement
     * and passes no extras.
     */
    fun gotoScanSignInActivity(act: Activity, intent: Intent? = null): DeepLinkProcessor {
        val it = Intent(act, ScanSignInActivity::class.java)
        return IntentDeepLinkProcessor(it, intent)
    }

    /**
     * When uri is null, pageType defaults to srkitAndSvc. A uri without the parameter stores a
     * null pageType.
     */
    private fun gotoAddPhysicalGiftCardActivity(uri: Uri?, act: Activity, intent: Intent): IntentDeepLinkProcessor {
        val bundle = Bundle()
        if (uri == null) {
            bundle.putString("pageType", "srkitAndSvc")
        } else {
            bundle.putString("pageType", uri.getQueryParameter("pageType"))
        }
        val it = Intent(act, AddPhysicalGiftCardActivity::class.java).putExtras(bundle)
        val processor = IntentDeepLinkProcessor(it, intent)
        processor.setShowMode(ShowMode.PUSH)
        return processor
    }

    /**
     * Public, with intent defaulting to null, and it always requires login.
     */
    fun gotoRevampQrcodeActivity(act: Activity, intent: Intent? = null): DeepLinkProcessor {
        val it = Intent(act, RevampQrcodeActivity::class.java)
        val processor = IntentDeepLinkProcessor(it, intent)
        processor.setRequireLogin(true)
        return processor
    }

    /**
     * It leaves login unset; gotoEventSRKitDetailActivity sets it on the returned processor.
     */
    private fun getSRKitDetailActivityIntent(act: Activity, sku: String, intent: Intent?): IntentDeepLinkProcessor {
        val it = Intent(act, EventSRKitDetailActivity::class.java).putExtra("sku", sku)
        return IntentDeepLinkProcessor(it, intent)
    }

    private fun gotoSvcView(act: Activity, uri: Uri): DeepLinkProcessor {
        // svc-view is handled exactly like svc-cards.
        return gotoSvcCards(act,uri)
    }

    private fun gotoSvcCatalog(act: Activity): DeepLinkProcessor {
        val it = Intent(act, GiftCardCatalogActivity::class.java)
        val processor = IntentDeepLinkProcessor(it, null)
        processor.setRequireLogin(true)
        return processor
    }

    private fun gotoSvcCards(act: Activity, uri: Uri): DeepLinkProcessor {
        val i = Intent(act, RevampGiftCardActivity::class.java)
        // The data parameter is forwarded unparsed; it is null when absent.
        i.putExtra("data", uri.getQueryParameter("data"))
        val processor = IntentDeepLinkProcessor(i, null)
        processor.setRequireLogin(true)
        return processor
    }

    private fun handleSvcReload(act: Activity, uri: Uri): DeepLinkProcessor {
        // From DeeplinkActivity the catalog class comes from the giftCardService navigator: the link
        // came through it when it is the activity handed over or the newest one (it hands over the
        // activity below it). Elsewhere a reload dialog opens only on a FragmentActivity, and no
        // page is pushed.
        return if (act is DeeplinkActivity || MainApplication.get().getCurrentBaseActivity() is DeeplinkActivity) {
            val it =
                Intent(act, ServiceLocator.get(GiftCardNavigator::class.java, "giftCardService").getGiftCardCatalogActivityClass())
            IntentDeepLinkProcessor(it, null)
        } else {
            if (act is FragmentActivity) {
                // A missing or non-integer amount gives null from toIntOrNull before intOrZero is
                // applied.
                showReloadDialog(act, uri.getQueryParameter("amount")?.toIntOrNull().intOrZero())
            }
            return DeepLinkProcessor.empty()
        }
    }
}
