/*
 * Gives typed access to the views of the card-binding success layout: the close button, got-it
 * button, image, text and title container. The inflate overloads load payment_bind_card_success
 * and return the concrete binding. No data variable is declared, so the views are reached only
 * through these fields.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class PaymentBindCardSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final Button gotItButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * Stores each view in the order given, which callers must match to this parameter list since
     * nothing is checked.
     */
    public PaymentBindCardSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView closeButton, Button gotItButton,
        ImageView imageView, TextView textView, ConstraintLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.gotItButton = gotItButton;
        this.imageView = imageView;
        this.textView = textView;
        this.titleContainer = titleContainer;
    }

    /**
     * Delegates with DataBindingUtil's default component. With attachToParent true, the inflated
     * view is added to root.
     */
    @NonNull
    public static PaymentBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the overload above calls.
     */
    @Deprecated
    @NonNull
    public static PaymentBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_bind_card_success, root, attachToParent, component);
    }
}
