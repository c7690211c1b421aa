/*
 * Binds a tip layout with a text and an arrow image and declares no data variables. Its only work
 * is painting the root with a gradient background built from a colour resource on a full refresh.
 * invalidateAll sets bit 0x1, and executeBindings reads and clears it before applying the
 * background.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;

public class TipsArrowsBinding extends IconTextBinding {

    public TipsArrowsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public TipsArrowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Slot 2 is the arrows image and slot 1 the tips text,
        // as listed in viewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.root = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id reports true without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock before the views are touched.
            mDirtyFlags = 0;
        }
        // The background depends on no variable, so it is applied only when invalidateAll set bit
        // 0x1, as in the first pass after construction. The colour is resolved from the resource
        // through the root view.
        if ((dirtyFlags & 0x1L) != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(root, getColorFromResource(root, R.color.appres_true_black60), 0, 0, 0, 0, 0, 0x10, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // tvTips maps to slot 1 and arrows to slot 2; slot 0 is the root ConstraintLayout.
        viewsWithIds.put(R.id.tvTips, 1);
        viewsWithIds.put(R.id.arrows, 2);
    }

    /**
     * Root ConstraintLayout from slot 0, also the view that receives the gradient background.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;


}
