/*
 * Binds a screen made of a list plus an included header and an included bottom bar, each of which
 * has its own binding object. The constructor registers both included bindings with this one, and
 * a subclass applies the view model through setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel;

public abstract class InvoiceOrderListBinding3 extends ViewDataBinding {
    @NonNull
    public final InvoiceOrderListBinding includedBottomBar;

    @NonNull
    public final SummaryRowBinding includedHeader;

    @NonNull
    public final RecyclerView recyclerView;

    public InvoiceOrderListViewModel mViewModel;

    public InvoiceOrderListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        InvoiceOrderListBinding includedBottomBar, SummaryRowBinding includedHeader,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBottomBar = includedBottomBar;
        // Registers the included binding with this one, so the included binding's rebind requests
        // are routed through this binding.
        setContainedBinding(this.includedBottomBar);
        this.includedHeader = includedHeader;
        // The header needs the same registration as the bottom bar.
        setContainedBinding(this.includedHeader);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable InvoiceOrderListViewModel viewModel);
}
