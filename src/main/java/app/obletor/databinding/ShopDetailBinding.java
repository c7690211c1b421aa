/*
 * Holds typed references to a shop detail layout's views: two constraint layouts, four icons, one
 * recycler view and seven text views, all set once by the constructor. There is no inflate method
 * and no variable. A subclass finds the views and passes them in, and callers then use the public
 * fields directly.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * The constructor order differs from the field order: root and content layouts, then icons one
     * to four, the list, and the name, subtitle, price, count, date, status and action texts.
     * Subclasses must match this order, because swapping two neighbouring parameters of the same
     * type would compile and put views into the wrong fields.
     */
    public ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , AppCompatImageView fourthIcon
        , RecyclerView list
        , AppCompatTextView nameText
        , AppCompatTextView subtitleText
        , AppCompatTextView priceText
        , AppCompatTextView countText
        , AppCompatTextView dateText
        , AppCompatTextView statusText
        , AppCompatTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.list = list;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }
}
