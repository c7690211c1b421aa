/*
 * Opens the online chat page through a deep link, either with a URL the caller supplies or with a
 * URL fetched from the data manager for a given client, item and order. gotoChatBotRequest reads
 * the member's full name from the session and fetches on the IO dispatcher via
 * coroutineResourceOf. Back on the main dispatcher, it sends failures and errors to the current
 * activity and opens the chat on success. The nested enums each pair a constant with a fixed type
 * string.
 */
package app.ecommerce.navigation

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import app.ecommerce.ECommerceEntry
import ecommerce.ui.error.handleError
import ecommerce.ui.error.handleFailure
import app.ecommerce.util.coroutineResourceOf
import com.jaldara.cn.ecommerce.BuildConfig
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.network.data.ECommerceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each call reads shared state through ECommerceEntry.getInstance().
 */
object ECommerceNavigation {

    enum class MopType(val type: String) {
        ITEM("EC-MOP-Item"),
        ORDER("EC-MOP-Order")
    }

    enum class DeliveryType2(val type: String) {
        ITEM("EC-Delivery-Item"),
        ORDER("EC-Delivery-Order")
    }

    enum class DiyType(val type: String) {
        ITEM("ec-oms-diy-item"), // 单品
        ORDER("ec-oms-diy-order") // 订单
    }

    enum class StarExchangeType(val type: String) {
        ITEM("ec-star-exchange-item"),
        ORDER("ec-star-exchange-order")
    }

    fun openOnlineChatPage(context: Context, url: String) {
        // The options make the chat page enter with slide_in while the current page leaves with
        // slide_out.
        val bundle =
            ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in, R.anim.slide_out)
        val builder = DeepLinkIntentBuilder(context, "sbux://account.activity/online_chat")
        // The chat page receives the URL under the key url.
        builder.putParam("url", url)
        builder.setOptions(bundle)
        builder.start()
    }

    /**
     * Same as openOnlineChatPage; gotoChatBotRequest opens the chat through this entry point.
     */
    fun openOnlineChat(context: Context, url: String) {
        openOnlineChatPage(context, url)
    }

    fun gotoChatBotRequest(
        context: Context,
        clientId: String,
        itemId: String,
        orderId: String,
        callback: (String) -> Unit
    ) {
        // Read on the calling thread before launching, so the name is taken once per request.
        val memberName = ECommerceEntry.getInstance().app.session.fullName()
        // The main dispatcher runs the status handling and page launch on the UI thread; only the
        // fetch moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val resource = coroutineResourceOf(Dispatchers.IO) {
                ECommerceEntry.getInstance().dataManager.getChatbot(
                    memberName,
                    clientId,
                    itemId,
                    orderId
                )
            }
            // A code other than 100 arrives as FAILURE and a thrown exception as ERROR, so the
            // fetch does not throw here except on cancellation.
            when (resource.status) {
                ECommerceState.FAILURE -> {
                    // Neither FAILURE nor ERROR calls callback; if no activity is current, the
                    // message is not shown.
                    ECommerceEntry.getInstance()
                        .app
                        .activityTracker.currentActivity
                        ?.handleFailure(resource.failureMessage)
                }
                ECommerceState.ERROR -> {
                    // Only this build flavor shows the exception text; other flavors show the
                    // handler's default error.
                    if (BuildConfig.FLAVOR == "stag") {
                        ECommerceEntry.getInstance()
                            .app
                            .activityTracker.currentActivity
                            ?.handleError(resource.throwable?.message.orEmpty())
                    } else {
                        ECommerceEntry.getInstance()
                            .app
                            .activityTracker.currentActivity
                            ?.handleError()
                    }
                }
                else -> {
                    if (resource.isSuccessfully) {
                        // If the data or its url is null, the coroutine ends without calling
                        // callback.
                        val data = resource.data ?: return@launch
                        val url = data.url ?: return@launch
                        openOnlineChat(context, url)
                        callback("success")
                    } else {
                        callback("failure")
                    }
                }
            }
        }
    }
}
