/*
 * Holds the app bar, container and submit button of a deregister-reason layout, plus a bindable
 * view model that a subclass writes and getViewModel reads.
 */
package app.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class DeregisterReasonBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Button submitButton;
    // variables
    @Bindable
    protected DeregisterReasonViewModel mViewModel;

    /**
     * Stores the three views after passing the component, root and local field count to
     * ViewDataBinding.
     */
    public DeregisterReasonBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar
        , FrameLayout container
        , Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.submitButton = submitButton;
    }

    /**
     * A concrete subclass decides how the model is stored and which views it updates.
     */
    public abstract void setViewModel(@Nullable DeregisterReasonViewModel viewModel);


    /**
     * Returns mViewModel as it was last stored. This class never assigns it, so it stays null
     * until a subclass's setViewModel stores one.
     */
    @Nullable
    public DeregisterReasonViewModel getViewModel() {
        return mViewModel;
    }
}
