package com.jaldara.cn.account.common.processor

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.core.MainApplication
import app.giftcard.cache.GiftCardRepository
import app.logging.LogSink
import app.push.NotificationContent
import app.push.PushProcessor
import app.push.processor.PushNotificationHelper
import app.common.LifecyclePushStore
import app.account.local.AccountLocalCache
import app.lifecycle.ModuleLifeCycleManager
import app.util3.NumberUtils
import account.service.AccountEntry
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jaldara.cn.account.common.extension.MiniPromotionNotificationEntity
import com.jaldara.cn.account.me.profile.activity.RevampProfileEditorActivity
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.nuwa.router.annotation.RouterService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

@NBSInstrumented
@RouterService
class AccountPushProcessor : PushProcessor, LogSink {
    private val jsonParser: JsonParser by lazy {
        JsonParser()
    }
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(app)
    }
    /**
     * Keep this list in step with the branches of process; a type accepted here without a matching
     * branch is silently ignored.
     */
    val canProcessPushType = listOf<String>(
        "MSR_LIFECYCLE",
        "MINI_PROMOTION",
        "WSG_BUNDLED",
        "POS")

    val app = MainApplication.getInstance()

    override fun needProcess(messageType: String): Boolean {
        return canProcessPushType.contains(messageType)
    }

    override fun process(context: Context, type: String, content: NotificationContent?, extra: String) {
        // Missing content falls back to id 0 and an empty title and message, so every notification
        // without content shares id 0.
        val notificationId = content?.notificationId ?: 0
        val title = content?.title ?: ""
        val message = content?.message ?: ""
        // If extra is not a JSON object, this cast throws out of process; nothing here catches it.
        val json = jsonParser.parse(extra) as JsonObject
        when(json.get("type")?.getAsString()) {
            "POS" -> {
                processMessageForPOS(json)
            }
            "MINI_PROMOTION" -> {
                // A missing "vars" object throws NullPointerException here, before any
                // notification is built.
                val promotionNotificationEntity: MiniPromotionNotificationEntity = NBSGsonInstrumentation.fromJson(Gson(), json.get("vars").getAsJsonObject(), MiniPromotionNotificationEntity::class.java)
                promotionNotificationEntity.notificationId = notificationId
                promotionNotificationEntity.notificationTitle = title
                promotionNotificationEntity.alert = message

                val promotionType = promotionNotificationEntity.promotionType
                // Only these three promotion types can skip the system notification; any other
                // type always posts one.
                val isPromotionEvent = promotionType == "ACHIEVED_MILESTONE" ||
                        promotionType == "ACHIEVED_PROMOTION" ||
                        promotionType == "NEW_PROMOTION"
                // in the foreground the promotion is handed to the account service instead of a notification
                if (ModuleLifeCycleManager.getInstance().resumed && isPromotionEvent) {
                    promotionNotificationEntity.isForeground = true
                    // Without the account service the promotion is dropped, neither handed on in
                    // the foreground nor posted as a notification.
                    val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                            ?: return

                    val miniPromotionNotificationEntityStr = NBSGsonInstrumentation.toJson(Gson(),
                                                                     promotionNotificationEntity)
                    accountService.startMiniPromotionNotificationJob(miniPromotionNotificationEntityStr, false)
                    return
                }
                val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                        ?: return

                promotionNotificationEntity.isForeground = false
                val builder = PushNotificationHelper.buildNotification(app, title, message)
                var intent = accountService.getMiniPromotionNotificationReceiverIntent(context)
                intent.action = "com.starbuck.minipromotion.Intent.ACTION_MINI_PROMOTION"
                intent.putExtra("miniPromotionNotificationEntity", promotionNotificationEntity)
                intent.putExtra("miniPromotionNotificationFlag", true)
                // A random request code lets consecutive promotions usually get separate
                // PendingIntents; when a code repeats, FLAG_UPDATE_CURRENT overwrites the extras
                // of the earlier one.
                val requestCode: Int = NumberUtils.randomInt(0, 100)
                // The tracking hooks wrap the real getBroadcast call and must receive the same
                // request code, intent and flags.
                PushAutoTrackHelper.hookIntentGetBroadcast(context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent,
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(pendingIntent)
                val style: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
                style.bigText(message)
                builder.setStyle(style)
                notificationManager.notify(notificationId, builder.build())
            }
            "WSG_BUNDLED" -> {
                // The account refresh is not awaited, and the home launcher opens whether or not
                // the account service exists.
                var accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                accountService?.refreshAccount()

                val accountService2 = AccountEntry.getInstance()
                val intent = accountService2.homeService?.launcherIntent(context) ?: Intent(context, ModuleNotFindActivity::class.java)
                startIntent(context, intent)
            }
            "MSR_LIFECYCLE" -> {
                // Lifecycle pushes are ignored while there is no session token.
                if (!app.hasSessionToken()) {
                    return
                }
                val pid = json.get("templateId")?.getAsString()
                // Without a "templateId" the push is dropped silently.
                pid?.let {
                    onEvent("Template id $pid")

                    // "timestamp" is required; a missing field throws NullPointerException.
                    val timestamp = json.get("timestamp").getAsLong()
                    // This default only survives when the payload has no usable "vars" object.
                    var vars = "{}"
                    if (app.isReady) {
                        vars = "{\"libraPushType\": \"becomeGold\" }"
                    }

                    // A "vars" value that is not an object throws IllegalStateException, which is
                    // swallowed so the default stays.
                    try {
                        val templateVars: JsonElement? =
                                json.get("vars")
                        if (templateVars != null) {
                            val varsObject = templateVars.getAsJsonObject()
                            if (varsObject != null) {
                                vars = varsObject.toString()
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    onEvent("Template vars $vars")
                    // Template "28" never reaches pushReceived, so it is not saved to
                    // LifecyclePushStore, and it opens screens only while the profile is
                    // incomplete.
                    if (it == "28") {
                        onEvent("This is a reach gold event")
                        if (!app.session.isProfileCompleted()) {
                            AccountLocalCache.askedToCompleteAddressForGoldCard = true
                            val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                            val intent1 = accountService?.accountActivityIntent(context) ?: Intent(context, ModuleNotFindActivity::class.java)
                            val intent2 =
                                    Intent(context, RevampProfileEditorActivity::class.java)
                            startIntent(context, listOf<Intent>(intent1, intent2))
                        }
                    } else {
                        // pushReceived runs even in the foreground so the push is still stored;
                        // its intent is started only when the app is not resumed.
                        val intent = pushReceived(
                                timestamp,
                                pid,
                                vars,
                                context)
                        if (!ModuleLifeCycleManager.getInstance().resumed) {
                            onEvent("App is in background or no receiver is ready")

                            // With no home service nothing is opened, although the push has
                            // already been stored.
                            AccountEntry.getInstance().homeService?.homeIntent(context)?.let {
                                startIntent(context, listOf<Intent>(it, intent))
                            }
                        }
                    }
                }
            }
        }
    }
    private fun processMessageForPOS(eventJson: JsonObject){
        val app = MainApplication.getInstance()
        val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        // Started for every POS push, even when no cached card matches.
        accountService?.startCustomerJob()
        val svcModels = GiftCardRepository.getSvcModels()
        svcModels?.let {
            val cardNum = eventJson.get("card")?.getAsString()
            // An absent "card" gives null, which matches only a cached card whose id is also null.
            it.find { svc -> svc.id == cardNum }?.let {
                val intent = Intent()
                intent.action = "POS_MESSAGE_ACTION_FILTER"
                intent.putExtra("card", it.id)
                // The old balance must be read before the in-place overwrite below, or both extras
                // would carry the new balance.
                intent.putExtra("oldBalance", it.balance)
                // Once a card matches, "balance", "amount" and "txnDate" are all required; a
                // missing one throws.
                intent.putExtra("newBalance", eventJson.get("balance").getAsDouble())
                intent.putExtra("paymentAmount", eventJson.get("amount").getAsString())
                intent.putExtra("paymentTime", eventJson.get("txnDate").getAsLong())
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                it.balance = eventJson.get("balance").getAsDouble()
                app.sendBroadcast(intent)
            }
        }
        // Writes back the cached list, including the balance changed in place, even when nothing
        // matched or the list is null.
        GiftCardRepository.setSvcModels(svcModels)
    }

    private fun startIntent(context: Context, list: List<Intent>) {
        val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        for (intent in list) {
            taskStackBuilder.addNextIntent(intent)
        }
        taskStackBuilder.startActivities()
    }


    private fun startIntent(context: Context, intent: Intent) {
        val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(intent)
        taskStackBuilder.startActivities()
    }

    /**
     * Stores the push only for the five listed types; birthday and tasteOfGold open rewards with
     * the banner flag, everything else gets the home launcher intent carrying the push data.
     */
    fun pushReceived(timestamp: Long, templateId: String, templateVars: String, context: Context): Intent {
        var intent: Intent
        val templateType = LifecyclePushStore.getPushType(templateVars)
        val matched = listOf(
                "birthday",
                "tasteOfGold",
                "becomeGold",
                "becomeGreen",
                "goldExperience").find { str ->
            str == templateType
        }
        matched?.let {
            LifecyclePushStore.savePushData(timestamp, templateId, templateVars)
        }
        // Parses the same vars as templateType above, so both give the same result.
        val pushType = LifecyclePushStore.getPushType(templateVars)
        if (pushType == "birthday" || pushType == "tasteOfGold") {
            val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
            val clzz = accountService?.getRewardsActivityClass() ?: ModuleNotFindActivity::class.java
            intent = Intent(context, clzz)
            intent.putExtra("lifecycle_push_key_is_from_banner", true)
            return intent
        }
        intent = AccountEntry.getInstance().homeService?.getLauncherIntentWith(context, timestamp, templateId, templateVars) ?: Intent(context, ModuleNotFindActivity::class.java)
        return intent
    }
}
