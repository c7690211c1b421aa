package com.jaldara.cn.obletor.home.ui.store.marker.ui;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {

  public int offsetY = 0;
  public int offsetX = 0;

  public SquareTextView(Context context) {
    super(context);
  }

  @Override
  public void draw(Canvas canvas) {
    // Shift the content so it sits in the middle of the square.
    canvas.translate(offsetX / 2, offsetY / 2);
    super.draw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int dimension = getMeasuredWidth();
    int dimension1 = getMeasuredHeight();
    int max = Math.max(dimension, dimension1);

    // Keep track of offset drawing in the draw method.
    if (dimension > dimension1) {
      // For example, a measured size of 40x30 gives offsetY 10 and a 40x40 view, and draw then
      // shifts down by 5. An odd difference loses one pixel to integer division.
      offsetY = dimension - dimension1;
      offsetX = 0;
    } else {
      offsetY = 0;
      offsetX = dimension1 - dimension;
    }

    setMeasuredDimension(max, max);
  }

}
