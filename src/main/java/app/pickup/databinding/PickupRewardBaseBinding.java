/*
 * Abstract binding holder for a reward card with seven icons, a title and subtitle, and a nested
 * OrderCardBinding header. A subclass receives the MyCoffeeCardRepresentation through
 * setRewardItem.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation;

public abstract class PickupRewardBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconSeven;

    @NonNull
    public final AppCompatImageView iconSix;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until assigned; no getter exists here.
     */
    public MyCoffeeCardRepresentation mRewardItem;

    @NonNull
    public final OrderCardBinding headerBinding;

    /**
     * The header binding sits fourth among the arguments, between iconThree and iconFour, so
     * callers must not pass the icons as one run of seven.
     */
    public PickupRewardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            OrderCardBinding headerBinding, AppCompatImageView iconFour,
            AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.headerBinding = headerBinding;
        // Registered as a child so the header's pending bindings run with this binding's rebinds.
        // It is linked right after assignment, before the remaining icons are stored.
        setContainedBinding(this.headerBinding);
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Nullable; implementations must handle a cleared reward item.
     */
    public abstract void setRewardItem(@Nullable MyCoffeeCardRepresentation rewardItem);
}
