package app.common.core.mop.widget.bullet

import android.view.View

/**
 * Supplies the items a BulletMopView flips through: how many there are and the view of each.
 */
interface BulletAdapter {
    fun getCount(): Int

    fun getView(index: Int): View
}
