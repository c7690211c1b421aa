/*
 * Keeps references to a CoordinatorLayout, a light app bar and a FrameLayout container, with no
 * variables and no inflate helper. The constructor only hands the binding component, root and
 * local field count to ViewDataBinding, then stores the three views.
 */
package app.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class CoordinatorAppBarBinding extends ViewDataBinding {

    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FrameLayout container;


    public CoordinatorAppBarBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinator, SbuxLightAppBar appBar, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.container = container;
    }

}
