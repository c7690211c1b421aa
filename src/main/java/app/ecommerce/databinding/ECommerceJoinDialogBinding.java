/*
 * Binds a dialog layout with a top ConstraintLayout, an image, a close image, a title, a
 * RecyclerView and a join text. The static table maps six view ids to array slots 1 to 6, and slot
 * 0 is the outer ConstraintLayout kept in rootLayout9. The second constructor casts the slots and
 * passes them to the parent in the parent's parameter order. No variables exist, so the dirty flag
 * is a plain pending marker that invalidateAll sets and executeBindings clears.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.R;

public class ECommerceJoinDialogBinding extends ProductListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout9;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the second constructor; slot 0 is the root
        // and has no entry here.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_bear, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_item, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public ECommerceJoinDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ECommerceJoinDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // The order here follows the parent's parameters, not slot numbers: the close image at 6
        // is passed before the RecyclerView at 4 and the title at 3 comes last.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) object[1],
                (AppCompatImageView) object[2],
                (AppCompatImageView) object[6],
                (RecyclerView) object[4],
                (AppCompatTextView) object[5],
                (AppCompatTextView) object[3]
        );
        this.rootLayout9 = (ConstraintLayout) object[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        // Forces one initial executeBindings pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1, so the binding reports pending work even before invalidateAll runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view values depend on it.
            this.mDirtyFlags = 0;
        }
    }
}
