/*
 * Holds the views of one friend coffee card item: avatar, name, an included header layout, price
 * and count texts, a recycler view, a badge and icons, plus the card item variable. It attaches to
 * a view that is already inflated through the static bind methods, which ask the data binding
 * library to bind that view against item_pickup_friends_coffee_card and cast the result. The card
 * data arrives through the abstract setItem, which a concrete subclass implements.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coffee.card.model.CoffeeCardRepresentation.FriendCoffeeCardRepresentation;

import com.jaldara.cn.alvidex.custom.CircleImageView;
import com.jaldara.cn.mop.R;

public abstract class PickupFriendsCoffeeCardBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * header is a PickupProductCompareBinding, a nested binding rather than a view, which is why
     * it alone is registered as contained.
     */
    @NonNull
    public final PickupProductCompareBinding header;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View separator;

    /**
     * Card variable of the layout; never written in this class, so it is null unless code
     * elsewhere sets it.
     */
    public FriendCoffeeCardRepresentation item;

    /**
     * Parameters are matched by position, and many share a type (TextView, ImageView, View,
     * ConstraintLayout), so a reordering would compile but bind the wrong views.
     */
    public PickupFriendsCoffeeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView nameText
        , PickupProductCompareBinding header
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , AppCompatImageView badge
        , TextView priceText
        , TextView countText
        , RecyclerView recyclerView
        , View divider
        , ImageView icon
        , ImageView arrow
        , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.header = header;
        // header is an included layout binding and goes through setContainedBinding right after assignment.
        setContainedBinding(this.header);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.badge = badge;
        this.priceText = priceText;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.icon = icon;
        this.arrow = arrow;
        this.separator = separator;
    }

    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable FriendCoffeeCardRepresentation item);

    /**
     * Binds a view that is already inflated instead of inflating a new one. It uses the default
     * component from DataBindingUtil.getDefaultComponent().
     */
    public static PickupFriendsCoffeeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a null binding component.
     */
    @Deprecated
    public static PickupFriendsCoffeeCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is correct only when the view was inflated from
        // item_pickup_friends_coffee_card, because that layout id decides which binding class the
        // library produces.
        return (PickupFriendsCoffeeCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pickup_friends_coffee_card);
    }

}
