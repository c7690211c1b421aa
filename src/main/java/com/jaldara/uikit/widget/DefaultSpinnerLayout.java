/*
 * A LabelAndErrorLayout form field whose content is a single TextView with a down-chevron on the
 * right. A child carrying the spinner_text_main id is rerouted by addView into the inner frame and
 * becomes mainContentTextView. setContent writes to that TextView and resets the floating label,
 * whose state follows hasText().
 */
package com.jaldara.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldara.uikit.R;

public class DefaultSpinnerLayout extends LabelAndErrorLayout {
    public static final int mainTextId = R.id.spinner_text_main;
    public TextView mainContentTextView;
    public int mainTextLayoutId = -1;

    public DefaultSpinnerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbLabelAndErrorLayoutStyle);
    }

    public DefaultSpinnerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpinner(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only a child with the main text id is diverted: it goes to index 0 of the inner frame,
        // the requested index is ignored, and a second such child fails.
        if (child.getId() == mainTextId) {
            if (mainTextLayoutId != -1) {
                throw new IllegalStateException("To nest a custom TextView you must apply app:mdMainTextViewLayoutId=\"@null”" +
                    " to the SpinnerMainLayout XML definition");
            }
            if (mainContentTextView != null) {
                throw new IllegalStateException("There's already a MainContextTextView");
            }
            // Any non-TextView carrying this id fails the cast with ClassCastException.
            mainContentTextView = (TextView) child;
            FrameLayout frameLayout = getInnerFrame();
            frameLayout.addView(child, 0, params);
            frameLayout.invalidate();
            frameLayout.requestLayout();
        } else {
            super.addView(child, index, params);
        }
    }

    public TextView getMainContentTextView() {
        return mainContentTextView;
    }

    @Override
    public boolean hasText() {
        // Also reached from the superclass constructor before any TextView is attached, so the
        // null check makes it return false there.
        return (mainContentTextView != null && mainContentTextView.getText() != null && mainContentTextView.getText().length() > 0);
    }

    public final void initSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setRightDecorationDrawable(R.drawable.ic_down_chevron);
        if (mainTextLayoutId != -1) {
            mainContentTextView = (TextView) inflateInnerContent(mainTextLayoutId);
        }
    }

    public void setContent(String content) {
        // Needs a main text child to have been added; the label is then updated without animation
        // to match the new text.
        mainContentTextView.setText(content);
        updateFloatingLabel(false);
    }

    public void setContent(int contentId) {
        mainContentTextView.setText(contentId);
        updateFloatingLabel(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (mainContentTextView != null) {
            mainContentTextView.setEnabled(enabled);
        }
    }
}
