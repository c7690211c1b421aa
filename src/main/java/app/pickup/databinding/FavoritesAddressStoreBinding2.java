package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.ImageTextView;

/**
 * Views of one favorite address or store row. inflate builds it from
 * pickup_adapter_favorites_address_store.
 */
public abstract class FavoritesAddressStoreBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * rootLayout is a field passed in by the caller, like the other views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final ImageTextView storeView;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;

    public FavoritesAddressStoreBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView addressText, ImageTextView storeView, AppCompatImageView favoriteIcon, AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.storeView = storeView;
        this.favoriteIcon = favoriteIcon;
        this.arrowIcon = arrowIcon;
    }

    @NonNull
    public static FavoritesAddressStoreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component from j.k.f.i() when the caller supplies none.
        return inflate(inflater, parent, attachToParent, j.k.f.i());
    }

    @NonNull
    @Deprecated
    public static FavoritesAddressStoreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes this layout's binding is this type. The parent may be null.
        return (FavoritesAddressStoreBinding2) ViewDataBinding.g0(inflater, com.jaldara.cn.mop.R.layout.pickup_adapter_favorites_address_store, parent, attachToParent, component);
    }

}
