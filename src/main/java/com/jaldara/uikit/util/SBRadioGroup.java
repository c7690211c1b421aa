/*
 * Keeps one of a set of toggle buttons checked and tracks it by its position in the list.
 * addButton and addButtons register buttons and attach a shared toggle listener. A user toggle
 * reaches check, which unchecks the old button through checkSilently and then notifies the group
 * listener. checkSilently changes state without notifying, and both take a button's view id, not
 * its index.
 */
package com.jaldara.uikit.util;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.uikit.widget.SBRadioButton;
import com.jaldara.uikit.widget.SBToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Similar to Android radio groups but uses {@link com.jaldara.uikit.widget.SBRadioButton}s.
 *
 * <p>
 *
 * Designed to be disconnected from any Android hierarchy. That's why you have to manually assign
 * radio buttons and check/uncheck them.
 */
public class SBRadioGroup {

    public interface Listener {

        void onChecked(SBRadioGroup me, @IdRes int checkedId);
    }

    private static final Listener STUB = new Listener() {
        @Override
        public void onChecked(SBRadioGroup me, @IdRes int checkedId) {}
    };

    private final List<SBRadioButton> buttons;
    private Listener listener;
    /**
     * Index into buttons, -1 while none is checked; SBCollections.get turns -1 into null.
     */
    private int checkedIdx;

    public SBRadioGroup() {
        this.buttons = new ArrayList<>(5);
        this.listener = STUB;
        this.checkedIdx = -1;
    }

    public int getCheckedId() {
        final SBRadioButton btn = SBCollections.get(buttons, checkedIdx);
        // Returns 0 when nothing is checked.
        return (btn != null) ? btn.getId() : 0;
    }

    /**
     * The first button added becomes the checked button. A later button that is already checked
     * becomes the checked button; any other later button is unchecked silently.
     */
    public SBRadioGroup addButton(SBRadioButton btn) {
        if (btn == null) {
            return this;
        }

        buttons.add(btn);
        btn.setListener(radioListener);

        if (checkedIdx == -1 || btn.isChecked()) {
            // No animation, so buttons show their final state as the group is built.
            checkSilently(btn.getId(), false);
        } else {
            btn.setCheckedSilently(false, false);
        }

        return this;
    }

    public SBRadioGroup addButtons(View root, @IdRes int... radioIds) {
        if (root == null || radioIds == null) {
            return this;
        }

        for (int radioId : radioIds) {
            // An id not found gives null, which addButton skips.
            final SBRadioButton btn = (SBRadioButton) root.findViewById(radioId);
            addButton(btn);
        }

        return this;
    }

    public SBRadioGroup checkSilently(@IdRes int checkedButtonID, boolean animate) {
        final int newIndex = getIndexById(checkedButtonID);

        // An id not in the group is ignored.
        if (newIndex < 0) {
            return this;
        }

        final SBToggleButton checked = buttons.get(newIndex);
        final SBToggleButton oldChecked = SBCollections.get(buttons, checkedIdx);

        if (oldChecked != null) {
            // Re-checking the current button does nothing, so no animation restarts.
            if (checked == oldChecked) {
                return this;
            } else {
                oldChecked.setCheckedSilently(false, animate);
            }
        }

        checked.setCheckedSilently(true, animate);
        checkedIdx = newIndex;
        return this;
    }

    public SBRadioGroup check(@IdRes int checkedButtonID, boolean animate) {
        checkSilently(checkedButtonID, animate);
        // The listener runs after checkSilently whether or not the selection changed, including
        // for an id not in the group.
        listener.onChecked(this, checkedButtonID);
        return this;
    }

    public SBRadioGroup setListener(@Nullable Listener listener) {
        this.listener = (listener != null) ? listener : STUB;
        return this;
    }

    private int getIndexById(@IdRes int btnId) {
        for (int idx = 0, len = buttons.size(); idx < len; ++idx) {
            final SBRadioButton btn = buttons.get(idx);
            if (btn.getId() == btnId) {
                return idx;
            }
        }
        return -1;
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any
     * addButton call.
     */
    private final SBToggleButton.ToggleListener radioListener =
            new SBToggleButton.ToggleListener() {
                @Override
                public void onToggled(SBToggleButton btn, boolean checked) {
                    // Uncheck events are ignored; only a button becoming checked moves the
                    // selection and notifies the group listener.
                    if (!checked) {
                        return;
                    }

                    SBRadioGroup.this.check(btn.getId(), true);
                }
            };
}
