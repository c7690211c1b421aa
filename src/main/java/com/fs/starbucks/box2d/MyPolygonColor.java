/*
 * Draws one physics body as a filled polygon. The body's position, scaled by Box2DUtil.RATE, is
 * the origin for the pixel vertex offsets. The canvas is rotated about that origin by the body's
 * angle before the path is drawn.
 */
package com.fs.starbucks.box2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.jbox2d.dynamics.Body;

/** A polygon body drawn filled in one colour; vertices are in pixels relative to the body's position. */
public class MyPolygonColor extends MyBody {
    private final float[][] vertexArr;

    public MyPolygonColor(Body body, int color, float[][] vertexArr) {
        this.body = body;
        this.color = color;
        this.vertexArr = vertexArr;
    }

    @Override
    public void drawSelf(Canvas canvas, Paint paint) {
        paint.setColor(color);
        float x = body.getPosition().x * Box2DUtil.RATE;
        float y = body.getPosition().y * Box2DUtil.RATE;
        Path path = new Path();
        // The first vertex starts the path and each later vertex adds an edge. close() then adds
        // the edge back to the first vertex. An empty array gives an empty path, so nothing is
        // drawn.
        for (int i = 0; i < vertexArr.length; i++) {
            if (i == 0) {
                path.moveTo(x + vertexArr[i][0], y + vertexArr[i][1]);
            } else {
                path.lineTo(x + vertexArr[i][0], y + vertexArr[i][1]);
            }
        }
        path.close();
        // save and restore keep the rotation from carrying over to anything drawn on this canvas
        // later.
        canvas.save();
        // JBox2D reports the angle in radians, but Canvas.rotate takes degrees; turning about (x,
        // y) spins the vertices around the body position.
        canvas.rotate((float) Math.toDegrees(body.getAngle()), x, y);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
