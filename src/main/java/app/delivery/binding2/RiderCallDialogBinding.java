/*
 * Declares the abstract binding for the dialog_rider_call layout. It holds two constraint sections
 * with call, leave, phone and tip texts and a tip icon, plus OrderDelivery and phone number
 * variables that subclasses fill through the setters. inflate builds it with no parent view.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.common.model.OrderDelivery;

public abstract class RiderCallDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView callText;
    @NonNull
    public final AppCompatImageView tvPrimaryTipsIcon;
    @NonNull
    public final ConstraintLayout primaryLayout;
    @NonNull
    public final AppCompatTextView tvPrimaryMessage;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final AppCompatTextView leaveText;
    @NonNull
    public final AppCompatTextView tvPrimaryTips;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView tvUseMyPhoneTip;

    // variables
    public OrderDelivery mOrderDelivery;
    public String mPhoneNumber;

    public RiderCallDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout primaryLayout,
            ConstraintLayout secondLayout, AppCompatTextView callText, AppCompatTextView tvPrimaryMessage,
            AppCompatTextView leaveText, AppCompatTextView tvPrimaryTips, AppCompatImageView tvPrimaryTipsIcon,
            AppCompatTextView phoneText, AppCompatTextView tvUseMyPhoneTip) {
        // The nine view references are assigned in a different order from their declarations;
        // callers only need to follow the constructor's parameter order.
        super(bindingComponent, root, localFieldCount);
        this.primaryLayout = primaryLayout;
        this.secondLayout = secondLayout;
        this.callText = callText;
        this.tvPrimaryMessage = tvPrimaryMessage;
        this.leaveText = leaveText;
        this.tvPrimaryTips = tvPrimaryTips;
        this.tvPrimaryTipsIcon = tvPrimaryTipsIcon;
        this.phoneText = phoneText;
        this.tvUseMyPhoneTip = tvUseMyPhoneTip;
    }

    public abstract void setOrderDelivery(@Nullable com.jaldara.cn.delivery.common.model.OrderDelivery orderDelivery);

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    @NonNull
    public static RiderCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RiderCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is inflated without layout
        // params from a parent, and the caller must add it to a window or container itself.
        return ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.dialog_rider_call, null, false, component);
    }
}
