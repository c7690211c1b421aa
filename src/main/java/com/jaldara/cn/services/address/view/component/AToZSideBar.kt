/*
 * Draws a fixed column of index letters, vertically centred, and reports the letter under the
 * finger to a listener while it is dragged. onDraw computes the column's top offset and stores it
 * in topOffset, and dispatchTouchEvent reads that value to turn a touch y into a letter index, so
 * touch mapping relies on at least one draw having happened. The selected index drives a bold
 * highlight and is cleared when the finger lifts.
 */
package com.jaldara.cn.services.address.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util2.getColorValue
import app.util3.DimensionUtils
import com.jaldara.cn.services.R

class AToZSideBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Index of the highlighted letter, or -1 for none; it is set while dragging and reset to -1 on
     * ACTION_UP.
     */
    private var selectedIndex = -1
    private val paint = Paint()
    /**
     * Written only by onDraw and read by dispatchTouchEvent; it stays 0 until the first draw.
     */
    private var topOffset: Int = 0

    // Each slot is at least 13dp tall. Touch and drawing both use this, so they cannot disagree.
    private val slotHeight get() = (height / letters.size).coerceAtLeast(DimensionUtils.dp(13))

    fun isHashSymbol(char: Char) = '#' == char

    private var listener: OnTouchingLetterChangedListener? = null

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener) {
        listener = onTouchingLetterChangedListener
    }

    /**
     * Returns true for every event, so this view consumes the whole gesture. Example: topOffset 30
     * and slotHeight 20 with y = 75 give (45 / 20).toInt() = 2, which is "B".
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldSelectedIndex = selectedIndex
        val listener = listener
        // Maps the touch position to a letter index inside the vertically centered letter column
        val c = ((y - topOffset) / slotHeight).toInt()

        when (action) {
            MotionEvent.ACTION_UP -> {
                selectedIndex = -1
                invalidate()
            }
            else -> {
                // The listener fires only when the finger enters a different slot that lies inside
                // the column; repeated moves within one slot are ignored.
                if (oldSelectedIndex != c && c in letters.indices) {
                    listener?.onTouchingLetterChanged(letters[c])
                    selectedIndex = c
                    invalidate()
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width
        // On a short view the column overflows, the offset goes negative, and it is clamped to 0
        // below.
        val singleHeight = slotHeight
        // Example: a height of 600 with 20px slots gives 27 × 20 = 540, so offset = (600 − 540) /
        // 2 = 30.
        val offset = (height - singleHeight * letters.size) / 2
        topOffset = if (offset < 0) 0 else offset
        for (i in letters.indices) {
            paint.color = getColorValue(R.color.appres_starbucks_app_green)
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = DimensionUtils.scale.toPx(11f)
            if (i == selectedIndex) {
                paint.isFakeBoldText = true
            }
            val xPos = width / 2 - paint.measureText(letters[i]) / 2
            // The baseline sits at the bottom of slot i, which is topOffset + slotHeight × (i +
            // 1).
            val yPos = (topOffset + singleHeight * i + singleHeight).toFloat()
            canvas.drawText(letters[i], xPos, yPos, paint)
            // Resetting clears fake-bold, so only the selected letter is bold. Every other paint
            // property is set again at the top of the loop.
            paint.reset()
        }
    }

    companion object {
        /**
         * Shared by all instances. Its size sets both the slot height and the valid touch range.
         */
        var letters = arrayOf("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    }
}
