/*
 * Abstract binding for the payment-selection item of order confirmation: it holds the layout's
 * views as final fields and inflates that layout through ViewDataBinding. Two of the fields are
 * second names for views already held, not separate views. Callers use inflate with or without an
 * explicit binding component; both overloads go through inflateInternal.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.CustomSpinner;

public abstract class ConfirmOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final CustomSpinner paymentSpinner;
    @NonNull
    public final RadioButton paymentRadio;
    @NonNull
    public final AppCompatImageView paymentIcon;
    @NonNull
    public final LinearLayout paymentInfoLayout;
    @NonNull
    public final AppCompatTextView paymentTitle;
    @NonNull
    public final FrameLayout paymentContainer;
    @NonNull
    public final View paymentDivider;
    @NonNull
    public final AppCompatTextView paymentSubtitle;
    @NonNull
    public final ConstraintLayout paymentRoot;
    @NonNull
    public final LinearLayout catalogLayout;
    @NonNull
    public final AppCompatImageView cardOptionInfo;

    /**
     * The nine views arrive in a fixed order and are stored once; the class declares no variables
     * or setters.
     */
    public ConfirmOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomSpinner paymentSpinner
            , RadioButton paymentRadio
            , AppCompatImageView paymentIcon
            , LinearLayout paymentInfoLayout
            , AppCompatTextView paymentTitle
            , FrameLayout paymentContainer
            , View paymentDivider
            , AppCompatTextView paymentSubtitle
            , ConstraintLayout paymentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentSpinner = paymentSpinner;
        this.paymentRadio = paymentRadio;
        this.paymentIcon = paymentIcon;
        this.paymentInfoLayout = paymentInfoLayout;
        this.paymentTitle = paymentTitle;
        this.paymentContainer = paymentContainer;
        this.paymentDivider = paymentDivider;
        this.paymentSubtitle = paymentSubtitle;
        this.paymentRoot = paymentRoot;
        // catalogLayout and cardOptionInfo refer to the same objects as paymentInfoLayout and
        // paymentIcon, so changes made through either name affect the same view.
        this.catalogLayout = paymentInfoLayout;
        this.cardOptionInfo = paymentIcon;
    }

    /**
     * This overload supplies the process-wide default binding component from DataBindingUtil.
     */
    @NonNull
    public static ConfirmOrderPaymentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmOrderPaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The inflated view becomes a child of root only when attachToRoot is true; otherwise root
        // is used just to build layout params, and null root skips them. The cast relies on this
        // layout producing a binding of this type.
        return (ConfirmOrderPaymentBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.drarovan_item_confirm_order_select_payment_svc, root, attachToRoot, component);
    }
}
