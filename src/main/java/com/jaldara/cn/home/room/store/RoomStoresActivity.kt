/*
 * Hosts the room store list screen. start() packs the store request info, the package info and the
 * qualification flag into a deep-link intent under the companion keys. onCreate only inflates the
 * layout through data binding. Pressing back records a page-tracking event after the default back
 * handling runs.
 */
package com.jaldara.cn.home.room.store

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.home.databinding.FragmentContainerBinding2
import app.analytics.tracking.trackPage
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomStoresActivity : Hilt_RoomStoresActivity() {

    companion object {
        const val STORE_INFO_KEY = "store_info_key"
        const val PACKAGE_INFO_KEY = "package_info_key"
        const val THEME_HAS_QUALIFICATION_KEY = "theme_has_qualification_key"

        /**
         * storeRequestInfo defaults to null and is passed to put even then, so code reading
         * STORE_INFO_KEY must handle a missing value.
         */
        fun start(
            activity: Activity,
            storeRequestInfo: StoreRequestInfo? = null,
            packageInfo: PackageInfo,
            themeHasQualification: Boolean
        ) {
            DeepLinkIntentBuilder(activity, "sbux://home.activity/room.store").apply {
                put(STORE_INFO_KEY, storeRequestInfo)
                put(PACKAGE_INFO_KEY, packageInfo)
                putBoolean(THEME_HAS_QUALIFICATION_KEY, themeHasQualification)
            }.start()
        }

    }

    private lateinit var binding: FragmentContainerBinding2

    override fun onBackPressed() {
        super.onBackPressed()
        trackPage(
            "1971StoreListPage"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView sets the layout and returns its binding, which must be assigned before
        // the lateinit field is read.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_room_store
        )
    }

}
