/*
 * Holds typed references to the thirteen views of an order card row (avatar, name, price, a
 * label/value pair, several icons and images, the item layout and a footer) and a slot for the
 * card's view model. The views are fixed at construction. The model is supplied later through
 * setItemViewModel, which this abstract class leaves for a subclass to implement.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.custom.CircleImageView;

import app.coffee.card.model.CoffeeCardRepresentation;

public abstract class OrderCardBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final AppCompatImageView chevronIcon;
    @NonNull
    public final TextView footerText;
    /**
     * Public and non-final, unlike the view fields, and not set by the constructor, so it starts
     * out null.
     */
    public CoffeeCardRepresentation.MyCoffeeCardRepresentation itemViewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the remaining thirteen are
     * positional and are stored in declaration order, so a caller that swaps two views of the same
     * type gets them crossed silently.
     */
    public OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, TextView nameText, AppCompatImageView iconOne, AppCompatImageView iconTwo, TextView priceText, ImageView imageLeft, ImageView imageRight, ConstraintLayout itemLayout, AppCompatImageView arrowIcon, TextView labelText, TextView valueText, AppCompatImageView chevronIcon, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.priceText = priceText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.itemLayout = itemLayout;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.chevronIcon = chevronIcon;
        this.footerText = footerText;
    }

    /**
     * The parameter is nullable, so callers may pass null.
     */
    public abstract void setItemViewModel(@Nullable CoffeeCardRepresentation.MyCoffeeCardRepresentation itemViewModel);

}
