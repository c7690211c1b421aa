/*
 * Gives typed access to the views of a batch invoice form, among them two editable inputs, a
 * title, a label and a hint, plus a batch invoice view model variable. The constructor stores each
 * view exactly as passed, and a subclass implements setViewModel. This class never reads the model
 * or touches a view itself, and it has no inflate method.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

public abstract class BatchInvoiceFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatEditText taxInput;
    public BatchInvoiceViewModel mViewModel;

    /**
     * Several parameters share a type (two edit texts, two constraint layouts, two AppCompat text
     * views), so swapping the two members of a pair still compiles but assigns the fields to the
     * wrong views.
     */
    public BatchInvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , ConstraintLayout formLayout
        , ConstraintLayout infoLayout
        , View divider
        , AppCompatEditText nameInput
        , TextView label
        , AppCompatTextView hintText
        , AppCompatEditText taxInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.nameInput = nameInput;
        this.label = label;
        this.hintText = hintText;
        this.taxInput = taxInput;
    }

    public abstract void setViewModel(@Nullable BatchInvoiceViewModel viewModel);

}
