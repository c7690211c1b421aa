/*
 * Maps a card layout with an image, two text views and a button onto its base binding. The
 * ConstraintLayout root itself is passed to the base as the card. No variables or observed values
 * exist. The dirty flag only tracks the pass queued by invalidateAll, and executeBindings clears
 * it without writing to any view.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public class NoGeolocationBinding extends ReceiptCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 come from these ids; slot 0, the root card, is found by its layout tag.
        sViewsWithIds.put(R.id.image_no_geolocation, 1);
        sViewsWithIds.put(R.id.text1_no_geolocation, 2);
        sViewsWithIds.put(R.id.text2_no_geolocation, 3);
        sViewsWithIds.put(R.id.button_no_geolocation, 4);
    }

    public long mDirtyFlags = -1L;

    public NoGeolocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NoGeolocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order puts the button (slot 4) first and the root (slot 0) second;
        // the image and texts follow as slots 1, 2 and 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's tag; cardLayout is the same view as bindings[0].
        this.cardLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view receives a value; only the flag is reset.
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
            // Bit 0x1 is the only dirty bit; the rebind it requests only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value, so variables have no visible
        // effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // With zero observable fields there is nothing to react to.
        return false;
    }

}
