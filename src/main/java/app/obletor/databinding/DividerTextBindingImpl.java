/*
 * Binds two strings, label and value, into two text views, updating each only when its own bit or
 * the full-rebind bit is set. setLabel sets 0x1 and setValue sets 0x2, and both request a rebind.
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags, then writes the value
 * text and the label text under separate masks.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.obletor.R;

import app.di.BR;

public class DividerTextBindingImpl extends CoffeeArchiveBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Only the divider line is found by id, in slot 3. The two text views are in slots 1 and 2
        // and are found by tag.
        viewsWithIds.put(R.id.altitude_divider_line, 3);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public DividerTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two tagged text views and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public DividerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order (3, 2, 1). Each cast must stay at the position the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (SbuxDivider) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.valueView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            // Values are cast to String, so a non-String for either id throws ClassCastException.
            // Unknown ids return false without changing anything.
            setLabel((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            // Only the value bit is set, so the next pass leaves the label view alone unless a
            // label or full rebind is also pending.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            // Only the label bit is set. Bits from several setter calls accumulate until one pass
            // clears them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter called mid-pass sets a fresh bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter racing with this pass may
        // therefore have its new text written now and again in the pass its bit requests.
        String labelText = label;
        String valueText = value;

        // bit 0: label changed, bit 1: value changed, bit 2: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs when bit 0x2 (value) or 0x4 (full rebind) is set.
                TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        // Worked example: after only setLabel, the snapshot is 0x1, so 0x1 & 0x6 is 0 and the
        // value view is skipped, while 0x1 & 0x5 is 1 and the label is written. After
        // invalidateAll, 0x4 passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }
}
