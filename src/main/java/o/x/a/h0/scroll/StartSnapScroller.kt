package o.x.a.h0.scroll

import android.content.Context
import j.v.a.p_2

/**
 * Only the vertical snap preference is changed here.
 */
class StartSnapScroller(context: Context) : p_2(context) {
    override fun getVerticalSnapPreference(): Int {
        // Aligns the target child with the start of the list
        return -1
    }
}
