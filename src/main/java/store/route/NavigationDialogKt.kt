/*
 * Builds a dialog that shows a row only for each external map app found installed and hides the
 * others with GONE, so they take no space. Tapping a row launches that app's navigation to the
 * given store and then dismisses the dialog. The location for the Baidu and Google rows is read
 * from the application's tracker at tap time, not when the dialog is created, so they use the
 * latest fix, which may be null. The dialog is returned after build() without being shown here.
 */
package store.route

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.core.MainApplication
import app.drarovan.databinding.ExternalMapAppDialogBinding
import app.drarovan.ext.setOnSingleClickListener
import app.ui.dialog2.createDialog
import com.afollestad.materialdialogs.MaterialDialog
import store.navigation.hasAutonaviApp
import store.navigation.hasBaiduMapApp
import store.navigation.hasGoogleMapsApp
import store.navigation.navigateWithAutonavi
import store.navigation.navigateWithBaiduMap
import store.navigation.navigateWithGoogleMaps

fun Activity.showNavigationDialog(store: StoreData): MaterialDialog {
    val activity = this
    val binding = ExternalMapAppDialogBinding.inflate(LayoutInflater.from(activity))
    val builder = createDialog(activity)
    builder.customView(binding.root, true)
    // The dialog is built before the click listeners are attached, because each listener closes
    // over it to call dismiss.
    val dialog = builder.build()
    when (activity.hasAutonaviApp()) {
        true -> {
            binding.linearAutonavi.visibility = View.VISIBLE
            binding.linearAutonavi.setOnSingleClickListener {
                MainApplication.Companion.getInstance().locationTracker.location
                // The Autonavi route needs only the store, since its start point is computed from
                // the store coordinates.
                activity.navigateWithAutonavi(store)
                dialog.dismiss()
            }
        }
        else -> binding.linearAutonavi.visibility = View.GONE
    }
    when (activity.hasBaiduMapApp()) {
        true -> {
            binding.linearBaiduMap.visibility = View.VISIBLE
            binding.linearBaiduMap.setOnSingleClickListener {
                val location = MainApplication.Companion.getInstance().locationTracker.location
                activity.navigateWithBaiduMap(location, store)
                dialog.dismiss()
            }
        }
        else -> binding.linearBaiduMap.visibility = View.GONE
    }
    when (activity.hasGoogleMapsApp()) {
        true -> {
            binding.linearGoogleMap.visibility = View.VISIBLE
            binding.linearGoogleMap.setOnSingleClickListener {
                val location = MainApplication.Companion.getInstance().locationTracker.location
                activity.navigateWithGoogleMaps(location, store)
                dialog.dismiss()
            }
        }
        else -> binding.linearGoogleMap.visibility = View.GONE
    }
    return dialog
}
