/*
 * Binds a refund list layout with an image, a bottom container, a change text view and an included
 * header layout whose child binding does the header's own work. There are no variables. This
 * binding forwards invalidation, pending checks and the lifecycle owner to the header. Its
 * executeBindings pass clears its flags and runs the header's pending bindings.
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

public class ECommerceRefundListBinding extends ECommerceLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The include sits in the root (slot 0) and its binding fills slot 1, which the
        // constructor passes first to the parent as the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"appbar_e_commerce_refund_list"},
                        new int[]{1},
                        new int[]{com.jaldara.cn.ecommerce.R.layout.appbar_e_commerce_refund_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cup, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.tvChange, 4);
    }
    public ECommerceRefundListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ECommerceRefundListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (IconTextBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Registers the header as contained by this binding before the first invalidateAll
        // forwards to it.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks invalidate-all and bit 0x1 a change in the header binding. Neither is
            // tested when binding, so any nonzero value just means a pass is pending.
            mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work also counts as pending here.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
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
                return onChangeAppbar((IconTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbar(IconTextBinding Appbar, int fieldId) {
        // Only a whole-object change (BR.all) in the header sets bit 0x1 and triggers a rebind.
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
        // Runs the header's pending bindings within this pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // Bit flags of pending binding changes
    public long mDirtyFlags = -1L;
}
