/*
 * Stacks a progress spinner under a FloatingResizableActionPill and switches between them.
 * showLoading(true) records the pill's measured size and makes the spinner a square of the pill's
 * height. It then shrinks the pill's width to that height while fading the pill out and the
 * spinner in, and showLoading(false) reverses this using the recorded size. The loading flag turns
 * repeated calls into no-ops; because it starts false, the size is recorded before the expand
 * branch reads it. Clicks and text are forwarded to the pill.
 */
package com.jaldara.uikit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jaldara.uikit.R;
import com.jaldara.uikit.util.Animations;

public class FloatingResizableActionPillWithLoading extends FrameLayout {
    /**
     * initial view height for animation
     */
    private int textViewHeight;

    /**
     * initial view width for animation
     */
    private int textViewWidth;

    /**
     * progress spinner
     */
    private ProgressBar progressView;

    /**
     * real content of the view
     */
    private FloatingResizableActionPill textView;

    /**
     * whether the view is currently collapsed into the spinner
     */
    private boolean loading;

    public FloatingResizableActionPillWithLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public FloatingResizableActionPillWithLoading(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public FloatingResizableActionPillWithLoading(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        // The spinner is inflated first, so it is child 0 and the pill child 1, which the
        // getChildAt casts below rely on; FrameLayout draws the later child on top.
        LayoutInflater.from(getContext()).inflate(R.layout.frap_progress, this);
        LayoutInflater.from(getContext()).inflate(R.layout.frap_text, this);

        progressView = (ProgressBar) getChildAt(0);
        textView = (FloatingResizableActionPill) getChildAt(1);

        // Starts hidden, matching the initial loading == false.
        progressView.setVisibility(View.INVISIBLE);

        if (attrs == null) {
            return;
        }
        // Matches an attribute named "text" by its name alone and passes its string value to
        // the pill, resolving string resource references.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("text".equals(attrs.getAttributeName(i))) {
                // A default of 0 means the value is not a resource reference: text="@string/label"
                // yields its id, while a literal such as text="Buy" yields 0 and falls through to
                // the raw string.
                int resId = attrs.getAttributeResourceValue(i, 0);
                if (resId != 0) {
                    textView.setText(resId);
                } else {
                    textView.setText(attrs.getAttributeValue(i));
                }
            }
        }
    }

    public void showWithAnimation() {
        textView.showWithAnimation();
    }

    public void showLoading(boolean show) {
        // Repeated calls with the same value do nothing, and a first call with false returns here
        // before the stored sizes are used.
        if (show == loading) {
            return;
        }
        loading = show;
        if (show) {
            // Before the first layout pass both measured sizes read 0, so this expects the pill to
            // have been laid out already.
            textViewHeight = textView.getMeasuredHeight();
            textViewWidth = textView.getMeasuredWidth();

            // make progress initially the same size as the pill
            ViewGroup.LayoutParams lp = progressView.getLayoutParams();
            // For example, a 240×48 pill gives a 48×48 spinner and a width animation from 240 to
            // 48 with the height held at 48.
            lp.height = textViewHeight;
            lp.width = textViewHeight;
            progressView.setLayoutParams(lp);

            // animate the pill to collapse to the progress view
            ViewPropertyAnimator propertyAnimator = textView.animate().alpha(0);
            // Takes the alpha animator's duration, so the width morph and the fade finish
            // together.
            animateTextViewWidth(textViewWidth, textViewHeight, textViewHeight, propertyAnimator.getDuration());
            propertyAnimator.start();

            progressView.setVisibility(View.VISIBLE);
            // setListener(null) clears any listener left on the spinner's reused animator before
            // the fade-in.
            progressView.animate() // fade in
                    .alpha(1)
                    .setListener(null)
                    .start();
        } else {
            // animate the pill to expand from the progress view
            ViewPropertyAnimator propertyAnimator = textView.animate().alpha(1);
            // Runs from the stored height back to the stored width, for example 48 to 240,
            // restoring the size captured when loading began.
            animateTextViewWidth(textViewHeight, textViewWidth, textViewHeight, propertyAnimator.getDuration());
            propertyAnimator.start();

            // fade out the progress view
            progressView.animate()
                    .alpha(0)
                    .withEndAction(Animations.changeVisibility(progressView, View.INVISIBLE))
                    .start();
        }

    }

    /**
     * morphs the pill from one size to another
     */
    private void animateTextViewWidth(int widthFrom, int widthTo, final int height, long duration) {
        // On each frame, writes the interpolated width and the fixed height into the pill's layout
        // params and reapplies them, which requests a new layout; pinning the height keeps the
        // pill at one height while its width changes.
        ValueAnimator anim = ValueAnimator.ofInt(widthFrom, widthTo);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = val;
                layoutParams.height = height;
                textView.setLayoutParams(layoutParams);
            }
        });
        anim.setDuration(duration);
        anim.start();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Registers on the pill, not on this container, so only taps on the pill's area reach the
        // listener.
        textView.setOnClickListener(l);
    }

    public void setText(CharSequence string) {
        textView.setText(string);
    }

    public void setText(@StringRes int stringRes) {
        textView.setText(stringRes);
    }
}
