/*
 * Abstract binding for a shopping bag popup with a card and image views. Its static inflate builds
 * the layout_shopping_bag_popup layout without a parent and with an explicit component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.drarovan.R;

public abstract class ShoppingBagPopupBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView bottomImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView topImage;
    @NonNull
    public final AppCompatImageView backgroundAnimationImageView;
    @NonNull
    public final AppCompatImageView productImageView;

    public ShoppingBagPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImage, MaterialCardView cardView, AppCompatImageView topImage, AppCompatImageView bottomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.cardView = cardView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        // backgroundAnimationImageView and productImageView hold the same objects as closeImage
        // and bottomImage, so changes made through either name affect the same view.
        this.backgroundAnimationImageView = closeImage;
        this.productImageView = bottomImage;
    }

    @NonNull
    @Deprecated
    public static ShoppingBagPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached and the root's
        // XML layout params are not applied, so the caller must add it to a parent or window.
        return (ShoppingBagPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_shopping_bag_popup, null, false, component);
    }
}
