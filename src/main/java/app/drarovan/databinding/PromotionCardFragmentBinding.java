/*
 * Abstract binding for a cart promotion card fragment that exposes an image, a close icon, a
 * promotion list, an included quantity stepper binding and four text views. It carries two
 * variables, a CartPromotionViewModel under promotion and a ConfirmViewModel under promotionList,
 * which are set through abstract setters and read back through the getters. inflate builds the
 * drarovan_fragment_cart_promotion_card layout with the default binding component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.cart.viewmodel.CartPromotionViewModel;
import app.cart.viewmodel.ConfirmViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldara.cn.drarovan.R;

public abstract class PromotionCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ProductBadgeBinding qtyStepper;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final RecyclerView rvPromotions;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ShapeableImageView promotionImage;
    public CartPromotionViewModel mPromotion;
    /**
     * Typed as ConfirmViewModel, the same type that setPromotionList accepts and getPromotionList
     * returns.
     */
    public ConfirmViewModel mPromotionList;

    /**
     * Parameters map to fields by position: shapeableImageView becomes promotionImage, closeImage
     * becomes ivClose, list becomes rvPromotions and badgeBinding becomes qtyStepper.
     */
    public PromotionCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView shapeableImageView, AppCompatImageView closeImage, RecyclerView list, ProductBadgeBinding badgeBinding, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionImage = shapeableImageView;
        this.ivClose = closeImage;
        this.rvPromotions = list;
        this.qtyStepper = badgeBinding;
        // setContainedBinding makes this binding the container of the stepper, so rebind requests
        // from the included layout are routed through this binding.
        setContainedBinding(badgeBinding);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    public abstract void setPromotion(@Nullable CartPromotionViewModel viewModel);

    public abstract void setPromotionList(@Nullable ConfirmViewModel viewModel);

    /**
     * Returns the stored value without triggering any rebind, and returns null before a value is
     * set.
     */
    @Nullable
    public CartPromotionViewModel getPromotion() {
        return mPromotion;
    }

    @Nullable
    public ConfirmViewModel getPromotionList() {
        return mPromotionList;
    }

    @NonNull
    public static PromotionCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one; the deprecated inflateWith
        // is the variant that takes an explicit component.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromotionCardFragmentBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes drarovan_fragment_cart_promotion_card maps to this class.
        return (PromotionCardFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_fragment_cart_promotion_card, root, attachToRoot, component);
    }
}
