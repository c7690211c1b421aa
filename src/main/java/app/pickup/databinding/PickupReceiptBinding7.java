/*
 * Holds references to a receipt section's divider, title, subtitle and share-code text views, plus
 * a public PickupReceiptViewModel field with an abstract setter for it.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

public abstract class PickupReceiptBinding7 extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PickupReceiptViewModel mReceiptViewModel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvShareCode;

    public PickupReceiptBinding7(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView titleText, TextView subtitleText, TextView tvShareCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvShareCode = tvShareCode;
    }

    public abstract void setReceiptViewModel(@Nullable PickupReceiptViewModel receiptViewModel);

}
