/*
 * Abstract binding for the dialog_fission_layout layout. It holds a container, an icon and close
 * and share buttons, plus a FissionViewModel whose setter a subclass supplies. The static inflate
 * methods inflate that layout with the default or a given binding component and return the
 * concrete binding cast to this type. The subclass constructor passes the four views in.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel;

abstract public class FissionDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView shareButton;

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static FissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FissionDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FissionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fission_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Each concrete subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable FissionViewModel viewModel);

    /**
     * Public storage for the view model, next to the abstract setter.
     */
    public FissionViewModel viewModel;

    /**
     * Stores the views that the subclass constructor found and cast.
     */
    public FissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView icon, AppCompatImageView closeButton, AppCompatImageView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
    }

}
