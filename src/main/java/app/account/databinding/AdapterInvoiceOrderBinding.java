package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of adapter_invoice_order, one order row of the invoice order list: the channel icon, the
 * store name, the order date and the amount.
 */
public abstract class AdapterInvoiceOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    protected AdapterInvoiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionView, ImageView iconView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
