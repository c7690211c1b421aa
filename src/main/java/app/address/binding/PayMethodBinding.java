/*
 * Declares the view references for the payment method layout, frag_pay_method, and the two static
 * inflate overloads that create it. The default overload passes the default binding component to
 * the four-argument overload, which inflates the layout through ViewDataBinding.inflateInternal
 * and casts the result. A concrete subclass supplies setViewModel and the binding logic.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.payment.passcode.PayMethodViewModel;

public abstract class PayMethodBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView methodList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final Switch paymentSwitch;


    /**
     * Not final, so a subclass's setViewModel can replace it; nothing in this class assigns it.
     */
    public PayMethodViewModel mViewModel;
    @NonNull
    public final SvcPayMethodBinding placeholder;


    /**
     * Parameters arrive in a different order from the field declarations, so arguments must be
     * matched by position.
     */
    public PayMethodBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , FrameLayout frameContainer
        , View separator
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar progressBar
        , Switch paymentSwitch
        , SvcPayMethodBinding placeholder
        , androidx.recyclerview.widget.RecyclerView methodList
        , Barrier barrier
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.paymentSwitch = paymentSwitch;
        this.placeholder = placeholder;
        // Links the included placeholder binding to this binding as its container.
        setContainedBinding(this.placeholder);
        this.methodList = methodList;
        this.barrier = barrier;
    }

    public abstract void setViewModel(@Nullable PayMethodViewModel viewModel);


    @NonNull
    public static PayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, container, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding produced for this layout is a PayMethodBinding, and
        // otherwise throws ClassCastException; container and attachToRoot are passed through
        // unchanged.
        return (PayMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_pay_method, container, attachToRoot, component);
    }
}
