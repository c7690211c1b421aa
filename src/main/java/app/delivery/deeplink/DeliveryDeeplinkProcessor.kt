/*
 * Handles push messages of the delivery type and turns them into navigation. A message with a
 * deeplink and a notification opens that link. It goes through a live app activity when one is
 * tracked, and through the push proxy activity otherwise. Any other message instead fetches the
 * order named in its vars. It then routes by the order's status to the receipt, rating dialog,
 * home or order-history screen. Navigator services are looked up at each use, and a missing
 * service makes the step end silently.
 */
package app.delivery.deeplink

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.TaskStackBuilder as TaskStackBuilderCompat
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.delivery.nav.DeliveryNavigator
import app.di.ModEntry
import app.lifecycle.ModuleLifeCycleManager
import app.logging.LogSink
import app.pickup.settings.DeliveryStore
import app.push.NotificationContent
import app.push.PushProcessor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.push.PushDeepLinkProxyActivity
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.nuwa.router.annotation.RouterService
import delivery.HomeNavigator
import delivery.OrderTab
import io.reactivex.disposables.CompositeDisposable
import app.shared.service.locator.ServiceLocator

@RouterService
class DeliveryDeeplinkProcessor : PushProcessor, LogSink {

    private val jsonParser: JsonParser by lazy {
        JsonParser()
    }

    /**
     * Holds every order-detail subscription made by getDeliveryOrder.
     */
    private val mDisposables = CompositeDisposable()

    val app = MainApplication.getInstance()

    // Returns the first tracked activity whose class belongs to this app's package
    private fun getAttachedContext(): Activity? {
        return app.activityTracker.activities.toList().firstOrNull {
            // Activities are held as references that can be cleared; a cleared entry, or one
            // without a component or class name, never matches.
            val activity = it.get()
            val componentName = activity?.componentName
            val className = componentName?.className
            if (activity != null && componentName != null && className != null ) {
                // The match is a substring test, so any activity class whose name contains the
                // package name counts, and the first such entry in tracker order wins.
                className.contains(app.packageInfo.applicationInfo.packageName)
            } else {
                false
            }
        }?.get()
    }

    /**
     * The match is exact and case-sensitive, so only the string "DELIVERY" is accepted.
     */
    private val canProcessPushType = listOf("DELIVERY")

    override fun needProcess(messageType: String): Boolean {
        return canProcessPushType.contains(messageType)
    }

    override fun process(context: Context, type: String, notification: NotificationContent?, extra: String) {
        // The extra must parse to a JSON object, since the result is cast to JsonObject below.
        val jsonObject = jsonParser.parse(extra)

        processDeliveryDispatch(context, jsonObject as JsonObject, notification)
    }

    private fun processDeliveryDispatch(context: Context, jsonObject: JsonObject, notification: NotificationContent?) {
        val deeplink = jsonObject.get("deeplink")?.asString?.replace(" ", "")
        Log.i("devuser","deeplink:$deeplink,context:${context.javaClass.simpleName}")
        // The link route needs both a non-blank deeplink and a notification. Otherwise control
        // falls through to the order-id route.
        if (!deeplink.isNullOrBlank() && notification != null) {
            getAttachedContext()?.let {
                Log.i("devuser","getAttachedContext:${it.javaClass.simpleName}")
                // When resumed, the link is handed to DeepLinkManager with the live activity. If
                // not, a fresh intent targets that same activity class, carrying the link as data
                // and the channel name as its type.
                if (ModuleLifeCycleManager.getInstance().resumed) {
                    DeepLinkManager.handleDeepLink(it, deeplink, DeepLinkChannel.EXTERNAL)
                } else {
                    val i = Intent(context, it::class.java)
                    i.setDataAndType(Uri.parse(deeplink), DeepLinkChannel.EXTERNAL.name)
                    val stackBuilder = TaskStackBuilder.create(context)
                    stackBuilder.addNextIntent(i)
                    stackBuilder.startActivities()
                }
            } ?: run {
                Log.i("devuser","getAttachedContext == null")
                val intent = PushDeepLinkProxyActivity.createIntent(context, deeplink)
                val stackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addNextIntent(intent)
                stackBuilder.startActivities()
            }
        } else {
            // A message without vars.orderid does nothing, and a failed fetch returns null, which
            // the let below skips.
            jsonObject.get("vars").asJsonObject.get("orderid")?.asString?.let { orderId ->
                getDeliveryOrder(orderId) { response ->
                    response?.let {
                        processDelivery(it, context)
                    }
                }
            }
        }
    }

