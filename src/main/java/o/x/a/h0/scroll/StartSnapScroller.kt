package o.x.a.h0.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Only the vertical snap preference is changed here.
 */
class StartSnapScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        // Aligns the target child with the start of the list
        return -1
    }
}
