/*
 * Holds the views of a payment method screen: a title, terms text and confirm button in a scroll
 * view, a loading bar, and an error placeholder held as an included child binding. The constructor
 * stores each view as passed. It registers the placeholder binding as contained right after
 * assigning it, so the base binding treats it as a child. It declares no variables and no inflate
 * method.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class cannot be instantiated
 */
public abstract class PaymentMethodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainerView;
    @NonNull
    public final app.address.binding.RetryLayoutBinding errorPlaceholder;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView termsText;
    @NonNull
    public final android.widget.TextView titleText;
    public PaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout contentContainerView
        , app.address.binding.RetryLayoutBinding errorPlaceholder
        , android.widget.ProgressBar loadingProgress
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView termsText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentContainerView = contentContainerView;
        this.errorPlaceholder = errorPlaceholder;
        // Must follow the assignment, so the registered child is the binding passed in, not null.
        setContainedBinding(this.errorPlaceholder);
        this.loadingProgress = loadingProgress;
        this.scrollView = scrollView;
        this.termsText = termsText;
        this.titleText = titleText;
    }

}
