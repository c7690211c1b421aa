/*
 * Declares the typed views and the view-model field of a menu header layout whose header part is a
 * nested MenuHeaderBinding. Subclasses implement setViewModel. The constructor registers the
 * nested binding as contained in this one.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;

public abstract class PickupMenuHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MenuHeaderBinding headerBinding;

    public PickupMenuHeaderViewModel viewModel;

    public PickupMenuHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView imageView, MenuHeaderBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        this.setContainedBinding(headerBinding);
    }

    /**
     * Implementations receive a possibly null view model and decide how it is stored and rebound.
     */
    public abstract void setViewModel(@Nullable PickupMenuHeaderViewModel viewModel);
}
