package com.jaldara.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.jaldara.uikit.R;

/**
 * A button with a checked state that flips on each click. Its drawables follow android:state_checked; its
 * default style comes from the sbToggleButtonStyle theme attribute.
 * The listener hears about changes made by a click or {@link #toggle()}; {@link #setCheckedSilently}
 * changes the state without telling it.
 */
public class SBToggleButton extends AppCompatImageButton implements Checkable {

    public interface ToggleListener {

        void onToggled(SBToggleButton btn, boolean checked);
    }

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;
    @Nullable
    private ToggleListener listener;

    public SBToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbToggleButtonStyle);
    }

    public SBToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setListener(@Nullable ToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state and tells the listener when it changed.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        setCheckedSilently(checked, true);
        if (listener != null) {
            listener.onToggled(this, checked);
        }
    }

    /**
     * Sets the state and tells the listener when it changed, as setChecked(boolean) does; the
     * payment sheets pass animate for the transition.
     */
    public void setChecked(boolean checked, boolean animate) {
        if (this.checked == checked) {
            return;
        }
        setCheckedSilently(checked, animate);
        if (listener != null) {
            listener.onToggled(this, checked);
        }
    }

    /**
     * Sets the state without telling the listener. The state drawables change at once; animate is
     * accepted for callers that ask for a transition.
     */
    public void setCheckedSilently(boolean checked, boolean animate) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
