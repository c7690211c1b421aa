// Stand-in for the windmill video trimmer's range-bar line between the thumbs (not served).
package com.taobao.windmill.api.basic.video.vedio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

class ConnectingLine {
    private final float y;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ConnectingLine(Context ctx, float y, float weight, int color) {
        this.y = y;
        paint.setColor(color);
        paint.setStrokeWidth(weight);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    void draw(Canvas canvas, Thumb left, Thumb right) {
        canvas.drawLine(left.getX(), y, right.getX(), y, paint);
    }
}
