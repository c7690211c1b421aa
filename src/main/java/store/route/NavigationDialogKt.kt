package store.route

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.core.MainApplication
import app.drarovan.databinding.ExternalMapAppDialogBinding
import app.mobile.core.pickup.databinding.TermsDialogs
import app.ui.dialog2.DialogFactory
import o.a.a.f
import store.navigation.hasAutonaviApp
import store.navigation.hasBaiduMapApp
import store.navigation.hasGoogleMapsApp
import store.navigation.navigateWithAutonavi
import store.navigation.navigateWithBaiduMap
import store.navigation.navigateWithGoogleMaps

/**
 * Each map entry is shown only when its app is installed and is hidden otherwise. With none
 * installed, the dialog holds no entries.
 */
fun showNavigationDialog(activity: Activity, store: StoreData): f {
    val binding = ExternalMapAppDialogBinding.inflate(LayoutInflater.from(activity))
    val builder = DialogFactory.createDialog(activity)
    builder.n(binding.root, true)
    // The dialog must exist before the click handlers below, because each one captures it to
    // dismiss it after launching the map app.
    val dialog = builder.c()
    when (activity.hasAutonaviApp()) {
        true -> {
            binding.linearAutonavi.visibility = View.VISIBLE
            binding.linearAutonavi.TermsDialogs {
                MainApplication.Companion.getInstance().locationTracker.getLastLocation()
                activity.navigateWithAutonavi(store)
                dialog.dismiss()
            }
        }
        else -> binding.linearAutonavi.visibility = View.GONE
    }
    when (activity.hasBaiduMapApp()) {
        true -> {
            binding.linearBaiduMap.visibility = View.VISIBLE
            binding.linearBaiduMap.TermsDialogs {
                // The last location may be null. navigateWithBaiduMap and navigateWithGoogleMaps
                // both accept a nullable location.
                val location = MainApplication.Companion.getInstance().locationTracker.getLastLocation()
                activity.navigateWithBaiduMap(location, store)
                dialog.dismiss()
            }
        }
        else -> binding.linearBaiduMap.visibility = View.GONE
    }
    when (activity.hasGoogleMapsApp()) {
        true -> {
            binding.linearGoogleMap.visibility = View.VISIBLE
            binding.linearGoogleMap.TermsDialogs {
                val location = MainApplication.Companion.getInstance().locationTracker.getLastLocation()
                activity.navigateWithGoogleMaps(location, store)
                dialog.dismiss()
            }
        }
        else -> binding.linearGoogleMap.visibility = View.GONE
    }
    return dialog
}
