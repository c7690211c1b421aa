/*
 * Binds the invoice history screen: a CoordinatorLayout root, three included layouts (appbar,
 * empty state, date menu), a refresher and a recycler view. setViewModel sets a dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits under the lock, pushes the view
 * model into the appbar and empty-state bindings when the model bit or the full-rebind bit is set,
 * and then runs each included binding's own pending work. Whole-object changes reported by the
 * included bindings come in through onFieldChange and set their own bits. invalidateAll and
 * setLifecycleOwner are passed on to all three children.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel;

import app.di.BR;

public class HistoryInvoiceFragmentBinding extends HistoryInvoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the view that holds the includes. The three arrays line up by position: name,
        // binding slot, then layout resource.
        sIncludes.setIncludes(0, new String[]{"appbar_history_invoice_new", "layout_empty_history_invoice", "layout_history_date_drop_down_menu"}, new int[]{1, 2, 3}, new int[]{R.layout.appbar_history_invoice_new, R.layout.layout_empty_history_invoice, R.layout.layout_history_date_drop_down_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresher, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // 0x1: emptyLayout, 0x2: dateMenu, 0x4: appbar, 0x8: view model, 0x10: full rebind
    public long mDirtyFlags = -1;

    public HistoryInvoiceFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array using the include and id
        // tables. The other constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HistoryInvoiceFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which matches local ids 0, 1 and 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (AbstractHistoryInvoiceBinding) bindings[1]
                , (HistoryInvoiceBinding2) bindings[3]
                , (IconTextLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes the view model and runs
        // every child. Until then mDirtyFlags starts at -1, with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so bits set earlier collapse into the single full-rebind
            // bit, 0x10.
            mDirtyFlags = 0x10L;
        }
        this.appbar.invalidateAll();
        this.dateMenu.invalidateAll();
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any included binding reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (dateMenu.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HistoryInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryInvoiceViewModel viewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x8 also sees the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for emptyLayout, dateMenu and appbar. An unknown id returns
        // false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((HistoryInvoiceBinding2) object, fieldId);
            case 1 :
                return onChangeDateMenu((IconTextLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAppbar((AbstractHistoryInvoiceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(HistoryInvoiceBinding2 EmptyLayout, int fieldId) {
        // Only a whole-object change (BR.all) marks the child dirty and returns true. Any other
        // field id returns false.
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateMenu(IconTextLayoutBinding DateMenu, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppbar(AbstractHistoryInvoiceBinding Appbar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during binding is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel viewModel = this.viewModel;
        // 0x18 covers the model bit (0x8) and the full-rebind bit (0x10). For example, flags 0x2
        // from a date menu change give 0x2 & 0x18 = 0, so the model is not pushed again. dateMenu
        // never receives the view model here.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.appbar.setViewModel(viewModel);
                    this.emptyLayout.setViewModel(viewModel);
        }
        // Runs every child's pending bindings in this same pass, whichever bits were set.
        executeBindingsOn(this.appbar);
        executeBindingsOn(this.dateMenu);
        executeBindingsOn(this.emptyLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so LiveData in the children is observed with
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
        this.dateMenu.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
}
