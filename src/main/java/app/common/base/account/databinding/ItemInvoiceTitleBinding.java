package app.common.base.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_invoice_title, one invoice title row: the row (invoiceRoot), the title and tax
 * number texts and the delete button. The layout declares no variables.
 */
public abstract class ItemInvoiceTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;

    @NonNull
    public final ConstraintLayout invoiceRoot;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ItemInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView delete, ConstraintLayout invoiceRoot, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.invoiceRoot = invoiceRoot;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
