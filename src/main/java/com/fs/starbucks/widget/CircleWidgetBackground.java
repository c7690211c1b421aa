/*
 * Draws a square bitmap: a light-grey full ring, then an arc in the level's colour, and the source
 * bitmap centred inside. The arc starts at the top and sweeps clockwise through level percent of a
 * turn. The colour string goes through Color.parseColor, and grey is used when it cannot be
 * parsed.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The home-screen widget's level picture: the cup bitmap inside a ring in the level's colour whose
 * filled arc shows the progress (setLevel, 0..100 percent).
 */
public class CircleWidgetBackground {
    private final Context context;
    private final Bitmap source;
    private final int color;
    private float level;

    public CircleWidgetBackground(Context context, Bitmap source, String color) {
        this.context = context;
        this.source = source;
        int parsed;
        try {
            parsed = Color.parseColor(color);
        } catch (RuntimeException e) {
            parsed = Color.GRAY;
        }
        this.color = parsed;
    }

    public void setLevel(float level) {
        // Clamps to the percent range: 150 gives 100, and -5 gives 0.
        this.level = Math.max(0f, Math.min(100f, level));
    }

    public Bitmap getBitmap() {
        // Example: a 100 x 80 source gives a 124 px square, and no source gives 120.
        int size = source != null ? Math.max(source.getWidth(), source.getHeight()) + 24 : 120;
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8);
        // Inset by 6 so the 8 px stroke, 4 px each side of the path, stays inside the bitmap.
        RectF bounds = new RectF(6, 6, size - 6, size - 6);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(color);
        // Example: level 25 sweeps 90 degrees from the top (-90) to the right.
        canvas.drawArc(bounds, -90, 360f * level / 100f, false, ring);
        if (source != null) {
            canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, null);
        }
        return out;
    }
}
