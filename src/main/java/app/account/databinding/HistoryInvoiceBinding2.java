/*
 * Gives typed access to the views of an invoice history form, namely title and email inputs,
 * header and form containers, a divider, a hint and a submit label, together with the
 * HistoryInvoiceViewModel that drives them. No inflate method is declared here, so an instance
 * comes from the concrete subclass, whose setViewModel decides how the model reaches these views.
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

import com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel;

public abstract class HistoryInvoiceBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatEditText titleEdit;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final AppCompatEditText emailEdit;

    /**
     * Public and mutable, unlike the final view fields. Nothing in this class assigns it, so it
     * stays null until a subclass or caller does.
     */
    public HistoryInvoiceViewModel mViewModel;

    public HistoryInvoiceBinding2(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, ConstraintLayout headerLayout, ConstraintLayout formLayout, View divider,
            AppCompatEditText titleEdit, TextView hintText, AppCompatTextView submitText, AppCompatEditText emailEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.divider = divider;
        this.titleEdit = titleEdit;
        this.hintText = hintText;
        this.submitText = submitText;
        this.emailEdit = emailEdit;
    }

    public abstract void setViewModel(@Nullable HistoryInvoiceViewModel ViewModel);

}
