/*
 * Gives the invoice history screen a binding type with three included-layout bindings (appbar,
 * empty state, date menu) and two plain views. It also holds the view model slot that a subclass
 * fills through setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel;

public abstract class HistoryInvoiceBinding extends ViewDataBinding {

    public HistoryInvoiceViewModel viewModel;
    public final AbstractHistoryInvoiceBinding appbar;
    public final HistoryInvoiceBinding2 emptyLayout;
    public final IconTextLayoutBinding dateMenu;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * setContainedBinding makes each included binding a child of this one, so the parent drives
     * their rebinds. recyclerView and refresher are plain views and need no such call.
     */
    public HistoryInvoiceBinding(Object component, View root, int index, AbstractHistoryInvoiceBinding appbar, HistoryInvoiceBinding2 emptyLayout, IconTextLayoutBinding dateMenu, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher) {
        super(component, root, index);
        this.appbar = appbar;
        setContainedBinding(this.appbar);
        this.emptyLayout = emptyLayout;
        setContainedBinding(this.emptyLayout);
        this.dateMenu = dateMenu;
        setContainedBinding(this.dateMenu);
        this.recyclerView = recyclerView;
        this.refresher = refresher;
    }
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher;

    /**
     * Implementations are expected to store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable HistoryInvoiceViewModel viewModel);
}
