/*
 * Checks the active network's transports in a fixed order, so a VPN running over Wi-Fi or cellular
 * reports NETWORK_VPN.
 */
package app.network.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the type of the device's active network from the system's connectivity service.
 */
object NetworkUtils {

    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        // A missing connectivity service, or no active network and so no capabilities, returns
        // NETWORK_NO instead of throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return NetworkType.NETWORK_NO
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                ?: return NetworkType.NETWORK_NO
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.NETWORK_VPN
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            // Any other transport, such as Ethernet, falls to NETWORK_OTHER.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_CELLULAR
            else -> NetworkType.NETWORK_OTHER
        }
    }
}
