/*
 * Base form-field frame. It inflates a shared layout holding an inner content frame, an underline,
 * an error label and a right decoration, and it draws an AnimatedText floating label over itself.
 * Subclasses place their input in the inner frame and answer hasText(), which updateFloatingLabel
 * uses to choose between AnimatedText.animateTo and animateOut. Focus and error live in the states
 * set, and refreshDrawableState recolors the underline from that set. showError and clearError
 * drive an ErrorLabelAnimation that slides and fades the error label in or out by changing its
 * margins.
 */
package com.jaldara.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldara.uikit.R;

import java.util.EnumSet;

import app.anim.text.AnimatedText;
import app.anim.text.MarginAnimation;
import app.ui.util.MathUtils;
import app.ui.util.Transitions;
import app.ui.util.ViewUtils;

/**
 * An aggregate view that wraps form elements and provides shared functionality. It includes an error
 * label, an underline that responds to state, a label that floats above input, and a right hand decoration like
 * an icon.
 */
public abstract class LabelAndErrorLayout extends RelativeLayout {
    public boolean showFloatingLabel = true;
    public float collapsedTextSize;
    public String label;
    public FrameLayout innerFrame;
    public View underlineView;
    public TextView errorLabel;
    public View floaterSpacer;
    public AnimatedText floatingLabel;
    public ImageView rightDecoration;

    /**
     * -1 is the "not set" value here and is also the default passed to getColor in initView.
     */
    public int highlightColor = -1;
    public int standardDividerColor = -1;
    public int errorColor = -1;
    public int expandedTextAppearance = R.style.TextAppearance_FormField_DarkSecondary;

    /**
     * baseTopMargin stays -1 until the first showError records the error label's original top
     * margin; currentOffset is the top margin the latest expansion started at, and clearError
     * collapses back to it.
     */
    public int baseTopMargin = -1;
    public int currentOffset = 0;

    /**
     * Determines which color the underline should be
     */
    public enum LabelState {
        FOCUSED, ERROR
    }
    public final EnumSet<LabelState> states = EnumSet.noneOf(LabelState.class);

    public ErrorLabelAnimation labelAnimation = null;
    public final AnimatedText.TextStyle animationValues = new AnimatedText.TextStyle();

    /**
     * Returns the color that the underline should be depending on what state it's in.
     */
    private int getUnderlineColorForFauxState() {
        // Error wins over focus: with both FOCUSED and ERROR set, the underline takes errorColor,
        // and with neither set it takes standardDividerColor.
        return states.contains(LabelState.ERROR) ? errorColor :
               states.contains(LabelState.FOCUSED) ? highlightColor : standardDividerColor;
    }

