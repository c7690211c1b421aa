// Stand-in for BlurView (com.eightbitlab:blurview 2.x, not served): a FrameLayout that draws a
// blurred copy of the root view's content behind its children. Before each frame the root is drawn,
// scaled down, into a bitmap at this view's position, blurred with the BlurAlgorithm and drawn.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Before each root draw while auto-update is on, or on each draw of this view while it is off, the
 * root is drawn into a scaled bitmap, which is then blurred and drawn behind the children.
 * setupWith destroys the previous algorithm only when a different one is passed.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private int overlayColor;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private boolean capturing;
    private Bitmap blurred;
    private final int[] rootLocation = new int[2];
    private final int[] viewLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (!capturing) {
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        detach();
        this.rootView = rootView;
        if (this.algorithm != null && this.algorithm != algorithm) {
            this.algorithm.destroy();
        }
        this.algorithm = algorithm;
        setBlurAutoUpdate(autoUpdate);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        setBlurAutoUpdate(enabled && autoUpdate);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            if (enabled) {
                rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        }
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        if (this.overlayColor != overlayColor) {
            this.overlayColor = overlayColor;
            invalidate();
        }
        return this;
    }

    /** Captures the root's content behind this view into a scaled bitmap and blurs it. */
    void updateBlur() {
        if (!blurEnabled || rootView == null || algorithm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = algorithm.scaleFactor();
        int w = Math.max(1, (int) Math.ceil(getWidth() / scale));
        int h = Math.max(1, (int) Math.ceil(getHeight() / scale));
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, algorithm.getSupportedBitmapConfig());
        }
        blurred.eraseColor(0);
        Canvas canvas = new Canvas(blurred);
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(viewLocation);
        canvas.scale(1f / scale, 1f / scale);
        canvas.translate(-(viewLocation[0] - rootLocation[0]), -(viewLocation[1] - rootLocation[1]));
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = algorithm.blur(blurred, blurRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured this view draws nothing, so it does not blur itself.
        if (capturing) {
            return;
        }
        if (blurEnabled && algorithm != null) {
            if (!autoUpdate || blurred == null) {
                updateBlur();
            }
            if (blurred != null) {
                float scale = algorithm.scaleFactor();
                canvas.save();
                canvas.scale(scale, scale);
                algorithm.render(canvas, blurred);
                canvas.restore();
            }
            if (overlayColor != 0) {
                canvas.drawColor(overlayColor);
            }
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setBlurAutoUpdate(autoUpdate);
    }

    @Override
    protected void onDetachedFromWindow() {
        detach();
        super.onDetachedFromWindow();
    }

    private void detach() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }
}
