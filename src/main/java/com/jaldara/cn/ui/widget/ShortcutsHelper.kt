/*
 * Rebuilds the app's launcher dynamic shortcuts from the current sign-in state and the
 * delivery-city check. updateShortcuts builds a QR-code shortcut and a delivery shortcut, clears
 * the old set and publishes a subset. The helper methods choose each target activity when the
 * shortcut is built, so calling updateShortcuts again after a sign-in or partner change refreshes
 * the targets.
 */
package com.jaldara.cn.ui.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.pay.LibraPartnerQrActivity
import com.jaldara.cn.ui.pay.LibraQrActivity

object ShortcutsHelper: LoggingProvider {

    private val app = MobileApp.instance()

    private const val ID_QRCODE = "QRCode"
    private const val ID_DELIVERY = "Delivery"

    /**
     * Labels are read once, when the object is first used, so they keep the language active at
     * that moment.
     */
    private val deliveryLabel = app.getString(R.string.delivery_service)
    private val qrCodeLabel = app.getString(R.string.show_qr_code)

    fun updateShortcuts() {
        // ShortcutManager exists only from API 25, so older devices get no shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            d("isSignedIn: ${app.isSignedIn()}, isOutOfDeliveryCity: ${app.earth.isOutOfDeliveryCityEx()}")
            val shortcutsManager = app.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

            val deliveryShortcutInfo = ShortcutInfo.Builder(app, ID_DELIVERY)
                    .setIcon(Icon.createWithResource(app, R.drawable.shortcuts_out))
                    .setShortLabel(deliveryLabel)
                    .setLongLabel(deliveryLabel)
                    .setIntent(getDeliveryIntent())
                    .build()

            val qrCodeShortcutInfo = ShortcutInfo.Builder(app, ID_QRCODE)
                    .setIcon(Icon.createWithResource(app, R.drawable.shortcuts_qrcode))
                    .setShortLabel(qrCodeLabel)
                    .setLongLabel(qrCodeLabel)
                    .setIntent(getQrCodeIntent())
                    .build()
            // Clearing first stops a shortcut from an earlier state, such as delivery after
            // leaving the delivery city, from lingering.
            shortcutsManager.removeAllDynamicShortcuts()

            if (app.isSignedIn()) {
                // Signed in means the QR code, plus delivery when inside the city. Signed out
                // means delivery only when inside the city, otherwise no shortcuts at all.
                val list = if (app.earth.isOutOfDeliveryCityEx()) listOf(qrCodeShortcutInfo) else listOf(qrCodeShortcutInfo, deliveryShortcutInfo)
                shortcutsManager.addDynamicShortcuts(list)
            }
            else {
                if(!app.earth.isOutOfDeliveryCityEx()) shortcutsManager.addDynamicShortcuts(listOf(deliveryShortcutInfo))
            }

        }
    }

    private fun getQrCodeIntent(): Intent {
        var isPartner = false
        val partnerString = UserPrefsUtil.getCustomerPartner(app)
        // An empty stored string counts as non-partner; otherwise the JSON is parsed into
        // PartnerInfo and its flag decides.
        if (partnerString.isNotEmpty()) {
            val partner: PartnerInfo = GsonUtil.GsonToBean(partnerString, PartnerInfo::class.java)
            isPartner = partner.isPartner
        }
        return if (isPartner) {
            Intent(app, LibraPartnerQrActivity::class.java).apply {
                // Shortcut intents need an action set, so every branch gives one.
                action = Intent.ACTION_VIEW
            }
        } else {
            Intent(app, LibraQrActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            }
        }
    }

    private fun getDeliveryIntent(): Intent {
        return if(app.isSignedIn()) {
            Intent(app, DeliveryActivity::class.java).apply {
                // Signed-in users reach the featured section through the goto code; signed-out
                // users open the activity without it.
                putExtra("parent_goto_code", DeliveryActivity.GOTO.FEATURED.code)
                action = Intent.ACTION_VIEW
            }
        }
        else {
            Intent(app, DeliveryActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            }
        }
    }
}
