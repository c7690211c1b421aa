/*
 * A text view that reports itself as a square, using the larger of its measured width and height.
 * It shifts its drawing by half the added space, so the content sits centred in the square.
 */
package com.jaldara.cn.ecommerce.ui.store.cluster.clustering.ui;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
  public int offsetY = 0;
  public int offsetX = 0;

  public SquareTextView(Context context) {
    super(context);
  }

  @Override public void draw(final Canvas canvas) {
    canvas.translate(offsetX / 2, offsetY / 2);
    super.draw(canvas);
  }

  @Override public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int measuredWidth = getMeasuredWidth();
    final int measuredHeight = getMeasuredHeight();
    final int width = Math.max(measuredWidth, measuredHeight);
    // Example: a 40x20 measurement becomes 40x40 with offsetY 20, so draw shifts the content down
    // by 10. Equal sides take the else branch and leave both offsets at 0.
    if (measuredWidth > measuredHeight) {
      offsetY = measuredWidth - measuredHeight;
      offsetX = 0;
    } else {
      offsetY = 0;
      offsetX = measuredHeight - measuredWidth;
    }
    setMeasuredDimension(width, width);
  }
}
