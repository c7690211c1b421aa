package app.start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** A finger's tap on the middle of view: a touch down and up at that point of its window. */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
}
