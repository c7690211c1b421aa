package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of adapter_batch_invoice_new, one order row of the batch invoice list: the selection
 * check box, the order date, the store name, the invoice type note and the amount.
 */
public abstract class AdapterBatchInvoiceNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    protected AdapterBatchInvoiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bodyText, TextView captionText, AppCompatCheckBox checkBox, TextView footerText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.checkBox = checkBox;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
    }
}
