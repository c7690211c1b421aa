/*
 * Defines a Button that, when built from XML attributes, loads a light font from the assets folder
 * and applies it as its typeface.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.widget.Button;

public class HeavyButton extends Button {
    private static final LruCache<String, Typeface> typefaceCache = new LruCache<String, Typeface>(6);

    // Typeface instance associated with this Button
    private Typeface mFace;

    public HeavyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
      // Each instance loads the font file again through createFromAsset.
      mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/AvenirLTStd-Light.otf");
      setTypeface(mFace);
  }
}
