/*
 * Concrete binding for a product edit row that passes three mapped views to SbuxCartHeaderBinding
 * and binds one String variable, name. setName stores the value, marks it dirty and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them and hands name to
 * setProductView when work is pending.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.ui.custom.CircleFrameLayout;
import app.di.BR;

public class ProductViewEditBinding extends SbuxCartHeaderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productViewEditContainer, 2);
        sViewsWithIds.put(R.id.editView, 3);
    }
    @NonNull
    public final ConstraintLayout root;
    // 0x1: name changed, 0x2: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProductViewEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the product view, 2 the container and
        // 3 the edit view. Only slots 2 and 3 have entries in the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductViewEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (SbuxProductView) bindings[1]
            , (CircleFrameLayout) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.productView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-invalidation bit is enough for executeBindings to push
                // name on the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.name is accepted; any other id returns false and changes nothing. A non-null
        // value that isn't a String fails the cast with ClassCastException.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings copies
            // and clears the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        // Either bit triggers the update. After construction the flags are 0x2, and after setName
        // they include 0x1, so the mask gives a nonzero result in both cases. With no bits set,
        // nothing is pushed. name may be null here.
        if ((dirtyFlags & 0x3L) != 0) {
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, name);
        }
    }
}
