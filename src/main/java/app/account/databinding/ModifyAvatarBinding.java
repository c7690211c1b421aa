/*
 * Exposes an avatar ConstraintLayout and a FragmentContainerView fixed at construction. It also
 * keeps a ModifyAvatarViewModel, which a subclass sets through setViewModel and getViewModel
 * returns. The view model may be null until a subclass sets it.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel;

public abstract class ModifyAvatarBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a value through setViewModel; getViewModel returns it
     * unchanged.
     */
    protected ModifyAvatarViewModel viewModel;

    @NonNull
    public final ConstraintLayout avatarContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ModifyAvatarBinding(Object bindingComponent, View root, int localFieldCount,
                        ConstraintLayout avatarContainer, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.avatarContainer = avatarContainer;
        this.fragmentContainer = fragmentContainer;
    }


    @Nullable
    public ModifyAvatarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ModifyAvatarViewModel viewModel);

}
