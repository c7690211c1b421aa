/*
 * Holds typed references to twenty views of the order payment layout, plus two variables that its
 * binding expressions read: a PickupOrderPaymentViewModel and a PickupPendingOrderModel. The
 * constructor takes the views in the same order as the fields and keeps them as final references.
 * A concrete subclass supplies the bindings through the two abstract setters.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel;
import com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel;

public abstract class PickupOrderPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView friendOrderText;

    @NonNull
    public final LinearLayout friendContainer;

    @NonNull
    public final ConstraintLayout ivBack;

    @NonNull
    public final AppCompatImageView snackBarIcon;

    @NonNull
    public final ConstraintLayout couponContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout paymentGroup;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView promoIcon;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final FloatingResizableActionPillCompact submitOrder;

    @NonNull
    public final TextView payText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView hintText;

    /**
     * Backing field for the payment view model variable; it is null until a setter writes it.
     */
    public PickupOrderPaymentViewModel mPaymentViewModel;

    /**
     * Backing field for the pending order variable; it also starts as null.
     */
    public PickupPendingOrderModel mPendingOrderModel;

    /**
     * Each argument is stored unchanged. Unlike bindings with included layouts, nothing is
     * registered with setContainedBinding here.
     */
    public PickupOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView friendOrderText, LinearLayout friendContainer, ConstraintLayout ivBack,
        AppCompatImageView snackBarIcon, ConstraintLayout couponContainer, RecyclerView recyclerView,
        CardView cardContainer, LinearLayout paymentGroup, View dividerView, TextView titleText,
        TextView subtitleText, AppCompatImageView promoIcon, TextView promoText,
        FloatingResizableActionPillCompact submitOrder, TextView payText,
        AppCompatImageView arrowIcon, TextView totalText, TextView subtotalText,
        AppCompatImageView closeIcon, TextView hintText) {
        // The local field count sizes the base class's table of observable fields for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.friendOrderText = friendOrderText;
        this.friendContainer = friendContainer;
        this.ivBack = ivBack;
        this.snackBarIcon = snackBarIcon;
        this.couponContainer = couponContainer;
        this.recyclerView = recyclerView;
        this.cardContainer = cardContainer;
        this.paymentGroup = paymentGroup;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.promoIcon = promoIcon;
        this.promoText = promoText;
        this.submitOrder = submitOrder;
        this.payText = payText;
        this.arrowIcon = arrowIcon;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
    }

    /**
     * Both setters accept null, which leaves the matching variable unset.
     */
    public abstract void setPaymentViewModel(@Nullable PickupOrderPaymentViewModel paymentViewModel);

    public abstract void setPendingOrderModel(@Nullable PickupPendingOrderModel pendingOrderModel);
}
