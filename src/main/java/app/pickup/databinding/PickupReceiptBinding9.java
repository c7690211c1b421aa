/*
 * Gives typed access to eight text views of an order card: order id, copy action, pickup time,
 * total price, item count, payment method, receipt date and footer note. It also holds the
 * activity and view model bound to them. None of the views is an include, so the constructor only
 * assigns fields and never calls setContainedBinding.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

public abstract class PickupReceiptBinding9 extends ViewDataBinding {

    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView pickupTime;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView itemCount;
    @NonNull
    public final TextView paymentMethod;
    @NonNull
    public final TextView receiptDate;
    @NonNull
    public final TextView footerNote;
    /**
     * Null after construction. They are separate from the same-named fields of
     * PickupReceiptAppBarBinding, which holds this binding as orderCardLayout.
     */
    public AppCompatActivity mActivity;
    public PickupReceiptViewModel mViewModel;

    public PickupReceiptBinding9(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderId, TextView tvCopy, TextView pickupTime, TextView totalPrice, TextView itemCount, TextView paymentMethod, TextView receiptDate, TextView footerNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderId = tvOrderId;
        this.tvCopy = tvCopy;
        this.pickupTime = pickupTime;
        this.totalPrice = totalPrice;
        this.itemCount = itemCount;
        this.paymentMethod = paymentMethod;
        this.receiptDate = receiptDate;
        this.footerNote = footerNote;
    }

    /**
     * Abstract and nullable, like setViewModel below.
     */
    public abstract void setActivity(@Nullable AppCompatActivity activity);

    public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);
}
