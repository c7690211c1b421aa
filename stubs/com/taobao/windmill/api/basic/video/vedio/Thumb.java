// Stand-in for the windmill video trimmer's range-bar thumb (not served): drawn from its
// drawable (normal / pressed) or, without one, as a filled circle of the given colours.
package com.taobao.windmill.api.basic.video.vedio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

class Thumb {
    private static final float TOUCH_EXTRA_DP = 24;
    private final float radiusPx;
    private final float targetRadiusPx;
    private final float y;
    private final Paint paintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintPressed = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap imageNormal;
    private final Bitmap imagePressed;
    private float x;
    private boolean pressed;

    Thumb(Context ctx, float y, int colorNormal, int colorPressed, float radiusDp, int imageNormal, int imagePressed) {
        this.y = y;
        this.imageNormal = imageNormal == 0 ? null : BitmapFactory.decodeResource(ctx.getResources(), imageNormal);
        this.imagePressed = imagePressed == 0 ? null : BitmapFactory.decodeResource(ctx.getResources(), imagePressed);
        float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, ctx.getResources().getDisplayMetrics());
        if (r <= 0 && this.imageNormal != null) {
            r = this.imageNormal.getWidth() / 2f;
        }
        radiusPx = r;
        targetRadiusPx = Math.max(r, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOUCH_EXTRA_DP,
                ctx.getResources().getDisplayMetrics()));
        paintNormal.setColor(colorNormal);
        paintPressed.setColor(colorPressed);
    }

    float getHalfWidth() {
        return radiusPx;
    }

    float getX() {
        return x;
    }

    void setX(float x) {
        this.x = x;
    }

    boolean isPressed() {
        return pressed;
    }

    void press() {
        pressed = true;
    }

    void release() {
        pressed = false;
    }

    boolean isInTargetZone(float px, float py) {
        return Math.abs(px - x) <= targetRadiusPx && Math.abs(py - y) <= targetRadiusPx;
    }

    void draw(Canvas canvas) {
        Bitmap image = pressed && imagePressed != null ? imagePressed : imageNormal;
        if (image != null) {
            canvas.drawBitmap(image, x - image.getWidth() / 2f, y - image.getHeight() / 2f, null);
        } else {
            canvas.drawCircle(x, y, radiusPx, pressed ? paintPressed : paintNormal);
        }
    }
}
