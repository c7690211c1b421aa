/*
 * Draws a vertical column of strings, always led by "#", and reports which one the finger is over.
 * onDraw stores the top margin in topOffset, and dispatchTouchEvent reads it back to map a touch y
 * to an index, so the mapping is only correct after a draw. The touch side sets selectedIndex and
 * triggers a redraw, and onDraw then bolds that row.
 */
package com.jaldara.cn.ecommerce.ui.address.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util3.DimensionUtils

class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var listener: OnTouchingLetterChangedListener? = null

    private var topOffset = 0

    //数据集合
    private var sideArray: MutableList<String> = mutableListOf("#")

    //index
    private var selectedIndex = -1

    private val paint = Paint()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldSelectedIndex = selectedIndex
        val listener = listener
        // index of the letter under the touch point
        val c = ((y - topOffset) / (height - topOffset * 2) * sideArray.size).toInt()
        if (action == MotionEvent.ACTION_UP) {
            selectedIndex = -1
            invalidate()
        } else if (oldSelectedIndex != c) {
            if (c >= 0 && c < sideArray.size) {
                listener?.onTouchingLetterChanged(sideArray[c])
                selectedIndex = c
                invalidate()
            }
        }
        return true
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width

        // Each row gets an even integer share of the height, capped at 16dp; the spare height is
        // split above and below the rows.
        val singleHeight = Math.min(height / sideArray.size, DimensionUtils.dpToPx(16))
        val startY = (height - singleHeight * sideArray.size) / 2
        topOffset = if (startY < 0) 0 else startY

        for (i in sideArray.indices) {
            paint.color = Color.parseColor("#00AF66")
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = DimensionUtils.spToPx(10f)

            if (i == selectedIndex) {
                paint.isFakeBoldText = true
            }


            val xPos = width / 2 - paint.measureText(sideArray[i]) / 2
            val yPos = topOffset + singleHeight * i + singleHeight
            canvas.drawText(sideArray[i], xPos, yPos.toFloat(), paint)
            // Resetting drops fake bold, so only the selected row is bold.
            paint.reset()
        }


    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener) {
        listener = onTouchingLetterChangedListener
    }

    fun setSideArray(newSideArray: List<String>) {
        this.sideArray.clear()
        this.sideArray.add("#")
        this.sideArray.addAll(newSideArray)
        invalidate()
    }

    fun isHash(char: Char): Boolean {
        return '#' == char//35
    }
}
