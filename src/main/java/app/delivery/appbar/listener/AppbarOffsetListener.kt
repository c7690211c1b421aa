/*
 * Callback contract through which scroll offsets of a collapsing toolbar and an app bar reach
 * implementers.
 */
package app.delivery.appbar.listener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

interface AppbarOffsetListener {
    /**
     * The empty default body means implementers only have to override onAppbarOffset.
     */
    fun onCollapsingOffset(collapsingToolbar: CollapsingToolbarLayout, offset: Float, range: Float) {}

    fun onAppbarOffset(appbarLayout: AppBarLayout, offset: Int, range: Int)
}
