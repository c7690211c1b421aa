/*
 * Turns raw touch events into drag, fling and scale callbacks on a GestureListener. onTouchEvent
 * feeds each event first to a ScaleGestureDetector, whose listener reports pinch scale and focus
 * movement, and then to handleTouchEvent, which follows one active pointer for drag and fling. A
 * VelocityTracker lives from each down until up or cancel, and a fast enough release after a drag
 * becomes a fling. The active pointer index is refreshed after every event, so getActiveX and
 * getActiveY read the index chosen by the previous event.
 */
package app.ui.widget.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.sqrt

internal class TouchGestureDetector(context: Context, listener: GestureListener) {

    private var listener: GestureListener? = null
    /**
     * Pointer id followed for dragging; it holds INVALID_POINTER_ID between an up or cancel and
     * the next down.
     */
    private var activePointerId = INVALID_POINTER_ID
    /**
     * Index of activePointerId in the latest event, or -1 when findPointerIndex could not find
     * that id.
     */
    private var activePointerIndex = 0
    private var scaleDetector: ScaleGestureDetector? = null
    private var velocityTracker: VelocityTracker? = null
    private var dragging = false
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Both values are in pixels, scaled for screen density by ViewConfiguration in init.
     */
    private var touchSlop = 0f
    private var minimumFlingVelocity = 0f

    /**
     * Falls back to the primary pointer's x when the cached index is out of range, such as -1.
     */
    fun getActiveX(event: MotionEvent): Float {
        return try {
            event.getX(activePointerIndex)
        } catch (e: Exception) {
            event.x
        }
    }

    fun getActiveY(event: MotionEvent): Float {
        return try {
            event.getY(activePointerIndex)
        } catch (e: Exception) {
            event.y
        }
    }

    fun isDragging(): Boolean {
        return dragging
    }

    fun isScaling(): Boolean {
        return scaleDetector!!.isInProgress
    }

    init {
        val configuration = ViewConfiguration.get(context)
        minimumFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
        touchSlop = configuration.scaledTouchSlop.toFloat()
        this.listener = listener
        val mScaleListener: ScaleGestureDetector.OnScaleGestureListener = object : ScaleGestureDetector.OnScaleGestureListener {
            private var lastFocusX = 0f
            private var lastFocusY = 0f

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scaleFactor = detector.scaleFactor
                // Returning false makes the detector keep accumulating until a usable factor
                // arrives.
                if (java.lang.Float.isNaN(scaleFactor) || java.lang.Float.isInfinite(scaleFactor)) return false
                if (scaleFactor >= 0) {
                    // dx and dy are the focus movement since the last reported step. For example,
                    // last focus (100,100) and current focus (110,95) give 10 and -5.
                    this@TouchGestureDetector.listener?.onScale(scaleFactor, detector.focusX, detector.focusY, detector.focusX - lastFocusX, detector.focusY - lastFocusY)
                    lastFocusX = detector.focusX
                    lastFocusY = detector.focusY
                }
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Seeds the focus so the first step of a new pinch does not measure from the
                // previous gesture.
                lastFocusX = detector.focusX
                lastFocusY = detector.focusY
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {}
        }
        scaleDetector = ScaleGestureDetector(context, mScaleListener)
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        // The scale detector's result is ignored. An IllegalArgumentException from either step,
        // such as a bad pointer index, is swallowed and the event still counts as handled.
        return try {
            scaleDetector!!.onTouchEvent(ev)
            handleTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            true
        }

    }

    private fun handleTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // The first finger becomes active, and a fresh tracker records the gesture from
                // this point.
                activePointerId = ev.getPointerId(0)
                velocityTracker = VelocityTracker.obtain()
                if (null != velocityTracker) {
                    velocityTracker!!.addMovement(ev)
                }
                lastTouchX = getActiveX(ev)
                lastTouchY = getActiveY(ev)
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = getActiveX(ev)
                val y = getActiveY(ev)
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                // lastTouch stays at the down point until the slop is reached, so the distance
                // accumulates. For example, dx 3 and dy 4 give 5, which is below a slop of 8.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = sqrt((dx * dx + dy * dy).toDouble()) >= touchSlop
                }
                if (dragging) {
                    // The first onDrag therefore carries the whole distance moved since the down,
                    // and later calls carry step deltas.
                    listener?.onDrag(dx, dy)
                    lastTouchX = x
                    lastTouchY = y
                    if (null != velocityTracker) {
                        velocityTracker!!.addMovement(ev)
                    }
                }
            }
            // Cancel drops the tracker without a fling.
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER_ID
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker!!.recycle()
                    velocityTracker = null
                }
            }
            MotionEvent.ACTION_UP -> {
                activePointerId = INVALID_POINTER_ID
                if (dragging) {
                    if (null != velocityTracker) {
                        lastTouchX = getActiveX(ev)
                        lastTouchY = getActiveY(ev)

                        // Compute velocity within the last 1000ms
                        velocityTracker!!.addMovement(ev)
                        // A unit of 1000 gives velocities in pixels per second.
                        velocityTracker!!.computeCurrentVelocity(1000)
                        val vX = velocityTracker!!.xVelocity
                        val vY = velocityTracker!!.yVelocity

                        // If the larger velocity component reaches minVelocity, perform a
                        // fling
                        if (abs(vX).coerceAtLeast(abs(vY)) >= minimumFlingVelocity) {
                            // For example, vX -1200 and vY 300 give a larger component of 1200; if
                            // that reaches the minimum, onFling receives 1200 and -300.
                            listener?.onFling(lastTouchX, lastTouchY, -vX, -vY)
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    // The tracker is recycled whether or not a fling happened, so each down
                    // obtains a new one.
                    velocityTracker!!.recycle()
                    velocityTracker = null
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // ACTION_POINTER_DOWN has no branch, so adding a finger never changes the active
                // pointer; only lifting the active one does.
                val pointerIndex = getPointerIndex(ev.action)
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    // Switches to the other of the first two pointers and resets the last point to
                    // it, so the next move does not jump.
                    activePointerId = ev.getPointerId(newPointerIndex)
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                }
            }
        }
        // Computed for the next event; with no active pointer, id 0 is looked up instead.
        activePointerIndex = ev.findPointerIndex(if (activePointerId != INVALID_POINTER_ID) activePointerId else 0)
        return true
    }

    fun getPointerIndex(action: Int): Int {
        // Kotlin applies and, then shr, from left to right. For example, 0x0106 masks to 0x0100
        // and shifts to index 1.
        return action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
    }

    companion object {
        const val INVALID_POINTER_ID = -1
    }
}
