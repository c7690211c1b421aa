package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of adapter_batch_invoice_tips, the footer row of the batch invoice list: one note text.
 */
public abstract class AdapterBatchInvoiceTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected AdapterBatchInvoiceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
