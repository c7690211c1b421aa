/*
 * Turns incoming push payloads into app actions. processMessage handles data-only messages: it
 * rebroadcasts OMS events, or writes a new card balance and broadcasts the old one.
 * processNotification parses the extra JSON, sends a receive event and switches on its "type"
 * field to post a system notification, start executor jobs, show in-app dialogs or send local
 * broadcasts. Most branches build through getNotificationBuilder and one of the two
 * getContentIntent overloads, which put SendNotificationGaActivity on top of the target intents.
 * Delivery pushes are asynchronous: the order is fetched or diffed through app.executor, then
 * processDelivery picks a notification or a rating dialog by order status.
 */
package com.jaldara.cn.core.receiver

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.entity.MiniPromotionNotificationEntity
import com.jaldara.cn.common.env.CrashlyticsEnv
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.MathUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.manager.LifeCycleDialogUtils
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.CampaignUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.LauncherActivity
import com.jaldara.cn.ui.SendNotificationGaActivity
import com.jaldara.cn.ui.UdpWebViewActivity
import com.jaldara.cn.ui.account.AccountActivity
import com.jaldara.cn.ui.account.DeliveryReceiptActivity
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.stores.StoreDetailsActivity
import com.jaldara.cn.ui.welcome.HomeActivity
import com.jaldara.cn.ui.welcome.RatingDialogFragment

import java.io.Serializable

/**
 * Holds no per-push state beyond two lazily created helpers, so each call depends only on its
 * arguments and the current state of app and dataManager.
 */
class PushProcessor(val dataManager: DataManager, val app: MobileApp) : LoggingProvider, GaProvider, JobProvider {

    /**
     * Created on first use and reused by both entry points to turn payload strings into JSON
     * trees.
     */
    private val mParser by lazy {
        JsonParser()
    }

    /**
     * Built only the first time a generic notification carries a deeplink; it needs both app and
     * dataManager to resolve routes.
     */
    private val mRouter by lazy {
        UrlRouteUtil(app, dataManager)
    }

    /**
     * The type argument selects the branch, and jsonStr must be a JSON object string; unknown
     * types are only logged.
     */
    fun processMessage(context: Context, type: String, jsonStr: String?) {
        d("JPush message string $type")
        d("JPush message extra string $jsonStr")
        // Both null and "" end processing here, before parsing, so no broadcast or database write
        // happens for an empty payload.
        if (jsonStr.isNullOrEmpty()) {
            e("JPush EXTRA is null or empty")
            return
        }
        // Parsed once up front; the OMS branch forwards the raw string, while the POS branch reads
        // "card" and "balance" from this object.
        val extrasJson = mParser.parse(jsonStr) as JsonObject
        when (type) {
            "OMS_EVENT" -> {
                // Receivers registered for this action get the unparsed payload under "message"
                // and do their own parsing.
                val intent = Intent()
                intent.action = "OMS_MESSAGE_ACTION_FILTER"
                intent.putExtra("message", jsonStr)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                app.sendBroadcast(intent)
            }
            "POS" -> {
                // refresh card/balance whether app is in background or foreground
                app.executor.startCustomerJob()
                // The card lookup and the balance write run in one transaction, so the stored
                // balance changes only when a card with the pushed id exists.
                val realm = app.executor.realm
                realm.executeTransaction {
                    // firstOrNull makes a missing card a no-op: no balance update and no
                    // broadcast.
                    val card = it.where(SvcModel::class.java).equalTo("id", extrasJson["card"].asString)
                            .findAll().firstOrNull()
                    card?.let {
                        val intent = Intent()
                        intent.action = "POS_MESSAGE_ACTION_FILTER"
                        intent.putExtra("card", it.id)
                        // oldBalance is taken before the assignment two lines below, so receivers
                        // get the previous value in the extra, while the stored card already holds
                        // the new one.
                        intent.putExtra("oldBalance", it.balance)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        it.balance = extrasJson["balance"].asDouble
                        app.sendBroadcast(intent)
                    }
                }
            }
            else -> d("Un-know JPush message type $type")
        }
    }

