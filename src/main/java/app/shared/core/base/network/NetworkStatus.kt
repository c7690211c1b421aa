package app.shared.core.base.network

import android.content.Context
import app.network.http.NetworkType
import app.network.http.NetworkUtils

/** The current connection type of the device. */
fun Context.networkStatus(): NetworkType = NetworkUtils.getNetworkType(this)

/** True while the device has any connection. */
fun Context.isNetworkAvailable(): Boolean = networkStatus() != NetworkType.NETWORK_NO
