/*
 * Gives typed access to two views, a light app bar and a FrameLayout named contentContainer. It
 * has no binding variables and no inflate method. The constructor stores both views after passing
 * the component, root and field count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class LightAppBarContainerBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final FrameLayout contentContainer;

    public LightAppBarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       SbuxLightAppBar appBar, FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
    }
}
