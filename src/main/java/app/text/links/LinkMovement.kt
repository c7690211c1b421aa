/*
 * A link movement method that handles taps on clickable spans but swallows a tap that lands at or
 * after the text's end; callers share one lazily created instance.
 */
package app.text.links

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

internal class LinkMovement : LinkMovementMethod() {

  companion object {
    private var instance: LinkMovement? = null

    fun getMovementMethod(): MovementMethod? {
      if (instance == null) {
        instance = LinkMovement()
      }
      return instance
    }
  }

  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
    val action = event.action
    if (action == MotionEvent.ACTION_UP) {
      val x = event.x.toInt()
      val y = event.y.toInt()

      // Subtracting padding and adding scroll turns view coordinates into layout coordinates, e.g.
      // x 120 with padding 16 and scroll 0 gives 104.
      var x2 = x - widget.totalPaddingLeft
      var y2 = y - widget.totalPaddingTop
      x2 += widget.scrollX
      y2 += widget.scrollY

      val layout = widget.layout
      val line = layout.getLineForVertical(y2)
      val off = layout.getOffsetForHorizontal(line, x2.toFloat())

      val spans: Array<out ClickableSpan> =
        buffer.getSpans(off, off, ClickableSpan::class.java)

      // Consume taps past the end of the text so a trailing link is not triggered
      when {
        spans.isNotEmpty() -> {
          // For text of length 10, a tap beyond the end yields offset 10 and is consumed; other
          // taps reach the default handling.
          if (off >= widget.length())
            return true
        }
      }
    }

    return super.onTouchEvent(widget, buffer, event)
  }
}
