/*
 * Abstract binding for a cart product item card that holds seventeen views as final fields: a
 * card, a constraint barrier and group, a divider, image views, a product view, and text views for
 * name, prices, badge, quantity and details. It declares no data variables and no inflate helpers,
 * so the concrete subclass supplies every view through the constructor and performs any binding
 * work.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.product.SbuxProductView;

public abstract class CartProductItemBinding5 extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier only positions other views against the edge of its referenced
     * views and has no content of its own.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * A ConstraintLayout Group applies visibility to all of its referenced views together, so
     * hiding contentGroup hides every view it references.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatImageView bottomIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatTextView quantityText;

    /**
     * Arguments map one-to-one to fields by position, and the first one, image, is stored as
     * productImage. A subclass must pass the views in exactly this order.
     */
    public CartProductItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, Barrier barrier, TextView nameText, AppCompatImageView selectedIcon, TextView subtitleText, MaterialCardView cardView, TextView originalPriceText, TextView badgeText, TextView priceText, SbuxProductView productView, AppCompatTextView titleText, AppCompatTextView quantityText, AppCompatTextView detailText, TextView footerText, Group contentGroup, View dividerView, AppCompatImageView bottomIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = image;
        this.barrier = barrier;
        this.nameText = nameText;
        this.selectedIcon = selectedIcon;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.originalPriceText = originalPriceText;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.productView = productView;
        this.titleText = titleText;
        this.quantityText = quantityText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.contentGroup = contentGroup;
        this.dividerView = dividerView;
        this.bottomIcon = bottomIcon;
    }
}
