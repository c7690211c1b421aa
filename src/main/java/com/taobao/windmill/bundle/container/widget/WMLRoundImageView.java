/*
 * Clips its image to a centered circle or rounded square and can draw a shadow drawable over the
 * result. draw wraps the normal image drawing in an offscreen layer: beforeDraw opens it,
 * afterDraw fills the area outside the shape with a CLEAR paint to erase it, draws the shadow,
 * then restores to composite the layer back. The clip paths and shadow bounds are rebuilt by
 * updatePaths from the measured size whenever layout runs, the shadow drawable changes or the
 * corner radius changes.
 */
package com.taobao.windmill.bundle.container.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形以及圆角图片，支持shadow绘制
 */
public class WMLRoundImageView extends ImageView {
  private Paint      paint;
  private Path circlePath;
  private Rect   imageBounds;
  private Rect   savedBounds;
  private RectF  layerBounds;
  private int    shadowSize;
  private Path topPath;
  private Path bottomPath;
  private Path leftPath;
  private Path rightPath;
  private int    edgeInset;
  private float cornerRadius = 0;
  private boolean layerDisabled = false;
  private Drawable shadowDrawable;

  public WMLRoundImageView(Context context) {
    super(context);
    initDrawing();
  }

  public WMLRoundImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initDrawing();
  }

  public WMLRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDrawing();
  }

  /**
   * 初始化画笔
   */
  private void initDrawing() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(Color.WHITE);
    if (!layerDisabled) {
      // CLEAR erases whatever lies under the painted area, which yields transparency because the
      // image is drawn into the offscreen layer opened in beforeDraw.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
    layerBounds = new RectF();
    imageBounds = new Rect();
    circlePath = new Path();
    savedBounds = new Rect();
    topPath = new Path();
    bottomPath = new Path();
    leftPath = new Path();
    rightPath = new Path();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    onLayoutHook(changed, left, top, right, bottom);
    super.onLayout(changed, left, top, right, bottom);
    // onLayoutUpdate runs after super.onLayout so the measured size is final; a subclass
    // overriding it without calling super leaves the paths stale.
    onLayoutUpdate(changed, left, top, right, bottom);
  }

  @Override
  public void draw(Canvas canvas) {
    beforeDraw(canvas);
    super.draw(canvas);
    afterDraw(canvas);
  }

  public void beforeDraw(Canvas canvas) {
    if (!layerDisabled) {
      // 4: HAS_ALPHA_LAYER_SAVE_FLAG
      canvas.saveLayerAlpha(layerBounds, 0xff, 4);
    }
  }

  public void afterDraw(Canvas canvas) {
    // circlePath is filled inversely, so this erases everything outside the circle or rounded
    // square; the four rectangles also cover the parts outside the centered square, grown by the
    // inset.
    canvas.drawPath(circlePath, paint);
    canvas.drawPath(topPath, paint);
    canvas.drawPath(bottomPath, paint);
    canvas.drawPath(leftPath, paint);
    canvas.drawPath(rightPath, paint);
    // The shadow is drawn after the clearing, so it is not erased and may extend outside the
    // clipped shape.
    drawShadow(canvas, imageBounds);
    if (!layerDisabled) {
      canvas.restore();
    }
  }

  /**
   * Empty extension point called before super.onLayout.
   */
  public void onLayoutHook(boolean changed, int left, int top, int right, int bottom) { }

  public void onLayoutUpdate(boolean changed, int left, int top, int right, int bottom) {
    updatePaths();
  }

  /**
   * 基于cornerRadius和shadowDrawable,更新用于绘制的路径信息
   */
  private void updatePaths() {
    float width = getMeasuredWidth();
    float height = getMeasuredHeight();
    // The radius is half the shorter side. For 200x100 it is 50. With cornerRadius 20, the
    // centered square keeps its size and its corners are rounded with radius 20.
    float radius = (width > height) ? height / 2 : width / 2;
    // computeImageBounds updates edgeInset first, so the circle and the four strips use the same value.
    computeImageBounds(this.imageBounds);
    float inset = edgeInset;
    // For example, radius 50 and cornerRadius 50 is not rounded and draws a circle; setRadius(0)
    // also means a circle.
    boolean rounded = cornerRadius > 0 && cornerRadius < radius;
    layerBounds.set(0, 0, width, height);
    circlePath.reset();
    topPath.reset();
    bottomPath.reset();
    leftPath.reset();
    rightPath.reset();
    if (rounded) {
      circlePath.addRoundRect(new RectF(width / 2 - radius + edgeInset, height / 2 - radius + edgeInset,
                                        width / 2 + radius - edgeInset, height / 2 + radius - edgeInset),
                              cornerRadius, cornerRadius, Path.Direction.CCW);
    } else {
      circlePath.addCircle(width / 2, height / 2, radius - edgeInset, Path.Direction.CCW);
    }
    // With INVERSE_WINDING the filled area is everything outside the shape, which is what the
    // CLEAR paint must erase.
    circlePath.setFillType(Path.FillType.INVERSE_WINDING);
    // For a tall view the rects are top and bottom bands plus inset-wide side strips; 100x200 with
    // inset 0 gives top 0..50 and bottom 150..200 with zero-width sides. In the wide branch
    // topPath and bottomPath hold the left and right bands, leftPath and rightPath the top and
    // bottom strips.
    if (height > width) {
      topPath.addRect(0, 0, width,
                      (height - width) / 2 + inset, Path.Direction.CW);
      bottomPath.addRect(0, (height + width) / 2 - inset,
                         width, height, Path.Direction.CW);
      leftPath.addRect(0, (height - width) / 2 + inset,
                       inset, (height + width) / 2 - inset, Path.Direction.CW);
      rightPath.addRect(width - inset, (height - width) / 2 + inset,
                        width, (height + width) / 2 - inset, Path.Direction.CW);
    } else {
      topPath.addRect(0, 0, (width - height) / 2 + inset,
                      height, Path.Direction.CW);
      bottomPath.addRect((height + width) / 2 - inset, 0,
                         width, height, Path.Direction.CW);
      leftPath.addRect((width - height) / 2 + inset, 0,
                       (height + width) / 2 - inset, inset, Path.Direction.CW);
      rightPath.addRect((width - height) / 2 + inset, height - inset,
                        (height + width) / 2 - inset, height, Path.Direction.CW);
    }
  }

  private void computeImageBounds(Rect rect) {
    // Fits the drawable's aspect ratio inside the view, centered. For a 100x200 view and a 60x60
    // drawable, drawWidth 200 exceeds 100, so drawHeight is 100, top 50, bottom 150, left 0, right
    // 100.
    if (null != shadowDrawable) {
      float widthToHeightRatio = (float) shadowDrawable.getIntrinsicWidth() / shadowDrawable.getIntrinsicHeight();
      int left = 0;
      int top = 0;
      int right = getMeasuredWidth();
      int bottom = getMeasuredHeight();
      int drawWidth = (int) (getMeasuredHeight() * widthToHeightRatio);
      if (drawWidth <= right) {
        left = (right - drawWidth) / 2;
        right = left + drawWidth;
      } else {
        int drawHeight = (int) (right / widthToHeightRatio);
        top = (bottom - drawHeight) / 2;
        bottom = top + drawHeight;
      }
      // Scales shadowSize from drawable pixels to view pixels: with shadowSize 6, a 120-wide
      // drawable drawn 200 wide gives 6*200/120 = 10. An intrinsic width of zero makes this
      // integer division throw ArithmeticException.
      edgeInset = shadowSize * (right - left) / shadowDrawable.getIntrinsicWidth();
      rect.set(left, top, right, bottom);
    } else {
      // Without a shadow the bounds are empty and edgeInset keeps its previous value.
      rect.set(0, 0, 0, 0);
    }
  }

  private void drawShadow(Canvas canvas, Rect rect) {
    if (null != shadowDrawable) {
      // The drawable's own bounds are saved and restored so drawing it here leaves the bounds
      // other users of the drawable see unchanged.
      savedBounds.set(shadowDrawable.getBounds());
      shadowDrawable.setBounds(rect);
      shadowDrawable.draw(canvas);
      shadowDrawable.setBounds(savedBounds);
    }
  }

  /**
   * 更新shadow
   */
  public void setShadowDrawable(Drawable drawable) {
    // Image bounds and paths are rebuilt at once from the measured size.
    this.shadowDrawable = drawable;
    updatePaths();
    invalidateView();
  }

  private void invalidateView() {
    invalidate();
  }

  /**
   * 设定圆角半径；如果为0，那么辅助为圆形图片裁剪
   */
  public void setRadius(float corner) {
    // An equal value returns early without rebuilding paths or invalidating.
    if (corner != this.cornerRadius) {
      this.cornerRadius = corner;
      updatePaths();
      invalidateView();
    }
  }
}
