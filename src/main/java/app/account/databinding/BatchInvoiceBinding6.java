/*
 * Binds a batch-invoice screen whose root holds six included layouts plus a date tip view and a
 * recycler view, and passes one view model down to the included bindings. The static tables
 * describe which layouts are included and which views are found by id; mapBindings resolves them
 * into a ten-slot array, and the constructor hands that array to the superclass. Setters and child
 * change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits under the instance lock, pushes the view model to the children when it
 * changed or everything was invalidated, and finally runs every child binding.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

import app.di.BR;

public class BatchInvoiceBinding6 extends BatchInvoiceBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 10 is the size of the bindings array: slot 0 is the root, 1 the inner
        // LinearLayout, 2 to 7 the included layouts, and 8 and 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Layouts included directly under the root (index 0) fill slots 2, 4, 5, 6 and 7, in the
        // same order as their names and layout ids.
        sIncludes.setIncludes(0, new String[] {"appbar_batch_invoice_new", "layout_empty_batch_invoice", "layout_order_drop_down_menu", "layout_e_commerce_order_drop_down_menu", "layout_batch_invoice_date_drop_down_menu"},
                new int[] {2, 4, 5, 6, 7},
                new int[] {R.layout.appbar_batch_invoice_new, R.layout.layout_empty_batch_invoice, R.layout.layout_order_drop_down_menu,
                        R.layout.layout_e_commerce_order_drop_down_menu, R.layout.layout_batch_invoice_date_drop_down_menu});
        // The one layout included under the LinearLayout at index 1 goes to slot 3.
        sIncludes.setIncludes(1, new String[] {"bottom_bar_batch_invoice_new"},
                new int[] {3},
                new int[] {R.layout.bottom_bar_batch_invoice_new});
        // Plain views found by id rather than by binding tag: the date tip at slot 8 and the
        // recycler view at slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_tips, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public BatchInvoiceBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the ten-slot array that the
        // static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BatchInvoiceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching cases 0 to 5 in onFieldChange;
        // each cast takes the slot filled for that include or view.
        super(bindingComponent, root, 6
            , (BatchInvoiceBinding) bindings[2]
            , (BatchInvoiceBinding3) bindings[3]
            , (BatchInvoiceFormBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (BatchInvoiceItemBinding) bindings[6]
            , (SummaryRowBinding) bindings[4]
            , (BatchInvoiceSummaryBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view during
        // mapBindings, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds the view model to the children
        // and executes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any bits rather than ORing them, leaving only 0x80;
                // executeBindings treats that bit like a view model change through its 0xc0 mask.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, so all six rebind on the next pass, not just
        // this one.
        headerBinding.invalidateAll();
        filterBinding.invalidateAll();
        totalBinding.invalidateAll();
        actionBinding.invalidateAll();
        summaryBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; the children are then
            // asked in turn, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (totalBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a viewModel value of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BatchInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BatchInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks the view model as changed, so executeBindings passes it to the
            // children.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so their LiveData observers follow the same
        // lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        filterBinding.setLifecycleOwner(lifecycleOwner);
        totalBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of a registered child binding; an unknown id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDateMenu((BatchInvoiceFormBinding) object, fieldId);
            case 1 :
                return onChangeOrderMenu((SummaryRowBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((BatchInvoiceSummaryBinding) object, fieldId);
            case 3 :
                return onChangeBottomBar((BatchInvoiceBinding3) object, fieldId);
            case 4 :
                return onChangeAppBar((BatchInvoiceBinding) object, fieldId);
            case 5 :
                return onChangeEcommerceMenu((BatchInvoiceItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDateMenu(BatchInvoiceFormBinding DateMenu, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderMenu(SummaryRowBinding OrderMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(BatchInvoiceSummaryBinding EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(BatchInvoiceBinding3 BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(BatchInvoiceBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEcommerceMenu(BatchInvoiceItemBinding EcommerceMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits raised while this pass
            // runs survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = mViewModel;
        // 0xc0 covers the view model bit 0x40 and the invalidate bit 0x80. For example, after only
        // onChangeOrderMenu, dirtyFlags is 0x2 and 0x2 & 0xc0 is 0, so no view model is pushed,
        // but the children below still execute.
        if ((dirtyFlags & 0xc0L) != 0) {

            headerBinding.setViewModel(viewModel);
            filterBinding.setViewModel(viewModel);
            footerBinding.setViewModel(viewModel);
            totalBinding.setViewModel(viewModel);
            actionBinding.setViewModel(viewModel);
        }
        // The children execute on every pass, whichever bits were set, so any pending work in an
        // included layout is applied in the same pass as this one.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(filterBinding);
        ViewDataBinding.executeBindingsOn(totalBinding);
        ViewDataBinding.executeBindingsOn(actionBinding);
        ViewDataBinding.executeBindingsOn(summaryBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): totalBinding
        flag 2 (0x4L): actionBinding
        flag 3 (0x8L): filterBinding
        flag 4 (0x10L): headerBinding
        flag 5 (0x20L): summaryBinding
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
