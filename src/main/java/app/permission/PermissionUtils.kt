/*
 * Provides permission helpers. hasPermissions checks grants through ContextCompat, and
 * isLocationServiceEnabled checks the location providers. runWithPermissions builds a callback DSL
 * and passes it to requestPermissionsFor, which either reports onGranted at once or attaches a
 * PermissionFragment to the activity or fragment and asks it to request. Only AppCompatActivity
 * and Fragment targets lead to any action; any other target, such as a plain Context, is ignored
 * and the callback is never invoked.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldara.cn.baselib.permission.PermissionFragment

fun hasPermissions(context: Context?, permissions: List<String>): Boolean {
    // A null context counts as holding every permission.
    context ?: return true
    // all() on an empty list is true, so an empty permission list counts as granted.
    return permissions.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun hasLocationPermissions(context: Context?) = hasPermissions(context, Permissions.locationPermissions)

fun hasLocationPermissionsCheck(context: Context?) =
    hasPermissions(context, Permissions.locationPermissions)

fun isLocationServiceEnabled(context: Context?): Boolean {
    // A null context or a service that is not a LocationManager yields false; either the GPS or
    // the network provider being enabled is enough.
    val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return manager.isProviderEnabled(
        LocationManager.GPS_PROVIDER
    ) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

fun runWithPermissions(
    context: Context?,
    permissions: Array<String>,
    block: PermissionCallbackBuilder.() -> Unit
) {
    val callbackBuilder = PermissionCallbackBuilder()
    block.invoke(callbackBuilder)
    // The context is passed as the target, so it must be an AppCompatActivity for anything to be
    // requested.
    requestPermissionsFor(context, permissions.toMutableList(), callbackBuilder)
}

fun requestPermissionsFor(target: Any?, permissions: List<String>, callback: PermissionCallback) {
    val isTargetActivity = target is AppCompatActivity
    val isTargetFragment = target is Fragment
    if (isTargetActivity or isTargetFragment) {
        val context = when {
            target is AppCompatActivity -> target
            // A detached fragment gives a null context, which hasPermissions treats as granted, so
            // onGranted fires without a prompt.
            target is Fragment -> target.context
            else -> null
        }
        if (hasPermissions(context, permissions)) callback.onGranted()
        else {
            when {
                isTargetActivity -> requestViaFragment(
                    callback,
                    permissions,
                    (target as AppCompatActivity).supportFragmentManager
                )
                isTargetFragment -> requestViaFragment(
                    callback,
                    permissions,
                    (target as Fragment).childFragmentManager
                )
            }
        }
    }
}


private fun requestViaFragment(
    callback: PermissionCallback,
    permissions: List<String>,
    manager: FragmentManager
) {
    // Reuses the fragment tagged with PermissionFragment's canonical name, so repeated requests on
    // one manager share one instance. A fragment under that tag of a different type is ignored and
    // a new one is added.
    val existing = manager.findFragmentByTag(PermissionFragment::class.java.canonicalName)
    var fragment = if (existing is PermissionFragment) existing else null
    if (fragment == null) {
        fragment = PermissionFragment.newInstance()
        val transaction = manager.beginTransaction()
        transaction.add(fragment, PermissionFragment::class.java.canonicalName)
        // commitNow() attaches the fragment before the request below asks it for permissions.
        transaction.commitNow()
    }
    fragment.setPermissionRequest(
        callback,
        permissions
    )
    fragment.requestPendingPermissions()
}
