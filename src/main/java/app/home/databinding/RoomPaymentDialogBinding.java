/*
 * Gives typed access to the views of layout_room_payment_dialog. These are a title row with a
 * close icon, a FrameLayout container named paymentFragment, and a button container holding a
 * charge button and a payment button. It declares no binding variables, so after inflating,
 * callers set listeners and content directly on the public view fields.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class RoomPaymentDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final AppCompatButton chargeButton;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatButton paymentButton;

    @NonNull
    public final FrameLayout paymentFragment;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * The parameters follow the alphabetical field order. The two AppCompatButton arguments, and
     * also the two ConstraintLayout arguments, can be swapped without a compile error.
     */
    public RoomPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout buttonContainer, AppCompatButton chargeButton, AppCompatImageView close,
                                    AppCompatButton paymentButton, FrameLayout paymentFragment, TextView title, ConstraintLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.chargeButton = chargeButton;
        this.close = close;
        this.paymentButton = paymentButton;
        this.paymentFragment = paymentFragment;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static RoomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-argument path that supplies DataBindingUtil's default component to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_room_payment_dialog and adds it to root when attachToRoot is true.
        // Otherwise root, if given, only provides layout parameters and the caller attaches the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_payment_dialog,
                root, attachToRoot, component);
    }
}
