/*
 * Crops a bitmap to its largest centered circle for Picasso and can draw a round border on top.
 * transform paints the source through a shader onto a new square bitmap, then recycles the input.
 * key includes strokeColor and strokeWidth, so differently styled results are cached apart.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleImageTransformation implements Transformation {

    public String strokeColor;
    public int strokeWidth;

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // For a 300x200 source, minSize is 200, dstX is 50 and dstY is 0, so the output is 200x200
        // and source column 50 lands at output column 0.
        int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int dstX = (bitmap.getWidth() - minSize) / 2;
        int dstY = (bitmap.getHeight() - minSize) / 2;
        Bitmap output = Bitmap.createBitmap(minSize, minSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP);
        // Shift the source so its centered square fills the output
        if (dstX != 0 || dstY != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dstX, -dstY);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = minSize / 2.0f;
        canvas.drawCircle(r, r, r, paint);

        if (strokeWidth > 0) {
            Paint borderPaint = new Paint();
            int strokeColor = Color.parseColor(this.strokeColor);
            borderPaint.setColor(strokeColor);// 边框颜色
            borderPaint.setStyle(Paint.Style.STROKE);// 设置画笔样式
            borderPaint.setStrokeWidth(strokeWidth);// 设置边框宽度
            borderPaint.setStrokeCap(Paint.Cap.ROUND);// 设置画笔笔刷类型
            borderPaint.setStrokeJoin(Paint.Join.ROUND);// 定义两条线的交汇处的外观
            borderPaint.setAntiAlias(true);//是否去除锯齿
            // With strokeWidth 8 and minSize 200, the border circle has radius 100 - 4 = 96, so
            // the 8-pixel stroke spans 92 to 100 and stays inside the bitmap; strokeWidth / 2 is
            // integer division.
            canvas.drawCircle(minSize / 2, minSize / 2, r - strokeWidth / 2, borderPaint);//画圆形边框
        }

        // Picasso requires the source to be recycled once a new bitmap is returned, so the input
        // must not be used after this.
        bitmap.recycle();

        return output;
    }

    @Override
    public String key() {
        return "Circle(" + strokeColor + "," + strokeWidth + ")";
    }

}
