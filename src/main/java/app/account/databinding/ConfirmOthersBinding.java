package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of dialog_deregister_failure (its Impl is FailureBindingImpl): the failure text and
 * the tips line below it.
 */
public abstract class ConfirmOthersBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView failureContent;

    @NonNull
    public final AppCompatTextView failureTips;

    public ConfirmOthersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView failureContent, AppCompatTextView failureTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failureContent = failureContent;
        this.failureTips = failureTips;
    }
}
