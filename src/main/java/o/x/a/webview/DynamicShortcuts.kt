/*
 * Builds the launcher's dynamic shortcuts for delivery and the QR code screen, and replaces the
 * published set on each refreshShortcuts call. Both intent builders fall back to
 * ModuleNotFindActivity when their module service is unavailable. Every returned intent gets
 * ACTION_VIEW, because ShortcutInfo.Builder.setIntent rejects intents without an action. The
 * application instance and both labels are read once, when the object is first accessed.
 */
package o.x.a.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import app.core.MainApplication
import app.logging.LogSink
import app.delivery.nav.DeliveryNavigator
import delivery.OrderTab
import app.home.HomeModule
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.home.R

object DynamicShortcuts : LogSink {
    private val app = MainApplication.getInstance()
    /**
     * Labels are resolved from resources only at object initialization, so a later locale change
     * does not update them until the process restarts.
     */
    private val deliveryLabel = app.getString(R.string.delivery_service)
    private val qrCodeLabel = app.getString(R.string.show_qr_code)

    fun getDeliveryIntent(): Intent {
        // Looked up by the name "modApiService"; a null result means no delivery module is
        // registered, and the shortcut then opens ModuleNotFindActivity.
        val deliveryNavigator = ServiceLocator.findService(DeliveryNavigator::class.java, "modApiService")
        return if (deliveryNavigator == null) {
            Intent(app, ModuleNotFindActivity::class.java).setAction(Intent.ACTION_VIEW)
        } else {
            // Only signed-in users get the parent_goto_code extra set to OrderTab.GROUP_MEAL.code;
            // signed-out users get the plain delivery intent.
            if (app.hasSessionToken()) {
                deliveryNavigator.getDeliveryActivityIntent(app)
                    .putExtra("parent_goto_code", OrderTab.GROUP_MEAL.code)
                    .setAction(Intent.ACTION_VIEW)
            } else {
                deliveryNavigator.getDeliveryActivityIntent(app)
                    .setAction(Intent.ACTION_VIEW)
            }
        }
    }

    fun getQrCodeIntent(): Intent {
        val giftCardService = HomeModule.getInstance().giftCardService
        // Either a missing gift card service or a null intent from it falls through to
        // ModuleNotFindActivity on the next line.
        val intent = if (giftCardService == null) null else giftCardService.getLibraQrActivityIntent(app)
        val intent2 = intent ?: Intent(app, ModuleNotFindActivity::class.java)
        return intent2.setAction(Intent.ACTION_VIEW)
    }

    // Signed-in users always get the QR code shortcut; the delivery shortcut needs a known location.
    fun refreshShortcuts() {
        // Logs the two inputs that decide which shortcuts are published, which helps when a
        // shortcut seems missing.
        onEvent("isSignedIn: ${app.hasSessionToken()}, latestLocation: ${app.locationTracker.location}")
        val shortcutManager = app.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        // Both shortcuts are built before deciding which to publish, so both intent builders run
        // on every refresh even if a shortcut is discarded.
        val deliveryShortcut = ShortcutInfo.Builder(app, "Delivery").setIcon(Icon.createWithResource(app, R.drawable.shortcuts_out))
            .setShortLabel(deliveryLabel).setLongLabel(deliveryLabel)
            .setIntent(getDeliveryIntent()).build()
        val qrCodeShortcut = ShortcutInfo.Builder(app, "QRCode").setIcon(Icon.createWithResource(app, R.drawable.shortcuts_qrcode))
            .setShortLabel(qrCodeLabel).setLongLabel(qrCodeLabel)
            .setIntent(getQrCodeIntent()).build()
        // Clearing first keeps stale entries away, for example the QR code shortcut left over
        // after sign-out; signed out with no location leaves no shortcuts at all.
        shortcutManager.removeAllDynamicShortcuts()
        if (app.hasSessionToken()) {
            // With a location the order is QR code first, then delivery.
            shortcutManager.addDynamicShortcuts(if (app.locationTracker.location != null) listOf(qrCodeShortcut, deliveryShortcut) else listOf(qrCodeShortcut))
        } else {
            if (app.locationTracker.location != null) {
                shortcutManager.addDynamicShortcuts(listOf(deliveryShortcut))
            }
        }
    }

}
