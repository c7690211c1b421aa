/*
 * Holds typed references to the views of a pass-code reset screen: the app bar, the coordinator
 * and scroll containers, a pass-code input, the title, hint and error texts, and the submit and
 * resend controls. It also holds the view model that a subclass binds through setViewModel. The
 * constructor only stores the references, so no view changes until a subclass applies the model.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel;
import com.jaldara.cn.baseui.input.SbuxInputView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class SvcPassCodeResetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SbuxInputView passCodeInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView resendButton;

    /**
     * Starts null until setViewModel stores a model.
     */
    public SvcPassCodeResetViewModel mViewModel;

    public SvcPassCodeResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, CoordinatorLayout coordinatorLayout,
        SbuxInputView passCodeInput, TextView titleText, NestedScrollView scrollView,
        SbuxLightAppBar appBar, TextView hintText, TextView errorText, TextView resendButton) {
        // Nine views are stored in argument order. Four of them share the TextView type, so their
        // positions must match the caller's.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.coordinatorLayout = coordinatorLayout;
        this.passCodeInput = passCodeInput;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.appBar = appBar;
        this.hintText = hintText;
        this.errorText = errorText;
        this.resendButton = resendButton;
    }

    /**
     * Null is allowed, so implementations must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable SvcPassCodeResetViewModel viewModel);
}
