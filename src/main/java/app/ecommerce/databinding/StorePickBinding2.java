/*
 * Binds a store pick list with a header that is an included child binding, a title, a subtitle and
 * a goods list. It has no variables of its own, so each pass only clears its dirty bits and runs
 * the header's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward
 * to the header so its state follows this binding's.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class StorePickBinding2 extends ListWithHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header layout is included inside slot 1, the content layout, and its binding lands
        // in slot 2. The size 6 matches the binding array.
        sIncludes.setIncludes(1, new String[]{"item_store_pick_head"}, new int[]{2}, new int[]{R.layout.item_store_pick_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.rv_store_goods, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public long mDirtyFlags = -1L;

    public StorePickBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public StorePickBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: id 0, the header, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (FilterCheckBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // Ties the header's rebinds to this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only marks a pending pass, and the actual refresh comes from invalidating the
            // header right after.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed, so any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHead((FilterCheckBinding) object, fieldId);
    }
    public final boolean onChangeHead(FilterCheckBinding head, int fieldId) {
        // Only a whole-object change to the header sets bit 0. Returning true makes the library
        // schedule a rebind, and that pass re-runs the header.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are dropped unread because the only work left is running the header's
            // bindings below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
