/*
 * Binds a coordinator screen made of a recycler view and two included layouts, each with its own
 * binding object. The parent keeps four flag bits: 1 and 2 for changes reported by the two
 * included bindings, 4 for a new view model, and 8 for a full refresh. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all fan out to both included bindings. executeBindings
 * forwards the view model to one of them, then runs both included bindings in the same pass.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel;

import app.di.BR;

public class InvoiceOrderListBinding4 extends InvoiceOrderListBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 4 binding slots.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0, the root, contains the two included layouts; they land in slots 1 and 2 with
        // the matching layout resources.
        includes.setIncludes(
            0, new String[]{"appbar_invoice_order_list", "layout_empty_batch_invoice"}, new int[]{1, 2},
            new int[]{R.layout.appbar_invoice_order_list, R.layout.layout_empty_batch_invoice});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id into slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public InvoiceOrderListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public InvoiceOrderListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots; onFieldChange routes slot 0 to the SummaryRowBinding
        // and slot 1 to the appbar binding.
        super(bindingComponent, root, 2
            , (InvoiceOrderListBinding) bindings[1]
            , (SummaryRowBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-refresh bit. The included bindings are invalidated too, so they
                // also redo every expression.
                mDirtyFlags = 8L;
        }
        includedBottomBar.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work if this binding or either included binding does.
        if (includedBottomBar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoiceOrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 marks a new view model; the 12 mask in executeBindings is 8 | 4.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the included bindings lets their LiveData expressions observe
        // on that lifecycle too.
        includedBottomBar.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBatch((SummaryRowBinding) object, fieldId);
            case 1 :
                return onChangeAppbar((InvoiceOrderListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyBatch(SummaryRowBinding EmptyBatch, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppbar(InvoiceOrderListBinding Appbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceOrderListViewModel viewModel = this.mViewModel;
        // For example, a view model set after the first pass gives flags 4, and 4 & 12 is nonzero,
        // so it is forwarded. A change reported by an included binding sets only 1 or 2, and for
        // both, AND 12 is 0, so the view model is not re-sent.
        if ((dirtyFlags & 12L) != 0) {
            this.includedBottomBar.setViewModel(viewModel);
        }
        // Both included bindings run their pending work now, in this pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(this.includedBottomBar);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
}
