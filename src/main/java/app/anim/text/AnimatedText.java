/*
 * Draws one string on a host view's canvas and moves it between two positions and sizes as
 * progress runs from 0 to 1. TextStyle holds the start and end coordinates, the start size and the
 * appearance style. applyStyle loads colour, size and typeface into the paint, then recomputes the
 * frame. Only setProgress derives x, y and the paint size, and draw and the animators use what it
 * leaves.
 */
package app.anim.text;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.StyleRes;
import androidx.appcompat.widget.TintTypedArray;

import com.jaldara.uikit.R;

import app.ui.util.MathUtils;
import app.ui.util.TextAppearanceUtils;
import app.ui.util.Transitions;
import app.ui.util.ViewUtils;

public class AnimatedText {

    public static final String tag = AnimatedText.class.getSimpleName();
    /**
     * Eases position only; size follows the raw progress.
     */
    public static final Interpolator interpolator = Transitions.sceneChangeInterp;

    public final View view;
    public final Context context;

    public final TextPaint paint;

    public String text = "";
    public float x;
    public float y;
    public float currentTextSize = 0f;
    public float textSize;

    /**
     * Starts at -1, outside the 0..1 range setProgress keeps, so no frame has been computed yet;
     * the first setProgress call clamps it.
     */
    public float progress = -1f;

    public final TextStyle style = new TextStyle();

    public AnimatedText(View view) {
        context = view.getContext();
        this.view = view;
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * Animates progress from its current value to 0 on enter and to 1 on exit, linearly over 200
     * ms, because easing of position happens inside setProgress. Each frame goes through
     * setProgress, so a start value of -1 is clamped to 0.
     */
    public final Animator createAnimator(boolean enter) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(Transitions.linearInterp);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float alpha = (Float) animation.getAnimatedValue();
                setProgress(alpha);
            }
        });

        float target = enter ? 0f : 1f;
        animator.setFloatValues(progress, target);
        return animator;
    }

    /**
     * When the flag is set, the move to progress 0 is animated; otherwise progress jumps there at
     * once.
     */
    public void animateTo(boolean immediate) {
        if (immediate) {
            createAnimator(true).start();
        } else {
            setProgress(0);
        }
    }

    /**
     * Adding the current size and stroke width to y places the baseline below y, so y acts as the
     * top of the text.
     */
    public void draw(Canvas canvas) {
        canvas.drawText(text, x, y + currentTextSize + paint.getStrokeWidth(), paint);
    }

    public void animateOut(boolean immediate) {
        if (immediate) {
            createAnimator(false).start();
        } else {
            setProgress(1f);
        }
    }

    public float getProgress() {
        return progress;
    }

    public final void invalidateView() {
        view.invalidate();
    }

    /**
     * A missing colour falls back to black, and a missing size, read as the -1 sentinel, falls
     * back to 15sp. The typeface comes from the style's fontPath, or is the system default when
     * none loads.
     */
    public final void applyTextAppearance(@StyleRes int styleResId) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, styleResId, androidx.appcompat.R.styleable.TextAppearance);
        int fontColor = a.getColor(androidx.appcompat.R.styleable.TextAppearance_android_textColor, Color.BLACK);
        paint.setColor(fontColor);
        textSize = a.getDimension(androidx.appcompat.R.styleable.TextAppearance_android_textSize, -1f);
        a.recycle();

        if (textSize == -1f) {
            textSize = ViewUtils.spToPx(context, 15f);
        }

        Typeface typeface = TextAppearanceUtils.loadTypeface(context, styleResId);
        if (typeface != null) {
            paint.setTypeface(typeface);
        } else {
            Log.e(tag, "Couldn't load custom typeface, falling back to default");
            paint.setTypeface(Typeface.DEFAULT);
        }
        invalidateView();
    }

    public void setProgress(float progress) {
        // The parameter is overwritten with the clamped value, so the field and every later line
        // use the same number.
        progress = this.progress = MathUtils.clamp(progress, 0, 1);
        // Linear size: with startSize 0, textSize 30 and progress 0.5 this gives 15, while x and y
        // use the eased value.
        currentTextSize = MathUtils.lerp(style.startSize, textSize, progress);

        float alphaProgress = interpolator.getInterpolation(this.progress);
        x = MathUtils.lerp(style.startX, style.endX, alphaProgress);
        y = MathUtils.lerp(style.startY, style.endY, alphaProgress);

        paint.setTextSize(currentTextSize);
        invalidateView();
    }

    /**
     * The appearance must load before setProgress so that the size interpolates toward the new
     * textSize; reapplying the stored progress redraws at the same point.
     */
    public void applyStyle(TextStyle appearance) {
        this.style.copyFrom(appearance);
        applyTextAppearance(appearance.appearance);
        setProgress(getProgress());
    }

    public void setText(String text) {
        this.text = text;
        invalidateView();
    }

    /**
     * Style for {@link AnimatedText}.
     */
    public static class TextStyle {
        public int appearance;
        public float startX;
        public float startY;
        public float endX;
        public float endY;
        /**
         * Size at progress 0; the size at progress 1 is the appearance's textSize.
         */
        public float startSize;

        public TextStyle() {
            reset();
        }

        public void reset() {
            appearance = R.style.TextAppearance_FormField_DarkSecondary;
            startX = 0f;
            startY = 0f;
            endX = 0f;
            endY = 0f;
            startSize = 0f;
        }

        /**
         * Copies all six primitive fields, so later edits to other do not reach this style.
         */
        public void copyFrom(TextStyle other) {
            appearance = other.appearance;
            startX = other.startX;
            startY = other.startY;
            endX = other.endX;
            endY = other.endY;
            startSize = other.startSize;
        }
    }
}
