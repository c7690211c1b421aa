/*
 * Draws a column of index letters, centred vertically, and turns a touch on the column into one of
 * those letters. onDraw computes the top offset, yStart, that dispatchTouchEvent uses to map a
 * touch to a letter, so the mapping is right only after a draw has run. The listener is called
 * only when the touched letter changes. Lifting the finger clears the highlight.
 */
package com.jaldara.cn.home.room.store.citylist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.core.main.common.util.dpToPx
import kotlin.math.min

class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 字体大小
         */
        const val DEFAULT_TEXT_SIZE = 10

        /**
         * 每一个字母的高度
         */
        const val DEFAULT_ITEM_HEIGHT = 16
    }

    /**
     * Set in onDraw; it stays 0 until the first draw.
     */
    private var yStart: Int = 0

    private var sideArray = mutableListOf<String>()
    /**
     * Index of the highlighted letter, or -1 when none is highlighted.
     */
    private var choose = -1
    private val paint = Paint()
    private var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = choose
        val listener = onTouchingLetterChangedListener
        // This maps y to an index in the letter band. With a height of 400, a yStart of 40 and 10
        // letters, y = 130 gives 90 / 320 × 10 = 2.8, which truncates to 2. A touch just above the
        // band truncates toward zero, so it also gives 0.
        val c = ((y - yStart) / (height - yStart * 2) * sideArray.size).toInt()
        when (action) {
            // Lifting the finger clears the highlight without calling the listener.
            MotionEvent.ACTION_UP -> {
                choose = -1
                invalidate()
            }
            else -> {
                // An index outside the list is ignored and leaves choose as it was, so dragging
                // past either end keeps the last letter highlighted.
                if (oldChoose != c) {
                    if (c >= 0 && c < sideArray.size) {
                        listener?.onTouchingLetterChanged(sideArray[c])
                        choose = c
                        invalidate()
                    }
                }
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sideArray.isEmpty()) {
            return
        }
        val height = this.height
        val width = this.width
        // Each row gets the smaller of an equal share of the height and DEFAULT_ITEM_HEIGHT in
        // pixels. A height of 300 with 26 letters gives 300 / 26 = 11 by integer division.
        val singleHeight = min(
            (height / sideArray.size).toDouble(),
            dpToPx(DEFAULT_ITEM_HEIGHT).toDouble()
        ).toInt()
        // Centres the block of rows; it is clamped to 0 when the rows are taller than the view.
        yStart = (height - singleHeight * sideArray.size) / 2
        yStart = if (yStart < 0) 0 else yStart
        for (i in sideArray.indices) {
            paint.color = Color.parseColor("#00AF66")
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = dpToPx(DEFAULT_TEXT_SIZE)

            if (i == choose) {
                paint.isFakeBoldText = true
            }
            val xPos =
                width / 2 - paint.measureText(sideArray[i]) / 2
            // The text baseline sits at the bottom of row i.
            val yPos = yStart + singleHeight * i + singleHeight
            canvas.drawText(sideArray[i], xPos, yPos.toFloat(), paint)
            // The reset clears the fake bold set for the chosen letter. That is why the colour,
            // typeface and size are set again on every pass of the loop.
            paint.reset()
        }
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener
    }

    /**
     * Replaces the letters instead of adding to them; withSharp puts "#" first.
     */
    fun setSideArray(withSharp: Boolean = false, newSideArray: List<String>) {
        sideArray.clear()
        if (withSharp) {
            sideArray.add("#")
        }
        sideArray.addAll(newSideArray)
        invalidate()
    }

    /**
     * True only for the '#' character.
     */
    fun isSharp(char: Char): Boolean {
        return '#' == char
    }

    interface OnTouchingLetterChangedListener {
        /**
         * Receives the letter exactly as it appears in sideArray, including "#".
         */
        fun onTouchingLetterChanged(s: String)
    }
}
