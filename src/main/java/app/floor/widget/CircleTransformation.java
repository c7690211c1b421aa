/*
 * Picasso transformation that crops the centre square of a bitmap and draws it as an anti-aliased
 * circle, optionally with a stroked border. It recycles the input and returns the new bitmap.
 * key() includes both border fields, so results with different borders get different keys.
 */
package app.floor.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    public int borderWidth;
    public String borderColor;

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // For example, a 200x100 bitmap gives diameter 100, dx 50 and dy 0, which selects the
        // middle 100x100 square.
        int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());

        int dx = (bitmap.getWidth() - diameter) / 2;
        int dy = (bitmap.getHeight() - diameter) / 2;
        Bitmap squared = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // A square input needs no shift. Otherwise the shader moves left and up by dx and dy, so
        // the centre square lands at the canvas origin.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = diameter / 2f;
        // The new ARGB_8888 bitmap starts transparent, so the corners outside the circle stay
        // transparent.
        canvas.drawCircle(r, r, r, paint);

        // With a positive width, borderColor must be a string Color.parseColor accepts, or it
        // throws IllegalArgumentException.
        if (borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.parseColor(borderColor));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            borderPaint.setAntiAlias(true);
            // The stroke is centred on the path, so the radius shrinks by half the width to keep
            // it inside the bitmap. For example, diameter 100 and width 4 give radius 48, and the
            // stroke covers 46 to 50.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        // The input is recycled here, so the caller must not draw it afterwards.
        bitmap.recycle();
        return squared;
    }

    @Override
    public String key() {
        return "Circle(borderWidth=" + borderWidth + ", borderColor=" + borderColor + ")";
    }
}
