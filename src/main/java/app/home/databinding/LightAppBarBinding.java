/*
 * Holds direct references to the app bar, fragment container, separator view and root constraint
 * layout of one screen layout. A subclass constructor locates these views and passes them in. No
 * bindable variables are declared, so this class only exposes the views to callers.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class LightAppBarBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LightAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbuxLightAppBar appBar, FragmentContainerView fragmentContainer, View separatorView,
        ConstraintLayout rootLayout) {
        // The superclass receives the binding component, the root view and the observed-field
        // count; the four views are then kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.separatorView = separatorView;
        this.rootLayout = rootLayout;
    }

}