    public LabelAndErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbLabelAndErrorLayoutStyle);
    }

    public LabelAndErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn after the children so the floating label sits on top of them.
        super.draw(canvas);
        if (showFloatingLabel) {
            floatingLabel.draw(canvas);
        }
    }

    public TextView getErrorLabel() {
        return errorLabel;
    }

    public FrameLayout getInnerFrame() {
        return innerFrame;
    }

    public String getLabel() {
        return label;
    }

    public abstract boolean hasText();

    public ImageView getRightDecoration() {
        return rightDecoration;
    }

    /*
     * Internal Initialization Methods
     */

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // ViewGroups skip their own drawing by default; without this, the overridden draw() and
        // therefore the floating label would not run.
        setWillNotDraw(false);
        setGravity(Gravity.TOP);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this calls addView, which a subclass may override, before the subclass's
        // own fields are initialized.
        inflater.inflate(R.layout.label_and_error_layout_view, this);
        errorLabel = (TextView) findViewById(R.id.edit_text_combo_box_error_label);
        innerFrame = (FrameLayout) findViewById(R.id.home_layout);
        underlineView = findViewById(R.id.input_layout_divider_line);
        rightDecoration = (ImageView) findViewById(R.id.input_layout_right_decoration);
        floaterSpacer = findViewById(R.id.floater_spacer);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LabelAndErrorLayout, defStyleAttr, defStyleRes);

        highlightColor = attributes.getColor(R.styleable.LabelAndErrorLayout_sbHighlightColor, -1);
        errorColor = attributes.getColor(R.styleable.LabelAndErrorLayout_sbErrorColor, -1);
        standardDividerColor = attributes.getColor(R.styleable.LabelAndErrorLayout_sbStandardDividerColor, -1);

        label = attributes.getString(R.styleable.LabelAndErrorLayout_sbHintText);
        showFloatingLabel = attributes.getBoolean(R.styleable.LabelAndErrorLayout_mdShowFloatingLabel, showFloatingLabel);
        expandedTextAppearance = attributes.getResourceId(R.styleable.LabelAndErrorLayout_expandedLabelTextAppearance, expandedTextAppearance);
        // collapsedTextSize defaults to 0 and is used in onLayout both as a text size and as the
        // label's start Y.
        collapsedTextSize = attributes.getDimension(R.styleable.LabelAndErrorLayout_collapsedTextSize, 0);

        if (label == null) {
            label = "No hint entered!";
        }
        attributes.recycle();

        floatingLabel = new AnimatedText(this);
        floatingLabel.setText(label);
        floatingLabel.animateOut(false);

        // This calls the subclass's hasText() while the constructor is still running, so
        // subclasses must cope with their fields being unset.
        updateFloatingLabel(false);
    }

    /**
     * Updates the floating label and the focused state of the underline.
     */
    public void setFocused(boolean focused) {
        updateFloatingLabel(true);

        if (focused) {
            states.add(LabelState.FOCUSED);
        } else {
            states.remove(LabelState.FOCUSED);
        }

        refreshDrawableState();
    }

    public void clearError() {
        states.remove(LabelState.ERROR);
        // Remove the underline colorz to completely remove the error styling
        refreshDrawableState();

        // A collapse starts only when the last animation was an expanding one; otherwise only the
        // state and the underline color change.
        if (labelAnimation == null || !ErrorLabelAnimation.isExpanding(labelAnimation)) {
            return;
        }

        labelAnimation.cancel();
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) errorLabel.getLayoutParams();

        // Cancelling leaves the margin where the expansion stopped, so the collapse runs from the
        // current top margin back to currentOffset; for example, currentOffset 36 and topMargin 56
        // give distance 20, moving the margin from 56 to 36.
        labelAnimation = new ErrorLabelAnimation(errorLabel, currentOffset, layoutParams.topMargin - currentOffset, false);
        setAnimation(labelAnimation);
        labelAnimation.start();
    }

    public View inflateInnerContent(int subViewResId) {
        final FrameLayout innerFrame = getInnerFrame();
        RelativeLayout.inflate(getContext(), subViewResId, innerFrame);

        innerFrame.invalidate();
        innerFrame.requestLayout();

        return innerFrame.getChildAt(0);
    }

    public boolean isError() {
        return states.contains(LabelState.ERROR);
    }

    /**
     * Sets the underline's color to be errorColor
     */
    public void showError(final String errorLabel) {
        states.add(LabelState.ERROR);

        if (labelAnimation != null) {
            // A call made while an expansion is still running stops here, after ERROR is marked
            // but before the text or the underline is updated.
            if (ErrorLabelAnimation.isExpanding(labelAnimation) && !labelAnimation.hasEnded()) {
                return;
            }

            labelAnimation.cancel();
        }

        final MarginLayoutParams layoutParams = (MarginLayoutParams) this.errorLabel.getLayoutParams();

        // Remember the error label's original top margin
        if (baseTopMargin < 0) {
            // Recorded once, before any animation has changed the margin, so later errors reuse
            // the original value.
            baseTopMargin = layoutParams.topMargin;
        }

        this.errorLabel.setText(errorLabel);

        // Deferred with post so the heights are read on a later pass of the UI thread; the ERROR
        // check drops the run if clearError came in between.
        post(new Runnable() {
            @Override
            public void run() {
                if (!states.contains(LabelState.ERROR)) {
                    return;
                }
                // Example: baseTopMargin 8, an inner frame 48 px tall and an error label 20 px
                // tall give currentOffset 8 + 28 = 36, and the expansion moves the top margin from
                // 36 to 56.
                currentOffset = baseTopMargin + (innerFrame.getHeight() - LabelAndErrorLayout.this.errorLabel.getHeight());
                labelAnimation = new ErrorLabelAnimation(LabelAndErrorLayout.this.errorLabel, currentOffset, LabelAndErrorLayout.this.errorLabel.getHeight(), true);
                setAnimation(labelAnimation);

                labelAnimation.start();

                invalidate();
                requestLayout();
            }
        });

        refreshDrawableState();
    }

    /**
     * Updates the label label depending on how much content is in the TextView.
     */
    public void updateFloatingLabel(boolean animate) {
        if (hasText()) {
            floatingLabel.animateTo(animate);
        } else {
            floatingLabel.animateOut(animate);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Recomputed on every layout, since the label's end position depends on where the children
        // were placed.
        animationValues.reset();
        float shift = (float) getPaddingLeft();
        animationValues.startX = shift;
        animationValues.startY = collapsedTextSize;
        animationValues.endX = shift;
        // The end Y lies midway between the spacer's bottom and the inner frame's top: a spacer
        // bottom of 20 and a frame at 60 give 40.
        animationValues.endY = MathUtils.lerp(floaterSpacer.getBottom(), innerFrame.getY(), 0.5F);
        animationValues.appearance = expandedTextAppearance;
        animationValues.startSize = collapsedTextSize;

        floatingLabel.applyStyle(animationValues);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // underlineView is null until initView finds it, so earlier calls skip the recolor.
        if (underlineView != null && underlineView.getLayoutParams() != null) {
            underlineView.setBackgroundColor(getUnderlineColorForFauxState());
        }
    }

    public void setLabel(String label) {
        this.label = label;
        floatingLabel.setText(label);
    }

    public void setRightDecorationDrawable(int resId) {
        if (resId == 0) {
            getRightDecoration().setVisibility(View.GONE);
        } else {
            getRightDecoration().setVisibility(View.VISIBLE);
            getRightDecoration().setImageResource(resId);
        }
    }

    /*
     * Classes
     */

    /**
     * Animates the error label's top and bottom margins and its alpha to show or hide it.
     */
    public static class ErrorLabelAnimation extends MarginAnimation {
        public final float distance;
        public final int startMargin;
        public final boolean expanding;

        /**
         * paddingPx is 10 dp in pixels and is the bottom margin at full expansion; midpoint is the
         * top margin, 60% of the way along, where fading in begins.
         */
        public final int paddingPx;
        public final int midpoint;

        public ErrorLabelAnimation(View v, int startMargin, float distance, boolean expanding) {
            super(v);
            paddingPx = ViewUtils.dpToPx(v.getContext(), 10.0F);
            this.startMargin = startMargin;
            this.distance = distance;
            this.expanding = expanding;
            // Example: startMargin 36 and distance 20 give midpoint 36 + 12 = 48; the fractional
            // part is truncated toward zero.
            this.midpoint = startMargin + (int) (distance * 0.6f);

            // Made visible on creation in both directions; a collapse ends at alpha 0 rather than
            // hiding the view.
            v.setVisibility(View.VISIBLE);

            setDuration(200L);
            setInterpolator(expanding ? Transitions.sceneEnterInterp : Transitions.sceneExitInterp);
        }

        @Override
        public void applyMargins(float ratio, ViewGroup.MarginLayoutParams params) {
            if (!expanding) {
                // Collapses run the same path backwards, so animation ratio 0 maps to the fully
                // shown end and ratio 1 maps to the start margin.
                ratio = 1f - ratio;
            }

            params.topMargin = startMargin + (int) (distance * ratio);
            params.bottomMargin = (int) MathUtils.lerp(0, paddingPx, ratio);

            if (params.topMargin >= midpoint) {
                float limit = (startMargin + distance);
                // Alpha rises linearly from the midpoint to the end: with midpoint 48 and end 56,
                // a top margin of 52 gives alpha 0.5.
                view.setAlpha((params.topMargin - midpoint) / (limit - midpoint));
            } else if (view.getAlpha() > 0) {
                view.setAlpha(0);
            }
        }

        public static boolean isExpanding(ErrorLabelAnimation labelAnimation) {
            return labelAnimation.expanding;
        }
    }
}
