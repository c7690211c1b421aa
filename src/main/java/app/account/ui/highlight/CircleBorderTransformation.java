/*
 * As a Picasso transformation, crops a bitmap to a centered square and paints it as an
 * anti-aliased circle. A colored ring is stroked around the edge when borderWidth is above zero.
 */
package app.account.ui.highlight;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class CircleBorderTransformation implements Transformation {

    public String borderColor;
    public int borderWidth;

    public CircleBorderTransformation() {
    }

    public CircleBorderTransformation(int borderWidth, String borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public String key() {
        // Includes the border width and color, so instances with different borders get different keys.
        return "Circle(" + borderWidth + "," + borderColor + ")";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Centers the crop: a 300x200 input gives size 200, x 50 and y 0, while 301x200 also gives
        // x 50 through integer division, leaving the extra column on the right.
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        // 空白画布
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // 图像处理画笔
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // 调整裁剪位置
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Moves the shader so the cropped square's corner lands at the canvas origin; without
            // it the circle would show the image's left or top part.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // 边框画笔
        if (borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.parseColor(borderColor));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            borderPaint.setAntiAlias(true);
            // A stroke straddles its path, so the radius shrinks by half the width: width 8 and r
            // 100 give radius 96, with the ring spanning 92 to 100 inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        // The source is recycled because output is a separate bitmap, so the input must not be
        // used after this returns.
        bitmap.recycle();
        return output;
    }
}
