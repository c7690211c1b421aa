/*
 * Holds only constant strings, two key names nested in Keys plus a TAG, with no instance state.
 */
package com.jaldara.cn.meta

class StarbucksSharedPreferences {

    class Keys {
        companion object {
            val ACCESS_TOKEN = "access_token"
            val PASSCODE = "passcode"
        }
    }

    companion object {
        val TAG = "starbucks_shared_preferences"
    }
}
