/*
 * Lists connection kinds, including VPN, plus a value for no network.
 */
package app.network.http

enum class NetworkType {
  NETWORK_WIFI,
  NETWORK_CELLULAR,
  NETWORK_VPN,
  NETWORK_OTHER,
  NETWORK_NO
}
