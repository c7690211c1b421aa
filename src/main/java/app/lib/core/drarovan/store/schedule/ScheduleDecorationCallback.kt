package app.lib.core.drarovan.store.schedule

import android.graphics.Rect
import app.drarovan.ext.dpToPxInt

/**
 * Offsets of the store's operating-schedule rows: 8dp above every row but the first, so the week's
 * days stand apart with no gap above Monday.
 */
object ScheduleDecorationCallback : (Rect, Int) -> Unit {
    override fun invoke(outRect: Rect, position: Int) {
        if (position > 0) {
            outRect.top = 8.dpToPxInt()
        }
    }
}
