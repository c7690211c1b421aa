/*
 * Binds a hint sheet layout of a constraint root, a close image, a title text view and a scroll
 * view, and holds one refund hint view model. setViewModel stores the model, sets bit 0x1 and asks
 * for a rebind. executeBindings clears the flags without writing any view, so no view here is
 * written from the model.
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
 * Refund hint bottom sheet; the hint view model is its variable.
 */
public class RefundRealHintBindingImpl extends RefundRealHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // Slots 1 to 3 are found by id and slot 0 is the root, four slots in all.
        sViewsWithIds.put(R.id.scroll_view, 3);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public RefundRealHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefundRealHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // rootLayout is the base class's field, filled from slot 0; it is the only view with a tag
        // to clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The value is cast to the hint view model type, and any other type throws
        // ClassCastException. Every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundRealHintViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundRealHintViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only asks for a pass; the flag stays set until executeBindings clears it.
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
            // The snapshot is never read; the pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
