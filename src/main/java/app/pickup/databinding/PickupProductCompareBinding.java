/*
 * Abstract binding that exposes nine views of a product layout. They are two SbuxProductView
 * instances, two icons, a ConstraintLayout with a TextView, two RadianCompatTextView texts and a
 * ViewGroup. It also keeps a FriendCoffeeCardRepresentation in the public product field, and
 * subclasses implement the setter for that field.
 */
package app.pickup.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.RadianCompatTextView;

import app.coffee.card.model.CoffeeCardRepresentation.FriendCoffeeCardRepresentation;

public abstract class PickupProductCompareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView frequentBuyIcon;

    @NonNull
    public final ConstraintLayout frequentBuyLayout;

    @NonNull
    public final TextView frequentBuyText;

    @NonNull
    public final SbuxProductView frequentBuyView;

    @NonNull
    public final RadianCompatTextView newPriceText;

    @NonNull
    public final RadianCompatTextView originalPriceText;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final ImageView productIcon;
    @NonNull
    public final ViewGroup nameText;

    /**
     * Starts null, and setProduct is declared to accept null.
     */
    public FriendCoffeeCardRepresentation product;

    /**
     * Parameter order differs from field order. It runs text, layout, new price, frequent-buy
     * view, original price, product view, the two icons, then the name group, so callers must pass
     * views in exactly this sequence.
     */
    public PickupProductCompareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView frequentBuyText, ConstraintLayout frequentBuyLayout, RadianCompatTextView newPriceText
        , SbuxProductView frequentBuyView, RadianCompatTextView originalPriceText
        , SbuxProductView productView, ImageView frequentBuyIcon, ImageView productIcon
        , ViewGroup nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frequentBuyIcon = frequentBuyIcon;
        this.frequentBuyLayout = frequentBuyLayout;
        this.frequentBuyText = frequentBuyText;
        this.frequentBuyView = frequentBuyView;
        this.newPriceText = newPriceText;
        this.originalPriceText = originalPriceText;
        this.productView = productView;
        this.productIcon = productIcon;
        this.nameText = nameText;
    }

    public abstract void setProduct(@Nullable FriendCoffeeCardRepresentation product);
}
