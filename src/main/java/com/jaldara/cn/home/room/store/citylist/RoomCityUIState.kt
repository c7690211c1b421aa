/*
 * Holds the flags for the city list screen; each starts false, and the view model changes them
 * only through copy.
 */
package com.jaldara.cn.home.room.store.citylist

data class RoomCityUIState(
    val loading: Boolean = false,
    val loadEmpty: Boolean = false,
    val loadError: Boolean = false,
    val searchCityEmpty: Boolean = false,
)
