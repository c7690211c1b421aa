/*
 * Holds the storage key under which the home widget data is saved.
 */
package com.jaldara.cn.obletor.home.network.data.local

object ObleTorHomePreferenceEnv {
    const val STAR_WORLD_HOME_PREFERENCES_KEY = "star_world_home_data"
}
