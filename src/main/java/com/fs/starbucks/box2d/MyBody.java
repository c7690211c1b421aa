/*
 * Abstract base that pairs a JBox2D Body with a color; subclasses paint it in drawSelf.
 */
package com.fs.starbucks.box2d;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jbox2d.dynamics.Body;

/**
 * 自定义的BODY类
 */
public abstract class MyBody {
    Body body;// Body
    int color;

    // 图形绘制
    public abstract void drawSelf(Canvas canvas, Paint paint);

}
