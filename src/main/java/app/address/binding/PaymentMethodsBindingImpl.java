/*
 * Concrete payment methods binding that maps eight slots, one of them an included placeholder
 * layout. It forwards lifecycle, invalidation and rebinds to that child binding. It observes one
 * local field, the placeholder at local id 0: when the child reports a change to all its fields,
 * bit 0x1 is set. invalidateAll sets bit 0x2 and also invalidates the child, and
 * hasPendingBindings reports work in either binding. executeBindings clears the flags and runs the
 * child's pending bindings, since this layout binds no values of its own.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

public class PaymentMethodsBindingImpl extends PaymentMethodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Eight slots: the root in slot 0, the included placeholder in slot 1 and six id-mapped
        // views in slots 2 to 7.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Declares that the root (slot 0) includes paymethod_error_placeholder, whose binding goes
        // into slot 1.
        INCLUDES.setIncludes(0, 
            new String[] {"paymethod_error_placeholder"},
            new int[] {1},
            new int[] {com.jaldara.cn.services.R.layout.paymethod_error_placeholder});
    }
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.content_container_view, 2);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.title, 3);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.scrollView, 4);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.terms_text, 5);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.button_confirm, 6);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.loading, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public PaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the placeholder, matching the case in
        // onFieldChange. Slots follow the parent's parameter order: for example, slot 6
        // (button_confirm) becomes confirmButton and slot 3 (title) becomes titleText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.address.binding.RetryLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in this class because the parent constructor takes no root parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child queues its own refresh, so a full refresh here also refreshes the
        // placeholder.
        errorPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending work even when this binding's own flags are clear.
        if (errorPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the child binding uses the same lifecycle as this one.
        errorPlaceholder.setLifecycleOwner(lifecycleOwner);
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
                return onChangeErrorPlaceholder((app.address.binding.RetryLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorPlaceholder(app.address.binding.RetryLayoutBinding ErrorPlaceholder, int fieldId) {
        // Only a change to all of the child's fields sets bit 0x1; any other field id is reported
        // as unhandled.
        if (fieldId == BR._all) {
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
        // Runs the child's pending bindings in this same pass, so the placeholder updates together
        // with this binding.
        executeBindingsOn(errorPlaceholder);
    }
    /* flag mapping
        flag 0 (0x1L): errorPlaceholder
        flag 1 (0x2L): null
    flag mapping end*/
}
