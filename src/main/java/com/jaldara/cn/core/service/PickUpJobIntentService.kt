/*
 * Posts local notifications for nearby pickup and roastery stores, based on the nearby-store
 * notification entry from the provision manager. onHandleWork passes that entry through an Rx
 * chain to the main thread. There the pickup section and then the roastery section each go through
 * checkFrequency and filterNearby, and a notification is built for every store that passes.
 * checkFrequency picks either a shown-count limit or a day cooldown and records which one in
 * countEnabled. In count mode the count field is reloaded from PickupPreferences, and after each
 * notification either the count or the sent date is written back there.
 */
package com.jaldara.cn.core.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.util3.LanguageManager
import app.mop.pickup.MOPEntry
import app.shared.common.pickup.model.NotificationType
import app.shared.common.pickup.model.StoreLocation
import app.pickup.settings.PickupPreferences
import o.x.a.s0.config.ProvisionType
import app.push.processor.PushNotificationHelper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.baselib.push.PushDeepLinkProxyActivity
import com.jaldara.cn.services.provision.model.NearbyStoreConfigItem
import com.jaldara.cn.services.provision.model.PickUp
import com.jaldara.cn.services.provision.model.Roastery
import com.jaldara.cn.services.provision.model.StoreList
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class PickUpJobIntentService : Hilt_PickUpJobIntentService() {

    private val notificationManager: NotificationManagerCompat by lazy { NotificationManagerCompat.from(app) }
    private val provisionManager: ProvisionManager by lazy { ProvisionManager.INSTANCE }
    /**
     * Shown count for whichever section is being handled, loaded by syncCount and raised per
     * notification; both sections share it, so it only holds a meaningful value after
     * checkFrequency chose count mode for the current section.
     */
    private var count: Int = 0
    /**
     * Set by checkFrequency for the current section: true selects the count limit, false the day
     * cooldown.
     */
    private var countEnabled = false

    override fun onHandleWork(intent: Intent) {
        // When the provision entry is absent, nothing is scheduled and no notification is shown.
        val provision = provisionManager.getProvision(ProvisionType.NEARBY_STORE_NOTIFICATION.value) as NearbyStoreConfigItem?
        provision?.let {
            // The handlers run on the main thread, and anything thrown while handling is delivered
            // to the error callback, which also clears disposables.
            disposables.add(Observable.just(provision)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onNearbyStoreLoaded(it)
                    }, {
                        onNearbyStoreError(it)
                    }))
        }
    }

    private fun onNearbyStoreLoaded(nearbyStoreConfigItem: NearbyStoreConfigItem?) {
        nearbyStoreConfigItem?.let {
            handleNearbyStore(nearbyStoreConfigItem)
        }
        disposables.clear()
    }

    private fun onNearbyStoreError(t: Throwable) {
        disposables.clear()
    }

    private fun handleNearbyStore(nearbyStoreConfigItem: NearbyStoreConfigItem?) {

        // Pickup runs before roastery, and each section calls checkFrequency itself, so
        // countEnabled and count are set again in between.
        nearbyStoreConfigItem?.pickUp?.let { handlePickUp(it) }

        nearbyStoreConfigItem?.roastery?.let { handleRoastery(it) }

    }

    private fun handlePickUp(pickUp: PickUp) {

        // The configuration, toggle and both frequencies must be present; a null one throws here.
        val enable = pickUp.configuration!!.toggle!!

        if (enable && checkFrequency(
                        pickUp.configuration!!.frequencyByDay!!.toInt(),
                        pickUp.configuration!!.frequencyByCount!!.toInt(),
                        NotificationType.PICK_UP)) {

            // The count limit is checked again before each store, so stores in range stop being
            // notified once the limit is reached.
            filterNearby(pickUp.storeList).forEach {
                // With a limit of 3 and a stored count of 2, the first nearby store is notified
                // and saves 3, and every later store is skipped.
                if (isCountEnabled() && count >= pickUp.configuration!!.frequencyByCount!!.toInt()) return@forEach
                // A Chinese locale uses title and description and any other locale the English
                // fields; if the chosen text is null, it throws at buildNotification.
                val title = if (LanguageManager.isChineseLanguage(app)) it.title else it.enTitle
                val description = if (LanguageManager.isChineseLanguage(app)) it.description else it.enDescription
                val builder = PushNotificationHelper.buildNotification(app, title!!, description!!)

                val action = pickUp.configuration!!.action!!
                val intent = PushDeepLinkProxyActivity.createIntent(app, action)
                PushAutoTrackHelper.hookIntentGetActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so a
                // PendingIntent matching an earlier one takes this intent's extras; the auto-track
                // calls around it receive the same arguments.
                val pending = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                PushAutoTrackHelper.hookPendingIntentGetActivity(pending, app, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(pending)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(description))

                // Keying by the hash of the store id means a later notice for the same store
                // replaces the earlier one.
                notificationManager.notify(it.id.hashCode(), builder.build())

                // When several stores match, the last one notified stays as the current store.
                MOPEntry.get().currentStore = StoreLocation(LatLng(it.origin!!.lat, it.origin!!.lon), it.geoRadiusByMeter!!)

                // Count mode saves the new total; cooldown mode stamps the current time, and
                // isCooldownOver measures from that stamp.
                if (isCountEnabled()) {
                    count++
                    saveCount(NotificationType.PICK_UP, count)
                } else {
                    recordSent(NotificationType.PICK_UP)
                }

            }


        }

    }

    private fun handleRoastery(roastery: Roastery) {

        val enable = roastery.configuration!!.toggle!!

        if (enable && checkFrequency(
                        roastery.configuration!!.frequencyByDay!!.toInt(),
                        roastery.configuration!!.frequencyByCount!!.toInt(),
                        NotificationType.ROASTERY)) {
            filterNearby(roastery.storeList).forEach {
                if (isCountEnabled() && count >= roastery.configuration!!.frequencyByCount!!.toInt()) return@forEach
                showRoasteryNotification(it, roastery)
            }
        }
    }

    /**
     * Keeps the order of storeList, and reads the device location again for every store.
     */
    private fun filterNearby(storeList: List<StoreList>): List<StoreList> {
        val returnedStores = mutableListOf<StoreList>()

        storeList.forEach {
            val radius = it.geoRadiusByMeter!!
            if (isWithinRadius(LatLng(it.origin!!.lat, it.origin!!.lon), radius)) {
                returnedStores.add(it)
            }
        }

        return returnedStores
    }

    // A positive count limit, or no limit at all, is tracked by shown count; otherwise a day-based cooldown applies.
    private fun checkFrequency(days: Int, counts: Int, type: NotificationType): Boolean {

        // With both values at 0, syncCount compares against a limit of 0 and returns false, saving
        // 0 if a larger count was stored. A negative count with days of 0 or less falls through to
        // false.
        if (counts > 0 || counts.isBothZero(days)) {
            countEnabled = true
            return syncCount(type, counts)
        } else if (days > 0) {
            countEnabled = false
            return isCooldownOver(type, days)
        }

        return false

    }

    /**
     * Loads the stored count for the type into count and reports whether it is still below the
     * limit.
     */
    private fun syncCount(type: NotificationType, counts: Int): Boolean {

        count = when (type) {
            NotificationType.PICK_UP -> PickupPreferences.pickupNotificationShowedCount
            NotificationType.ROASTERY -> PickupPreferences.roasteryNotificationShowedCount
        }

        return if (count < counts) {
            true
        } else {
            // A stored count above the limit, for example 5 after the limit drops to 2, is cut
            // back to 2 so that later runs compare from the limit.
            if (count > counts) saveCount(type, counts)
            false
        }
    }

    private fun saveCount(type: NotificationType, counts: Int) {
        when (type) {
            NotificationType.PICK_UP -> PickupPreferences.pickupNotificationShowedCount = counts
            NotificationType.ROASTERY -> PickupPreferences.roasteryNotificationShowedCount = counts
        }
    }

    private fun recordSent(type: NotificationType) {
        when (type) {
            NotificationType.PICK_UP -> PickupPreferences.pickupNotificationShowedDate = Date()
            NotificationType.ROASTERY -> PickupPreferences.roasteryNotificationShowedDate = Date()
        }
    }

    /**
     * With no stored date it returns true. Otherwise the days are added as calendar days to the
     * sent date: for a notice sent at noon with days set to 2, it turns true only after noon two
     * days later.
     */
    private fun isCooldownOver(type: NotificationType, days: Int): Boolean {

        val sentDate = when (type) {
            NotificationType.PICK_UP -> PickupPreferences.pickupNotificationShowedDate
            NotificationType.ROASTERY -> PickupPreferences.roasteryNotificationShowedDate
        }

        sentDate?.let {
            val now = Date()

            val calendar = Calendar.getInstance()
            calendar.time = it
            calendar.add(Calendar.DATE, days)
            val target = calendar.time

            return now.after(target)
        }

        return true
    }

    private fun isCountEnabled(): Boolean {
        return countEnabled
    }

    private fun showRoasteryNotification(storeList: StoreList, roastery: Roastery) {
        val title = if (LanguageManager.isChineseLanguage(app)) storeList.title else storeList.enTitle
        val description = if (LanguageManager.isChineseLanguage(app)) storeList.description else storeList.enDescription
        val builder = PushNotificationHelper.buildNotification(app, title!!, description!!)

        // Unlike pickup, a missing action ends here without error: nothing is shown and neither
        // the count nor the date is recorded.
        val action = roastery.configuration?.action ?: return
        val intent = PushDeepLinkProxyActivity.createIntent(app, action)
        PushAutoTrackHelper.hookIntentGetActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pending = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pending, app, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pending)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(description))

        notificationManager.notify(storeList.id.hashCode(), builder.build())

        MOPEntry.get().currentStore = StoreLocation(LatLng(storeList.origin!!.lat, storeList.origin!!.lon), storeList.geoRadiusByMeter!!)

        if (isCountEnabled()) {
            count++
            saveCount(NotificationType.ROASTERY, count)
        } else {
            recordSent(NotificationType.ROASTERY)
        }
    }

    private fun isWithinRadius(target: LatLng, radius: Long): Boolean {

        // Without a current location, no store counts as nearby. The straight-line distance in
        // meters is compared to the radius inclusively, so a distance equal to the radius passes.
        val latLng = app.locationTracker.location?.let {
            LatLng(it.latitude, it.longitude)
        }

        return if (latLng == null) false else {
            val distance = AMapUtils.calculateLineDistance(latLng, target)
            distance <= radius
        }

    }

    private fun Int.isBothZero(that: Int): Boolean {
        return this == 0 && that == 0
    }

}
