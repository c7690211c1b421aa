/*
 * Single fling callback taking two motion events and velocities, returning a handled flag.
 */
package app.ui.widget.gesture

import android.view.MotionEvent

internal interface FlingListener {
    fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean
}
