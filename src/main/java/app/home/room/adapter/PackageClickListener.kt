package app.home.room.adapter

import com.jaldara.cn.home.room.theme.RoomPackage

/**
 * Receives taps on both normal and enriched package rows.
 */
interface PackageClickListener {
    /**
     * Invoked when a package is clicked.
     * @param roomPackage The clicked package.
     * @param position The position of the item in the adapter.
     */
    fun onPackageClicked(roomPackage: RoomPackage, position: Int)
}
