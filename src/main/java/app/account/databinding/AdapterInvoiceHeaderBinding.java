package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of adapter_invoice_header, the date header row of the invoice order list: one text view.
 */
public abstract class AdapterInvoiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected AdapterInvoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
