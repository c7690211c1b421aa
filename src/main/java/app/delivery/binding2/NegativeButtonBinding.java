/*
 * Maps a layout with one button inside a FrameLayout root onto its base binding, and keeps the
 * root as frameLayout. No variables or observed data exist. mDirtyFlags only tracks the pass that
 * the constructor's invalidateAll queues, and executeBindings clears it without writing to any
 * view.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public class NegativeButtonBinding extends DrinkingHintStickyBottomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 comes from this id; slot 0, the root, is found by its layout tag.
        sViewsWithIds.put(R.id.negativeButton, 1);
    }

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public long mDirtyFlags = -1L;

    public NegativeButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the button and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NegativeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; only the button goes to the base.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag once mapping is done.
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit in use; the rebind just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted, but the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Nothing is registered, so no change can mark the binding dirty.
        return false;
    }

}
