/*
 * Lets a user drag a view to dismiss it: touchListener tracks one pointer from ACTION_DOWN, and
 * each move rotates, fades and translates the view by the drag distance. On release or cancel, a
 * nearly transparent view (alpha below 0.1) triggers listener.onDismiss. Otherwise a spring
 * animates alpha back to 1, and onSpringUpdate scales the saved rotation and translation toward
 * zero in step. A new touch cancels any running spring and resets the saved values.
 */
package app.ui.common

import android.view.MotionEvent
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import kotlin.math.min
import kotlin.math.pow

class SwipeDismissHelper(val listener: DismissListener) {
  private var springAnimation: SpringAnimation? = null
  private var downX = 0f
  private var downY = 0f
  private var pointerId: Int = 0
  private var rotation = 0f
  private var alpha = 1f
  private var translationX = 0f
  private var translationY = 0f

  val touchListener = View.OnTouchListener { view, event ->
    onTouchEvent(view, event)
  }

  private fun onTouchEvent(view: View, event: MotionEvent): Boolean {
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        springAnimation?.cancel()

        pointerId = event.getPointerId(event.actionIndex)
        downX = event.getX(event.actionIndex)
        downY = event.getY(event.actionIndex)
        rotation = 0f
        alpha = 1f
        translationX = 0f
        translationY = 0f
      }
      MotionEvent.ACTION_MOVE -> {
        val index = event.findPointerIndex(pointerId)
        if (index >= 0) {
          val x = event.getX(index)
          val y = event.getY(index)

          // Distance from the down point is scaled so that two thirds of the view width gives 1,
          // capped at 1; for example, a width of 300 and a drag of 100 px give 0.5, so rotation is
          // -15 degrees and alpha is 0.5.
          val movement = min(Math.sqrt(
              ((x - downX).toDouble().pow(2.0) + (y - downY).toDouble().pow(2.0)))
              .toFloat() * 1.5f / view.width, 1f)

          rotation = -movement * 30f
          view.rotation = rotation
          alpha = 1 - movement
          view.alpha = alpha
          translationX = x - downX
          view.translationX = translationX
          translationY = y - downY
          view.translationY = translationY
        }
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        if (alpha < 0.1) {
          listener.onDismiss()
        } else {
          // Spring the alpha back to 1 and reset position and rotation along with it
          springAnimation = SpringAnimation(view, DynamicAnimation.ALPHA, 1f).apply {
            spring.apply {
              dampingRatio = 0.3f
            }
            setStartValue(alpha)
            addUpdateListener { animation, value, velocity ->
              onSpringUpdate(view, animation, value, velocity)
            }
            start()
          }
        }
      }
    }
    // Every event is consumed so the view keeps receiving the moves and the release of the drag.
    return true
  }

  private fun onSpringUpdate(view: View, animation: DynamicAnimation<*>, value: Float, velocity: Float) {
    // As alpha springs up to 1, percent falls toward 0, so the view ends with no rotation or
    // offset; a value of 0.5 halves the saved offsets.
    val percent = 1 - value
    view.rotation = percent * rotation
    view.translationX = percent * translationX
    view.translationY = percent * translationY
  }

  interface DismissListener {
    fun onDismiss()
  }
}
