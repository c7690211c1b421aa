/*
 * Binds a product detail coordinator layout that includes a toolbar layout as a child binding. It
 * has no variables of its own and mostly forwards lifecycle, invalidation and pending checks to
 * that child. Construction maps five slots, with the included layout in slot 2, registers the
 * child as contained and marks both bindings dirty. Each executeBindings pass clears this
 * binding's flags and then runs the child's pending bindings.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;

public class ECommerceProductDetailBinding4 extends ECommerceCoordinatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is indexed by the slot of the view holding the include: the include
        // sits in slot 0, the coordinator root, and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"appbar_e_commerce_product_detail"},
                        new int[]{2},
                        new int[]{com.jaldara.cn.ecommerce.R.layout.appbar_e_commerce_product_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_error, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.container_view, 4);
    }
    public ECommerceProductDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ECommerceProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProductDetailBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        setContainedBinding(this.toolbar);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks invalidate-all and bit 0x1 a change in the included binding.
            // executeBindings tests neither, so any nonzero value only means a pass is pending.
            mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts too, so a dirty toolbar alone makes this binding report
        // pending work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe LiveData against the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((ProductDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbar(ProductDetailBinding Appbar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // Bit flags of pending binding changes
    public long mDirtyFlags = -1L;
}
