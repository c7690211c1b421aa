/*
 * Lets a view be dragged away like a card: while the first finger moves, the view follows it,
 * rotates and fades. On release it either reports a dismissal to the listener or springs back. The
 * fields carry the start point and the last applied values from the move case to the release case.
 * The last spring is kept so that a new touch can stop it.
 */
package com.jaldara.cn.ui.sharing

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import android.view.MotionEvent
import android.view.View

class ReceiptDragHelper(val listener: ReceiptDragHelper.OnDismissListener) {

  private var mPointer: Int = 0
  private var mInitX: Float = 0.toFloat()
  private var mInitY: Float = 0.toFloat()

  private var mRotation: Float = 0.toFloat()
  private var mAlpha = 1f
  private var mTranslationX: Float = 0.toFloat()
  private var mTranslationY: Float = 0.toFloat()

  private var mAnimation: SpringAnimation? = null

  val onTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          if (mAnimation != null) {
            mAnimation!!.cancel()
          }

          // Only the first finger down is tracked, because ACTION_POINTER_DOWN is not handled and
          // so later fingers never replace mPointer.
          mPointer = event.getPointerId(event.actionIndex)
          mInitX = event.getX(event.actionIndex)
          mInitY = event.getY(event.actionIndex)

          mRotation = 0f
          mAlpha = 1f
          mTranslationX = 0f
          mTranslationY = 0f
        }
        MotionEvent.ACTION_MOVE -> {
          val pointerIndex = event.findPointerIndex(mPointer)
          if (pointerIndex >= 0) {
            val x = event.getX(pointerIndex)
            val y = event.getY(pointerIndex)

            val offset = Math.sqrt(Math.pow((x - mInitX).toDouble(), 2.0) + Math.pow((y - mInitY).toDouble(), 2.0)).toFloat() * 1.5f

            // The distance is scaled by 1.5 before dividing by the width. For example, on a
            // 300-pixel-wide view a 100-pixel drag gives offset 150 and progress 0.5, so the
            // rotation is -15 degrees and the alpha is 0.5.
            val progress = Math.min(offset / v.width, 1f)

            mRotation = -progress * MAX_ROTATION
            v.rotation = mRotation

            mAlpha = 1 - progress
            v.alpha = mAlpha

            mTranslationX = x - mInitX
            v.translationX = mTranslationX

            mTranslationY = y - mInitY
            v.translationY = mTranslationY
          }
        }
        // Alpha below 0.1 means progress above 0.9, which is a drag longer than 0.6 of the view
        // width; a cancelled gesture is judged the same as a lift.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mAlpha < 0.1) {
          listener.onDismiss()
        } else {
          val animation = SpringAnimation(
              v,
              DynamicAnimation.ALPHA,
              1f
          )

          // A ratio below 1 lets alpha overshoot 1 and oscillate; while it is above 1 the
          // interpolation turns negative, so the view briefly swings past its rest position.
          animation.spring.dampingRatio = 0.3f
          animation.setStartValue(mAlpha)

          // Springs the view back while the alpha recovers
          val startProgress = 1 - mAlpha
          animation.addUpdateListener { _, value, _ ->
            val interpolation = if (startProgress > 0f) (1 - value) / startProgress else 0f
            // The spring moves alpha toward 1, so rotation and translation scale by 1 - alpha
            // relative to its value at release, starting at full size and reaching zero as alpha
            // reaches 1.
            v.rotation = mRotation * interpolation
            v.translationX = mTranslationX * interpolation
            v.translationY = mTranslationY * interpolation
          }

          animation.start()

          mAnimation = animation
        }
      }

      // Consuming every event, ACTION_DOWN included, keeps the later move and up events coming to
      // this listener.
      true
    }

  interface OnDismissListener {
    fun onDismiss()
  }

  companion object {

    const val MAX_ROTATION = 30f
  }
}
