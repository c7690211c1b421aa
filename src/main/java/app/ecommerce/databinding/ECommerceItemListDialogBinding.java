/*
 * Binds a dialog layout whose root is a NestedScrollView and which holds a close text, a title, a
 * subtitle, a spacer view and a RecyclerView. The static id table gives each of those views a slot
 * in the array that mapBindings fills, and the second constructor casts the slots back to widget
 * types for the parent binding. No variables are bound, so mDirtyFlags only records whether a
 * rebind is pending: invalidateAll raises it and executeBindings clears it.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.R;

public class ECommerceItemListDialogBinding extends RecyclerListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final NestedScrollView scrollRoot;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each number is the array index that the second constructor reads for that view, and slot
        // 0 is kept for the scroll root, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.view_space, 4);
        sViewsWithIds.put(R.id.rv_item, 5);
    }

    public ECommerceItemListDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ECommerceItemListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // The parent takes the views in its own parameter order, so the slots are passed out of
        // numeric order: the RecyclerView at 5 comes first and the title at 2 comes after the
        // subtitle at 3.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) object[5],
                (AppCompatTextView) object[1],
                (AppCompatTextView) object[3],
                (AppCompatTextView) object[2],
                (View) object[4]
        );
        this.scrollRoot = (NestedScrollView) object[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first frame still runs executeBindings, even with nothing
        // to bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 and invalidateAll sets it to 1, so any non-zero value, not
            // just one bit, counts as pending.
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
        // Returns true for every id and keeps nothing, since this binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no values to push into views.
            this.mDirtyFlags = 0;
        }
    }
}