    /**
     * Opens the receipt screen with the order id; if no navigator is registered, nothing happens.
     */
    private fun processDeliveryMbpCase(orderId: String, context: Context) {
        val deliveryNavigator = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService") ?: return
        val intent = deliveryNavigator.getDeliveryReceiptActivityIntent(context)
        intent.putExtra("order_id", orderId)
        startIntent(context, intent)
    }

    private fun processDelivery(orderData: DeliveryOrderData, context: Context) {
        LogSink.d("Delivery diff 1")
        LogSink.d("Delivery diff 1 id ${orderData.id}")
        // Completed orders with a coupon go to the receipt. Completed orders without one get the
        // rating dialog or the home screen. Cancelled orders and every other status open the
        // history tab.
        when (orderData.status?.orderStatus) {
            DeliveryOrderData.OrderStatus.COMPLETED.code -> {
                if (orderData.hasCoupon()) {
                    processDeliveryMbpCase(orderData.id.orEmpty(), context)
                } else {
                    // In the foreground, the rating dialog is shown over the current base
                    // activity. Otherwise the id is stored in DeliveryStore and passed to home,
                    // and the flags reuse an existing home instance instead of stacking a new one.
                    if (ModuleLifeCycleManager.getInstance().resumed) {
                        app.currentBaseActivity?.let {
                            ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")
                                ?.autoShowDeliveryRatingDialog(app, orderData.id.orEmpty(), it)
                        }
                    } else {
                        val homeNavigator = ServiceLocator.getService(HomeNavigator::class.java, "homeService") ?: return
                        DeliveryStore.completedOrder = orderData.id
                        val intent = homeNavigator.homeIntent(context)
                        intent.putExtra("completed_order_id", orderData.id)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }
            // This branch opens the history tab and also passes the cancelled order id. The else
            // branch below does the same without that id.
            DeliveryOrderData.OrderStatus.CANCELLED.code -> {
                val deliveryNavigator = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService") ?: return
                LogSink.d("Delivery diff 2 cancelled")
                val parentIntent = deliveryNavigator.getDeliveryActivityIntent(context)
                parentIntent.putExtra("parent_goto_code", OrderTab.HISTORY.code)
                parentIntent.putExtra("cancelled_order_id", orderData.id)
                parentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startIntent(context, parentIntent)
            }
            else -> {
                val deliveryNavigator = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService") ?: return
                LogSink.d("Delivery diff 3 other")
                val parentIntent = deliveryNavigator.getDeliveryActivityIntent(context)
                parentIntent.putExtra("parent_goto_code", OrderTab.HISTORY.code)
                parentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startIntent(context, parentIntent)
            }
        }
    }

    /**
     * Errors are mapped to a null callback, so callers see a single path. The subscription is kept
     * in mDisposables.
     */
    private fun getDeliveryOrder(orderId: String, callback: (DeliveryOrderData?) -> Unit) {
        mDisposables.add(ModEntry.getInstance().modDataManager
            .getOrderDetail(DeliveryOrderDetailRequest(orderId))
            .subscribe({ response ->
                callback.invoke(response)
            }, {
                callback.invoke(null)
            }))
    }

    /**
     * Uses the androidx compat TaskStackBuilder to start the intent as a one-entry stack.
     */
    private fun startIntent(context: Context, intent: Intent) {
        val stackBuilder = TaskStackBuilderCompat.create(context)
        stackBuilder.addNextIntent(intent)
        stackBuilder.startActivities()
    }
}
