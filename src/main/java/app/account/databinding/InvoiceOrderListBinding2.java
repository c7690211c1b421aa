/*
 * Wires the invoice order list app bar: the back button gets a click listener on the first bind,
 * and a click forwards to the current view model's notifyClose. The view model is stored by
 * setViewModel but not read while binding. onItemClick reads it at click time, so replacing it
 * takes effect on the next click with no view update. Two dirty bits exist: 0x2 for the one-time
 * listener setup, set by invalidateAll, and 0x1 for the view model, which executeBindings does not
 * test.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.listener2.ClickListener;

public class InvoiceOrderListBinding2 extends InvoiceOrderListBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1, the back button, has no entry here. mapBindings resolves it from its tag instead,
     * and the constructor later clears that tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.app_bar_title, 3);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public InvoiceOrderListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InvoiceOrderListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super arguments are the title (slot 3), the back button (slot 1) and the collapsing
        // toolbar (slot 2), in superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Comes after the listener is assigned, so the bind it schedules installs a non-null
        // listener.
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
        // A value of the wrong type throws ClassCastException at the cast. An unknown id returns
        // false, so the caller knows the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x1, but executeBindings tests only 0x2, so a new view model causes no view
            // writes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Only the static 0x2 bit is tested, so the listener is set once per invalidation rather
        // than on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is copied to a local first so the null check and the call see the same object
        // even if setViewModel runs meanwhile. With no view model set, a click does nothing;
        // sourceId and the clicked view are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.notifyClose();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
