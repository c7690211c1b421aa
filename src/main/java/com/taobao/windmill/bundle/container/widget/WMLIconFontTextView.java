/*
 * Gives each instance a 24dip text size and, once attached, a shared icon-font Typeface. The font
 * is loaded lazily from assets, trying uik_iconfont.ttf first and wml_iconfont.ttf if that fails,
 * and is cached in a static field. A weak registry tracks the views that asked for it; when the
 * last registered view detaches, the cache is cleared so the next attach loads it again.
 */
package com.taobao.windmill.bundle.container.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * 用于支持自定义的Font内容
 */
public class WMLIconFontTextView extends TextView {
  private static              Typeface               iconTypeface  = null;
  /**
   * Used as a weak set: values are unused, and views that are garbage collected drop out without a
   * detach.
   */
  private static WeakHashMap<View, Void> viewRegistry = new WeakHashMap<>();

  public WMLIconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    applyTextDefaults();
  }

  public WMLIconFontTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WMLIconFontTextView(Context context) {
    this(context, null, 0);
  }

  private void applyTextDefaults() {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
    setIncludeFontPadding(false);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    setTypeface(loadTypeface());
    setIncludeFontPadding(false);
  }

  private Typeface loadTypeface() {
    if (null == iconTypeface) {
      try {
        iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
      } catch (Exception e) {
        //ignore
      }
      if (iconTypeface == null) {
        try {
          iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "wml_iconfont.ttf");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    viewRegistry.put(this, null);

    return iconTypeface;
  }

  @Override protected void onDetachedFromWindow() {
    setTypeface(null);
    viewRegistry.remove(this);
    if (0 == viewRegistry.size()) {
      iconTypeface = null;
    }

    super.onDetachedFromWindow();
  }

  /**
   * Goes through loadTypeface, so calling it also registers this view and can reload the font
   * after the cache was cleared.
   */
  @Override public Typeface getTypeface() {
    return loadTypeface();
  }
}
