/*
 * Gives typed access to a pickup header: a background image, a title, a tab layout and one nested
 * menu-header binding. A screen-level view model and a header-level view model are supplied
 * through separate abstract setters and kept in public fields. The nested header binding is
 * registered as contained so its rebinds go through this binding.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;
import com.jaldara.cn.mop.ui.pickup.PickupViewModel;

public abstract class PickupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final SbuxTabLayout tabLayout;
    @NonNull
    public final PickupMenuHeaderBinding4 headerBinding;

    /**
     * Both fields start null, and nothing in this class writes them; each has its own abstract
     * setter, so one can be set without the other.
     */
    public PickupViewModel mPickupViewModel;
    public PickupMenuHeaderViewModel mHeaderViewModel;

    public PickupHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView backgroundImage,
                                  PickupMenuHeaderBinding4 headerBinding,
                                  SbuxTabLayout tabLayout,
                                  AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    public abstract void setPickupViewModel(@Nullable PickupViewModel pickupViewModel);

    public abstract void setHeaderViewModel(@Nullable PickupMenuHeaderViewModel headerViewModel);
}
