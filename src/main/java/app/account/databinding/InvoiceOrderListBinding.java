/*
 * Holds the back button, title text and collapsing toolbar of an invoice order list screen, plus
 * one InvoiceOrderListViewModel variable. The constructor only stores the views; the abstract
 * setViewModel is left to a subclass, which decides how mViewModel is stored and applied.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel;

public abstract class InvoiceOrderListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public InvoiceOrderListViewModel mViewModel;


    public InvoiceOrderListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, ImageButton backButton, CollapsingToolbarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable InvoiceOrderListViewModel viewModel);
}
