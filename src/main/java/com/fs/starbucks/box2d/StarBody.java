package com.fs.starbucks.box2d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The picture of a physics body in the star animations (a star or the cup's lid): drawn at its top-left
 * x, y turned by angle degrees around its centre. Type -1 marks a picture that keeps its angle; alpha is
 * the fade-in the surface raises step by step.
 */
public class StarBody {
    private final Bitmap bmp;
    private float x;
    private float y;
    private float angle;
    private int alpha;
    private final int type;

    public StarBody(Bitmap bmp, float x, float y) {
        this(bmp, x, y, 0);
    }

    public StarBody(Bitmap bmp, float x, float y, int type) {
        this.bmp = bmp;
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.rotate(angle, x + getW() / 2f, y + getH() / 2f);
        canvas.drawBitmap(bmp, x, y, paint);
        canvas.restore();
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getType() {
        return type;
    }

    public int getW() {
        return bmp.getWidth();
    }

    public int getH() {
        return bmp.getHeight();
    }
}
