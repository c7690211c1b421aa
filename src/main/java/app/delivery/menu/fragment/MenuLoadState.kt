/*
 * The states a menu load can be in, including missing location permission.
 */
package app.delivery.menu.fragment

enum class MenuLoadState {
    LOADING,
    ERROR,
    INIT,
    COMPLETED,
    NO_LOCATION_PERMISSION,

}
