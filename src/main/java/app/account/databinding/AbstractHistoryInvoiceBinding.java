/*
 * Abstract binding for the invoice history header: a title text, a back button and a collapsing
 * toolbar layout, all fixed at construction. The view model arrives through the abstract
 * setViewModel, so a subclass decides how the public viewModel field and the views get updated.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel;

public abstract class AbstractHistoryInvoiceBinding
extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Never assigned in this class; only a subclass can fill it.
     */
    public HistoryInvoiceViewModel viewModel;

    public AbstractHistoryInvoiceBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, ImageButton backButton, CollapsingToolbarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable HistoryInvoiceViewModel viewModel);
}
