/*
 * Declares the views of a group order cart layout (a container plus title and subtitle texts) and
 * a viewModel field with an abstract setter. The constructor only stores the three views, so
 * evaluating the view model and updating the views are left to a concrete subclass.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel;

public abstract class PickupGroupCartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public PickupGroupOrderCartViewModel viewModel;

    public PickupGroupCartBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable PickupGroupOrderCartViewModel viewModel);
}
