/*
 * Gives typed access to the two views of a layout with an app bar above a fragment container. Both
 * are set once in the constructor, so callers use the fields instead of looking views up by id.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class AppBarContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The binding component, root view and local field count go unchanged to the ViewDataBinding
     * base before the two views are stored.
     */
    public AppBarContainerBinding2(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
    }
}