    /**
     * Unlike processMessage, the payload carries the notification id and text; id is reused in
     * notify(), so a later push with the same id replaces the shown notification.
     */
    fun processNotification(context: Context, id: Int, title: String, alert: String, extra: String?) {
        d("JPush notification id $id")
        d("JPush notification title $title")
        d("JPush notification extra alert $alert")
        d("JPush notification extra extra $extra")
        // Null or empty extras stop here, before the receive event is sent or any notification is
        // built.
        if (extra.isNullOrEmpty()) {
            e("JPush EXTRA is null or empty")
            return
        }
        val sendGaIntent = Intent(app, SendNotificationGaActivity ::class.java)
        sendGaIntent.putExtra("title", alert)
        val obj = mParser.parse(extra) as JsonObject
        // Falls back to the alert text when the payload has no templateId; for example, with no
        // templateId and alert "Order ready", "Order ready" is used both for this event and as the
        // title extra of every content intent below.
        val templateId = obj["templateId"]?.asString ?: alert
        sendGaEvent(GaEnum.sent_notification_title(templateId))

        // A payload with no "type" field gives null here and ends in the else branch, which
        // handles it like a generic deeplink notification.
        when(obj["type"]?.asString) {
            "VERSION_UP" -> {
                // The version job is started before the notification, and the launcher is told
                // through extras that a newer version exists, with the alert as its message.
                app.executor.startAppVersionJob()
                val builder = getNotificationBuilder(title, alert)
                val resultIntent = Intent(context, LauncherActivity::class.java)
                resultIntent.putExtra("newVersionAvailable", true)
                resultIntent.putExtra("newVersionMessage", alert)
                val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
                builder.setContentIntent(resultPendingIntent)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                val notification = builder.build()
                app.notificationManager.notify(id, notification)
            }
            "POS" -> {
                // Both fields are read without null checks, so this branch expects "txnType" and
                // "card" in every POS payload.
                val txnType = obj["txnType"].asString
                val cardId = obj["card"].asString
                // "refund" and "reload" get the reload icon; every other transaction type,
                // including "payment", gets the payment icon.
                val notificationBuilder = when(txnType) {
                    "refund", "reload" -> getNotificationBuilder(title, alert, R.drawable.ic_notification_reload)
                    else -> getNotificationBuilder(title, alert, R.drawable.ic_notification_payment)
                }
                val resultIntent = Intent(context, GiftCardActivity::class.java)
                // These extras make GiftCardActivity open on its cards section and focus on the
                // card from the payload.
                resultIntent.putExtra("parent_goto_code", GiftCardActivity.GOTO.CARDS.code)
                resultIntent.putExtra("is_from_notification", true)
                resultIntent.putExtra("child_card_id", cardId)
                val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
                notificationBuilder.setContentIntent(resultPendingIntent)
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                app.notificationManager.notify(id, notificationBuilder.build())
                // The rating prompt follows payments and reloads but not refunds, and only after
                // the notification has been posted.
                when (txnType) {
                    "payment", "reload" -> {
                        showRatingPopup()
                    }
                }
            }
            "DELIVERY" -> processDeliveryDispatch(context, id, title, alert, templateId, obj)
            "REGISTER_REMINDER" -> {
                // NOOP
            }
            "URL" -> {
                // The link is taken from the payload as is and opened through ACTION_VIEW, so
                // whichever app handles the URI opens it on tap.
                val link = obj["link"].asString
                val notificationBuilder = getNotificationBuilder(title, alert, R.drawable.ic_open_in_browser_white_24dp)
                val resultIntent = Intent(Intent.ACTION_VIEW)
                resultIntent.data = Uri.parse(link)
                val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
                notificationBuilder.setContentIntent(resultPendingIntent)
                app.notificationManager.notify(id, notificationBuilder.build())
            }
            "CUTOVER_PUSH" -> {
                // Signed-out users get nothing; when signed in, the body comes from the migration
                // banner content, and a null banner also means no notification.
                if (app.isSignedIn()) {
                    val detailString = MigrationUtil.getBannerContent(MobileApp.instance())
                    detailString?.let {
                        // Title and text are left empty because the banner HTML, formatted by
                        // MsrUtil, goes into the expanded big-text style instead.
                        val cutoverNotificationBuilder = getNotificationBuilder("", "")
                        val notifyIntent = getCutoverPushIntent(context)
                        // An empty string is passed as the title extra, so the tap is not tied to
                        // this push's templateId.
                        val resultPendingIntent = getContentIntent(context, notifyIntent, "")
                        cutoverNotificationBuilder.setContentIntent(resultPendingIntent)
                        val bigStyle = NotificationCompat.BigTextStyle()
                        bigStyle.bigText(MsrUtil.formatHtml(it))
                        cutoverNotificationBuilder.setStyle(bigStyle)
                        val notification = cutoverNotificationBuilder.build()
                        app.notificationManager.notify(id, notification)
                    }
                }
            }
            "MSR_LIFECYCLE" -> {
                // The whole lifecycle branch, including the broadcast, is skipped for signed-out
                // users.
                if (app.isSignedIn()) {

                    // Read again without a fallback, so this branch needs "templateId" in the
                    // payload, unlike the fallback used on the earlier line.
                    val tempId = obj["templateId"].asString
                    d("Template id $tempId")

                    val timestamp = obj["timestamp"].asLong

                    // A missing "vars" object becomes the literal "{}", so later helpers always
                    // get a JSON object string.
                    val tempVars = obj["vars"]?.asJsonObject?.toString() ?: "{}"
                    d("Template vars $tempVars")

                    val gaAction = String.format("Receive notification - %s", tempId)
                    sendGaEvent("Push notifications", "Lifecycle Push", gaAction)

                    // Template "28" is handled fully here and returns early, so it never reaches
                    // the background notification, the saved dialog data or the broadcast below.
                    when(tempId) {
                        "28" -> {
                            d("This is a reach gold event")
                            // Only customers without an address get the notification, and the
                            // preference is set first so the app records that it already asked.
                            if (!UserPrefsUtil.isCustomerHasAddress(app)) {
                                // Give a notification to address registration
                                AppPrefsUtil.setAskedToCompletedAddressForGoldCard(app)
                                val builder = getNotificationBuilder(title, alert)
                                val accountIntent = Intent(context, AccountActivity::class.java)
                                val resultIntent = Intent(context, ProfileEditorActivity::class.java)
                                resultIntent.putExtra("TO_code", ProfileEditorActivity.TO.ADDRESS as Serializable)
                                // The two-intent overload stacks AccountActivity below
                                // ProfileEditorActivity, so back from the address screen goes to
                                // the account screen.
                                val resultPendingIntent = getContentIntent(context, listOf(accountIntent, resultIntent), templateId)
                                builder.setContentIntent(resultPendingIntent)
                                builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                                app.notificationManager.notify(id, builder.build())
                            }
                            return
                        }
                    }

                    // A notification is posted when the app is in the background or no lifecycle
                    // receiver is ready; the broadcast below is sent in every case, so a
                    // foreground app with a ready receiver only gets the broadcast.
                    if (!app.isForeground() || !app.isMsrLifeCycleReceiverReady()) {
                        d("App is in background or no receiver is ready")
                        val builder = getNotificationBuilder(title, alert)
                        // LifeCycleDialogUtils builds the target intent from the template data;
                        // HomeActivity is placed below it so back lands on home.
                        val resultIntent = LifeCycleDialogUtils.pushReceived(timestamp, tempId, tempVars, context)
                        val homeIntent = Intent(context, HomeActivity::class.java)
                        val resultPendingIntent = getContentIntent(context, listOf(homeIntent, resultIntent), templateId)
                        builder.setContentIntent(resultPendingIntent)
                        builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                        app.notificationManager.notify(id, builder.build())
                    }

                    val intent = Intent()
                    intent.action = "MSR_LIFE_CYCLE_ACTION_FILTER"
                    intent.putExtra("timestamp", timestamp)
                    intent.putExtra("templateId", tempId)
                    intent.putExtra("templateVars", tempVars)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // Save the LifeCycle push data when it needs a dialog on the UI layer
                    if (LifeCycleDialogUtils.shouldPopUpDialog(tempVars)) {
                        LifeCycleDialogUtils.saveLifeCyclePushData(timestamp, tempId, tempVars)
                    }
                    app.sendBroadcast(intent)
                }
            }
            "NEARBY_ROASTERY" -> {
                // Only the first campaign tagged "roastery_onramp" counts; without one, nothing
                // happens.
                app.campaigns.firstOrNull {
                    it.jtag == "roastery_onramp"
                }?.let {
                    if (CampaignUtil.shouldDisplayNotification(it.origin, it.actions.display)) {
                        // The shown flag is set only after notify() succeeds, so this notification
                        // appears at most once per stored preference, and a null store leaves the
                        // flag unset for a later push.
                        val showed = AppPrefsUtil.getIsRoasteryNotificationShowed(app)
                        if (!showed) {
                            CampaignUtil.getRoasteryStoreDetailsV2(context)?.let { store ->
                                val builder = getNotificationBuilder(title, alert)
                                val homeIntent = Intent(context, HomeActivity::class.java)
                                val notifyIntent = Intent(context, StoreDetailsActivity::class.java)
                                notifyIntent.putExtra("store_details", store as Parcelable)
                                val resultPendingIntent = getContentIntent(context, listOf(homeIntent, notifyIntent), templateId)
                                builder.setContentIntent(resultPendingIntent)

                                // Splits the alert on the first "|": "New roastery | Visit today"
                                // gives title "New roastery" and text "Visit today"; with no "|",
                                // both calls return the whole alert, so title and text match.
                                val roasteryTitle = alert.substringBefore("|").trim()
                                val roasterySubTitle = alert.substringAfter("|").trim()

                                builder.setStyle(NotificationCompat.BigTextStyle().apply {
                                    setBigContentTitle(roasteryTitle)
                                    bigText(roasterySubTitle)
                                })
                                app.notificationManager.notify(id, builder.build())
                                AppPrefsUtil.setIsRoasteryNotificationShowed(app)
                            }
                        }
                    }
                }
            }
            "WSG_BUNDLED" -> {
                // Starts the cards job, then posts a plain notification whose tap only opens the
                // launcher.
                app.executor.startCardsJob()
                val builder = getNotificationBuilder(title, alert)
                val resultIntent = Intent(context, LauncherActivity::class.java)
                val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
                builder.setContentIntent(resultPendingIntent)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                val notification = builder.build()
                app.notificationManager.notify(id, notification)
            }
            "MINI_PROMOTION" -> {
                // "vars" must be an object here; it is mapped by Gson into the entity, and the
                // notification id, title and alert are then copied in so the entity holds
                // everything needed later.
                val vars = obj["vars"].asJsonObject
                val entity = Gson().fromJson(vars, MiniPromotionNotificationEntity::class.java)
                entity.setNotificationId(id)
                entity.setNotificationTitle(title)
                entity.setAlert(alert)
                val promotionType = entity.getPromotionType()
                // Only these four types are handed to the in-app job while the app is in the
                // foreground; EXPIRING_PROMOTION, REACHING_MILESTONE and any other type always get
                // a system notification.
                if (app.isForeground() && (promotionType == "ACHIEVED_MILESTONE"
                                || promotionType == "ACHIEVED_PROMOTION" || promotionType == "NEW_PROMOTION"
                                || promotionType == "RECOMMENDATION_PROMOTION")) {
                    entity.setIsForeground(true)
                    this.startMiniPromotionNotificationJob(entity, false)
                } else {
                    entity.setIsForeground(false)
                    val notificationBuilder = getNotificationBuilder(title, alert)
                    // The tap goes to MiniPromotionNotificationReceiver as a broadcast carrying
                    // the whole entity, not to an activity stack, so no SendNotificationGaActivity
                    // is added on this path.
                    val notifyIntent = Intent(context, MiniPromotionNotificationReceiver::class.java)
                    notifyIntent.action = "com.starbuck.minipromotion.Intent.ACTION_MINI_PROMOTION"
                    notifyIntent.putExtra("miniPromotionNotificationEntity", entity as Parcelable)
                    notifyIntent.putExtra("miniPromotionNotificationFlag", true)
                    // The request code is a random value from MathUtil.randInt(0, 100), not the
                    // time-based code used by getContentIntent.
                    val intent = PendingIntent.getBroadcast(context,
                            MathUtil.randInt(0, 100), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    notificationBuilder.setContentIntent(intent)
                    notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                    app.notificationManager.notify(id, notificationBuilder.build())
                }
                // Sent on both paths, after the notification or job; types not listed in
                // sendGAEvent produce no event.
                sendGAEvent(promotionType, entity.promotionId)
            }
            else -> {
                val builder = getNotificationBuilder(title, alert)
                // A missing "deeplink" key gives null here rather than an exception.
                val url = if (obj["deeplink"] == null) null else obj["deeplink"].asString
                // Fall back to the launcher when there is no deeplink or the router gives no intent
                val intent = url?.let { mRouter.getNotificationIntent(it) }
                        ?: Intent(context, LauncherActivity::class.java)
                val resultPendingIntent = getContentIntent(context, intent, templateId)
                builder.setContentIntent(resultPendingIntent)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                app.notificationManager.notify(id, builder.build())
            }
        }
    }

    /**
     * The order id comes from vars.orderid; when it is absent, or the fetch returns null, the
     * order is found by diffing instead.
     */
    private fun processDeliveryDispatch(context: Context, id: Int, title: String, alert: String, templateId: String,
            obj: JsonObject) {
        val orderId = obj["vars"].asJsonObject["orderid"]?.asString
        if (orderId != null) {
            // The callback runs when the executor has the order; a non-null order goes straight to
            // processDelivery.
            app.executor.getDeliveryOrder(orderId) {
                if (it != null) {
                    processDelivery(it, context, id, title, alert, templateId)
                } else {
                    processDeliveryDispatchSub(context, id, title, alert, templateId)
                }
            }
        } else {
            processDeliveryDispatchSub(context, id, title, alert, templateId)
        }
    }

    /**
     * Asks the executor to diff delivery orders and passes the resulting order, possibly null, to
     * processDelivery.
     */
    private fun processDeliveryDispatchSub(context: Context, id: Int, title: String, alert: String, templateId: String) {
        d("Delivery notification")
        d("Delivery diff 2 completed")
        app.executor.diffDeliveryOrder { order ->
            d("Delivery diff 0")
            processDelivery(order, context, id, title, alert, templateId)
        }
    }

    /**
     * A null order posts nothing, so a delivery push can end with no notification at all.
     */
    private fun processDelivery(order: DeliveryOrder?, context: Context, id: Int, title: String, alert: String, templateId: String) {
        if (order != null) {
            d("Delivery diff 1")
            d("Delivery diff 1 id ${order.id}")
            // Statuses are compared by their code values; completed orders split on coupon and
            // then on whether the app is in the foreground.
            if (order.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code) { // completed
                if (order.hasCoupon()) {
                    // Completed order with a coupon opens the receipt
                    processDeliveryMbpCase(order.id, context, id, title, alert, templateId)
                } else {
                    // In the foreground, the rating dialog replaces the notification and needs a
                    // current activity; if none is attached, nothing is shown.
                    if (app.isForeground()) {
                        app.currentActivity?.let { activity -> DeliveryRatingDialogFragment.showAuto(app, order.id, activity) }
                    } else {
                        // The completed order id is stored and also passed as an extra, so
                        // HomeActivity can offer the rating after a tap.
                        AppPrefsUtil.setCompletedOrder(app, order.id)
                        val builder = getNotificationBuilder(title, alert)
                        val resultIntent = Intent(context, HomeActivity::class.java)
                        resultIntent.putExtra("completed_order_id", order.id)
                        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity instead of
                        // stacking a new one.
                        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        builder.setContentIntent(getContentIntent(context, resultIntent, templateId))
                        builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                        app.notificationManager.notify(id, builder.build())
                    }
                }
            } else if (order.orderStatus == DeliveryOrder.OrderStatus.CANCELLED.code) {
                d("Delivery diff 2 cancelled")
                val builder = getNotificationBuilder(title, alert)
                // A cancelled order opens the delivery history with the cancelled id, while the
                // branch for other statuses opens the same history without an order id.
                val resultIntent = Intent(context, DeliveryActivity::class.java)
                resultIntent.putExtra("parent_goto_code", DeliveryActivity.GOTO.HISTORY.code)
                resultIntent.putExtra("cancelled_order_id", order.id)
                resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
                builder.setContentIntent(resultPendingIntent)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                app.notificationManager.notify(id, builder.build())
            } else {
                d("Delivery diff 3 other")
                val builder = getNotificationBuilder(title, alert)
                val resultIntent = Intent(context, DeliveryActivity::class.java)
                resultIntent.putExtra("parent_goto_code", DeliveryActivity.GOTO.HISTORY.code)
                resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
                builder.setContentIntent(resultPendingIntent)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
                app.notificationManager.notify(id, builder.build())
            }
        }
    }

    /**
     * Shows the "like" rating dialog only when the app is not yet rated, is in the foreground and
     * has a current activity; otherwise it does nothing.
     */
    private fun showRatingPopup() {
        if (!app.isRated() && app.isForeground()) {
            app.currentActivity?.let {
                RatingDialogFragment.show("like", it)
            }
        }
    }

    /**
     * Used for completed orders that have a coupon; the tap opens the receipt for that order id.
     */
    private fun processDeliveryMbpCase(orderId: String, context: Context, id: Int, title: String, alert: String, templateId: String) {
        val builder = getNotificationBuilder(title, alert)
        val resultIntent = Intent(context, DeliveryReceiptActivity::class.java)
        resultIntent.putExtra("order_id", orderId)
        val resultPendingIntent = getContentIntent(context, resultIntent, templateId)
        builder.setContentIntent(resultPendingIntent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(alert))
        val notification = builder.build()
        app.notificationManager.notify(id, notification)
    }

    /**
     * @param context - Activity context
     */
    fun getCutoverPushIntent(context: Context): Intent {
        // The page URL depends on the app language, and the web view gets JavaScript turned off
        // through the "enable_js" extra.
        val migrationDetailIntent = Intent(context, UdpWebViewActivity::class.java)
        migrationDetailIntent.putExtra("title", context.getString(R.string.migration_detail_title))
        val fullUrl: String = if (MobileApp.instance().isChinese()) "https://www.coffeeshop.example/membership-migration/"
        else "https://www.coffeeshop.example/en/membership-migration/"
        migrationDetailIntent.putExtra("url", fullUrl)
        migrationDetailIntent.putExtra("enable_js", false)
        return migrationDetailIntent
    }

    /**
     * TaskStackBuilder starts the last added intent on top, so SendNotificationGaActivity opens
     * first with the given title extra and resultIntent sits under it in the back stack.
     */
    private fun getContentIntent(context: Context, resultIntent: Intent, title: String): PendingIntent {
        val sendGaIntent = Intent(app, SendNotificationGaActivity ::class.java)
        sendGaIntent.putExtra("title", title)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(resultIntent)
        stackBuilder.addNextIntent(sendGaIntent)
        // The request code is the current time in milliseconds cut down to an Int, so successive
        // notifications usually get different PendingIntents, and FLAG_UPDATE_CURRENT does not
        // overwrite the extras of earlier ones.
        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Same as the single-intent overload, but the list is added in order, so its first element is
     * the bottom of the back stack and its last sits just under SendNotificationGaActivity.
     */
    private fun getContentIntent(context: Context, intents: List<Intent>, title: String): PendingIntent {
        val sendGaIntent = Intent(app, SendNotificationGaActivity ::class.java)
        sendGaIntent.putExtra("title", title)
        val stackBuilder = TaskStackBuilder.create(context)
        intents.forEach {
            stackBuilder.addNextIntent(it)
        }
        stackBuilder.addNextIntent(sendGaIntent)
        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getNotificationBuilder(title: String, alert: String,
            smallIcon: Int = R.drawable.ic_info_white_24dp,
            autoCancel: Boolean = true): NotificationCompat.Builder {
        // Every notification uses the "default.id" channel, auto-cancels on tap unless told
        // otherwise, and uses high priority for older Android versions.
        val builder = NotificationCompat.Builder(app, "default.id")
                .setAutoCancel(autoCancel)
                .setDefaults(Notification.DEFAULT_ALL and Notification.DEFAULT_SOUND.inv())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(alert)
                .setSound(Uri.parse("android.resource://${app.packageName}/${R.raw.st_shredded_nervegas}"))
        // Devices flagged by isVictim get the application icon as both large and small icon, and
        // the smallIcon argument is ignored; other devices get the logo bitmap and the given small
        // icon.
        val deviceInfo = DeviceInfoUtil.getDeviceInfo(app)
        return if (!CrashlyticsEnv.CRASH_3292_VICTIMS.isVictim(deviceInfo)) {
            d("Device $deviceInfo is not victim fo crash 3292 on Crashlytics")
            builder
                    .setLargeIcon(BitmapFactory.decodeResource(app.resources, R.drawable.ic_fresh_new_logo))
                    .setSmallIcon(smallIcon)
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(app.resources, app.applicationInfo.icon))
                    .setSmallIcon(app.applicationInfo.icon)
        }
    }

    /**
     * Maps each known promotion type to its own event label that ends with the promotion id; an
     * unlisted type falls through the when and sends nothing.
     */
    private fun sendGAEvent(promotionType: String, promotionId: String) {
        when (promotionType) {
            "NEW_PROMOTION" -> sendGaEvent("Mini Promotion", "MP Notification Received", String.format("New Promotion Received - %s", promotionId))
            "ACHIEVED_PROMOTION" -> sendGaEvent("Mini Promotion", "MP Notification Received", String.format("Promotion Achieved - %s", promotionId))
            "ACHIEVED_MILESTONE" -> sendGaEvent("Mini Promotion", "MP Notification Received", String.format("Milestone Achieved - %s", promotionId))
            "EXPIRING_PROMOTION" -> sendGaEvent("Mini Promotion", "MP Notification Received", String.format("Promotion Almost Expire - %s", promotionId))
            "REACHING_MILESTONE" -> sendGaEvent("Mini Promotion", "MP Notification Received", String.format("Milestone Almost Achieve - %s", promotionId))
            "RECOMMENDATION_PROMOTION" -> sendGaEvent("Mini Promotion", "MP Notification Received", String.format("MP Recommend - Received notification - %s", promotionId))
        }
    }

}
