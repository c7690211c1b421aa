/*
 * Runs once location permission is granted. If the device's location service is on, it notifies
 * the view model. Otherwise it asks for location through PermissionUtil.
 */
package com.jaldara.cn.home.revamp

import app.permission.PermissionUtil
import app.permission.isLocationServiceEnabled
import com.jaldara.cn.baselib.base.BaseActivity

class LocationPermissionAction(
    private val activity: BaseActivity,
    private val fragment: RevampHomeFragment
) : () -> Unit {
    override operator fun invoke() {
        if (activity.isLocationServiceEnabled()) {
            fragment.viewModel.onLocationGranted()
        } else {
            PermissionUtil.requestLocation(activity)
        }
        // Tracked in both branches, whether or not the location service is enabled.
        fragment.trackEvent(
            "APP_LOCATION_STATUS_CHANGED",
            mapOf(
                "status" to "authorized"
            )
        )
    }
}
