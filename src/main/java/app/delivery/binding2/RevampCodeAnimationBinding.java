/*
 * Declares the abstract binding for the fragment_revamp_code_animation layout, which holds an
 * animation image and a divider view and declares no variables. The static inflate methods build
 * it from a LayoutInflater.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class RevampCodeAnimationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView mAnimationImage;
    @NonNull
    public final View mDivider;

    public RevampCodeAnimationBinding(Object bindingComponent, View root, int localFieldCount, View divider, AppCompatImageView animationImage) {
        super(bindingComponent, root, localFieldCount);
        this.mDivider = divider;
        this.mAnimationImage = animationImage;
    }

    @NonNull
    public static RevampCodeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RevampCodeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; with attachToRoot true, the new view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.fragment_revamp_code_animation, root, attachToRoot, component);
    }

}
