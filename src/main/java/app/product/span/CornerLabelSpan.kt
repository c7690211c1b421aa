/*
 * Replacement span that draws its text as a label on a drawable background. getSize sets the
 * paint's color and size and reserves the width. draw paints the background behind the text, then
 * the text shifted right by padding.
 */
package app.product.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class CornerLabelSpan(
    private val horizontalPadding: Int,
    private val padding: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val drawable: Drawable
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textWord = text?.subSequence(start, end).toString()
        val textWidth = paint.measureText(textWord)
        drawable.setBounds(
            x.toInt(),
            top,
            (x + textWidth + padding + padding).toInt(),
            bottom
        )
        drawable.draw(canvas)
        // Save and restore keep the translation inside this span, so the text that follows is not
        // shifted.
        canvas.save()
        canvas.translate(padding.toFloat(), 0F)
        canvas.drawText(textWord, x, y.toFloat(), paint)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {

        paint.color = textColor
        paint.setTextSize(textSize)
        val textWord = text?.subSequence(start, end).toString()
        //单词宽度
        val textWidth = paint.measureText(textWord) + horizontalPadding
        // Width is the text width plus horizontalPadding plus padding on each side. Text 30 px
        // wide with horizontalPadding 8 and padding 4 reserves 46 px.
        return (textWidth + padding + padding).toInt()
    }


}
