/*
 * Concrete maintenance binding that finds its three views and keeps only a dirty flag. It has no
 * variables and no observed fields, so a rebind clears the flag and changes no view. The root sits
 * in slot 0 and the other two views are found by id through VIEWS_WITH_IDS. The constructor casts
 * each slot to the type the parent constructor expects.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaintenanceBindingImpl extends MaintenanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps the web view's id to slot 1 and the loading view's id to slot 2; the root fills
        // slot 0, which gives three slots in all.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.maintenance_view, 1);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.star_loading_view, 2);
    }

    public long mDirtyFlags = -1L;

    public MaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public MaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldara.cn.services.webview.SbuxWebView) bindings[1]
            , (com.jaldara.cn.baseui.loading.star.StarLoadingView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can return it
        // later.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; no variables are kept here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the flags is the whole rebind and makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
