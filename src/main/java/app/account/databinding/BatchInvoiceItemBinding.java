/*
 * Binding for one batch-invoice row: a root ConstraintLayout, a LinearLayout of actions and a
 * divider view, bound through the abstract setViewModel to the same BatchInvoiceViewModel type as
 * the full screen.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

public abstract class BatchInvoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final View divider;

    public BatchInvoiceViewModel mViewModel;

    /**
     * The three views arrive already resolved and are kept as given; localFieldCount passes
     * through to ViewDataBinding unchanged.
     */
    public BatchInvoiceItemBinding(Object _bindingComponent, View _root, int localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout actionsLayout
            , View divider
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable BatchInvoiceViewModel viewModel);
}
