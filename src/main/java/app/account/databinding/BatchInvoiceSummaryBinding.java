/*
 * Keeps a batch invoice summary section's three views, a constraint layout, a linear list
 * container and a divider, together with a batch invoice view model that an implementing subclass
 * stores through setViewModel. The constructor assigns the views as passed and forwards the
 * observable slot count to the base class.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

public abstract class BatchInvoiceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final View divider;
    public BatchInvoiceViewModel mViewModel;

    public BatchInvoiceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout summaryLayout
        , LinearLayout listContainer
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.listContainer = listContainer;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable BatchInvoiceViewModel viewModel);

}
