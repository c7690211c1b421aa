/*
 * Copies a bitmap onto a white canvas of the same size and config, so transparent and partly
 * transparent areas are composited over white.
 */
package app.ecommerce.productdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.squareup.picasso.Transformation

class WhiteBackgroundTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.color = Color.WHITE
        val b = Bitmap.createBitmap(source.width, source.height, source.config)
        val c = Canvas(b)
        // White fill first, then the source on top.
        c.drawRect(0f, 0f, source.width.toFloat(), source.height.toFloat(), paint)
        c.drawBitmap(source, 0f, 0f, paint)
        return b
    }

    override fun key(): String {
        // The key is the same for every instance, since the transformation has no parameters.
        return "ImageTransformation"
    }
}
