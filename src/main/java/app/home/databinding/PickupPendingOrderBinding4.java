/*
 * Declares the views of a pending pickup order card as three final text views. It also holds a
 * view model slot that the constructor never fills; a subclass implements the abstract setter that
 * takes the model.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderViewModel;

public abstract class PickupPendingOrderBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    /**
     * Public and non-final, and left null by the constructor. Whether it ever holds a model
     * depends on the subclass's setViewModel.
     */
    public PickupPendingOrderViewModel viewModel;

    public PickupPendingOrderBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Null is allowed by the annotation. Storing the model and scheduling a rebind are left to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable PickupPendingOrderViewModel pickupPendingOrderViewModel);
}
