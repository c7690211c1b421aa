/*
 * Holds the views of the payment passcode settings layout: two switch views, an app bar and a
 * coordinator layout used as the snackbar container. It also has a public view-model variable that
 * subclasses fill.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class PaymentPassCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SwitchButton passcodeSwitch;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final SwitchButton secondarySwitch;
    @NonNull
    public final CoordinatorLayout snackbarContainer;
    // variables
    public PaymentPassCodeViewModel viewModel;

    /**
     * Stores the four views after passing the component, root and local field count to
     * ViewDataBinding. The two switches share one type, so their argument order matters.
     */
    public PaymentPassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton passcodeSwitch
        , SbuxLightAppBar appBar
        , SwitchButton secondarySwitch
        , CoordinatorLayout snackbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passcodeSwitch = passcodeSwitch;
        this.appBar = appBar;
        this.secondarySwitch = secondarySwitch;
        this.snackbarContainer = snackbarContainer;
    }

    /**
     * A concrete subclass decides how the model is stored and what it binds. This class keeps it
     * only in the public viewModel field.
     */
    public abstract void setViewModel(@Nullable PaymentPassCodeViewModel viewModel);

}
