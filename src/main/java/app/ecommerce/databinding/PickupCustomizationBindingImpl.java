/*
 * Binds one customization group and puts the name of its spec into the title; the options list is
 * only located. The two setters each store their value, set their own dirty bit (0x1 for the spec,
 * 0x2 for the view model) and request a rebind. executeBindings then takes and clears the flags
 * under the lock and writes the title. Only the spec bit and the full-refresh bit 0x4 affect the
 * title, so the view model is stored and marked but no view here reads it.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * One customization group of a pickup product: a title and its options list; the spec and the customization view model are its variables.
 */
public class PickupCustomizationBindingImpl extends PickupCustomizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 1. The title at slot 2 and the root at slot 0 are
        // found through their binding tags.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;

    public PickupCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the list and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PickupCustomizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title carries an expression, so its binding tag is cleared once it has been mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit, one place above the two variable bits.
            mDirtyFlags = 0x4L;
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
        // Ids are matched spec first, then view model. An id matching neither stores nothing and
        // returns false.
        if (BR.productDetailSpec == variableId) {
            setProductDetailSpec((com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec) variable);
        }
        else if (BR.customizationViewModel == variableId) {
            // A null value passes this cast; an object of another type throws ClassCastException.
            setCustomizationViewModel((com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductDetailSpec(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec value) {
        this.mProductDetailSpec = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productDetailSpec);
        super.requestRebind();
    }

    @Override
    public void setCustomizationViewModel(@Nullable com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel value) {
        this.mCustomizationViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customizationViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 joins the spec bit and the full-refresh bit but leaves out the view model bit.
        // After setCustomizationViewModel alone the flags are 0x2, 0x2 & 0x5 is 0, and the title
        // keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null spec gives the title a null text instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mProductDetailSpec != null ? mProductDetailSpec.getSpecName() : null);
        }
    }
}
