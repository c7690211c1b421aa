/*
 * Decides whether to show a daily popup for a CIP reservation the user has not yet seen, and shows
 * it. It waits on `loadData` until `setCipAlert` supplies the alert, then reports a need to show
 * only when an unread reservation exists and no popup was shown today. `showDialog` opens a
 * `CipPopup`, exposes its dismissal through `dialogDismissDeferred`, and writes the reservation
 * code and current time to `CipReservationStore`. The next `isNeedToShow` reads those same stored
 * values.
 */
package room.cip

import android.app.Activity
import android.app.Dialog
import android.text.format.DateUtils
import app.core.MainApplication
import com.jaldara.cn.services.startup.CipAlert
import com.jaldara.cn.services.startup.CipReservation
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import room.cip.store.CipReservationStore
import ui.extensions.orFalse

class CipDialogTask(private val app: MainApplication) : LaunchDialogProvider, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Set only when a session token exists. `setCipAlert` completes it, and completes only a
     * deferred that `loadData` has already created.
     */
    private var loadDeferred: CompletableDeferred<Boolean>? = null
    /**
     * Replaced each time a new popup is created, so callers waiting on dismissal follow the latest
     * dialog.
     */
    private var dismissDeferred: CompletableDeferred<Boolean>? = null
    private var cipAlert: CipAlert? = null
    private var dialog: Dialog? = null

    override val dialogType: DialogType
        get() = DialogType.ROOM_CIP

    override val isNeedToShow: Boolean
        get() {
            // Both conditions must hold: a reservation whose code is not yet recorded, and a
            // last-shown time outside today. For example, if a popup was shown this morning, this
            // is false until tomorrow, even if new reservations arrive.
            return findUnshownReservation() != null &&
                    !DateUtils.isToday(CipReservationStore.lastShowCipPopupDate)
        }

    /**
     * A null code skips only the list update. The date is still stamped, so the once-per-day limit
     * applies either way.
     */
    private fun recordShownReservation(reservationCode: String?) {
        reservationCode?.let {
            val list = CipReservationStore.hasReadCipReservationCodes
            list.add(it)
            // The list is assigned back after the add so the store's setter receives the updated
            // list.
            CipReservationStore.hasReadCipReservationCodes = list
        }
        CipReservationStore.lastShowCipPopupDate = System.currentTimeMillis()
    }

    private fun findUnshownReservation(): CipReservation? {
        // Returns the first reservation in the alert's order whose code is not in the read list.
        // It returns null when there is no alert or no reservations.
        return cipAlert?.reservations?.firstOrNull {
            val hasReadCipReservationCodes = CipReservationStore.hasReadCipReservationCodes
            !hasReadCipReservationCodes.contains(it.reservationCode).orFalse()
        }
    }

    override fun loadData(): Deferred<*> {
        if (!app.hasSessionToken()) {
            // Without a session token the provider does not wait, so it returns an already
            // completed deferred.
            return CompletableDeferred(true)
        }
        return CompletableDeferred<Boolean>().also {
            loadDeferred = it
        }
    }

    override fun dialogDismissDeferred(): CompletableDeferred<Boolean>? = dismissDeferred

    override suspend fun showDialog(activity: Activity): Boolean {
        val reservation = findUnshownReservation()
        // When a popup is already showing, nothing is created or recorded, but the method still
        // returns true.
        if (dialog?.isShowing != true) {
            dialog = CipPopup(activity).apply {
                // Must be set before `show()`, because the popup reads it when it builds its
                // views.
                this.reservation = reservation
                show()
            }
            dismissDeferred = CompletableDeferred()
            dialog?.setOnDismissListener { _ ->
                dismissDeferred?.complete(true)
            }
            recordShownReservation(reservation?.reservationCode)
        }
        return true
    }

    fun setCipAlert(cipAlert: CipAlert?) {
        this.cipAlert = cipAlert
        loadDeferred?.complete(true)
    }
}
