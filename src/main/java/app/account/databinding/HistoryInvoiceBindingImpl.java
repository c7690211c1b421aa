/*
 * Binds the header of an invoice-history screen: an app bar whose back button and title text route
 * clicks to a HistoryInvoiceViewModel. The constructor builds two click listeners, with this
 * object as their callback and source ids 1 and 2. executeBindings attaches them after a full
 * invalidate. onItemClick reads the current view model at click time, so a view model set later
 * still gets the clicks. Setting the view model only marks a dirty bit and requests a rebind.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryInvoiceBindingImpl extends AbstractHistoryInvoiceBinding implements app.listener2.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the collapsing toolbar (slot 3) and the app bar title (slot 4) are found by id;
        // slots 0 to 2 come from layout tags.
        sViewsWithIds.put(com.jaldara.cn.account.R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.app_bar_title, 4);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;

    public HistoryInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HistoryInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        this.backButton.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.titleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new app.listener2.ClickListener(this, 1);
        titleClickListener = new app.listener2.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so listeners are attached after
                // construction or invalidateAll, but not after setViewModel (bit 0x1).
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
        if (app.di.BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 matches no block in executeBindings; nothing needs rebinding, because clicks
            // read the view model when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.viewModel);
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
        // Listeners are set only under the full-invalidate bit, since they do not depend on which
        // view model is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.titleTextView.setOnClickListener(titleClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the back button, source 2 the title
        if (sourceId == 1) {
            // A local copy makes the null check and the call use the same reference.
            com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel viewModel = this.viewModel;
            // With no view model set yet, the click does nothing.
            if (viewModel != null) {
                viewModel.closePage();
            }
        } else if (sourceId == 2) {
            com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showDateMenuPicker();
            }
        }
    }
}
