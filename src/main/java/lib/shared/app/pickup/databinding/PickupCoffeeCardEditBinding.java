/*
 * An abstract data-binding holder for the coffee-card edit screen. Its constructor receives every
 * view already found in the inflated layout and stores each one in a final field. The two included
 * product layouts are registered as contained bindings, so their rebinds run through this binding.
 * The view model is held in mViewModel and read back by getViewModel; the concrete binding
 * implements setViewModel.
 */
package lib.shared.app.pickup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pickup.databinding.PickupProductBaseBinding;
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel;

/**
 * Views and view model of activity_pickup_coffee_card_edit (the coffee-card edit screen): the two
 * included card views, the slogan input with its clear and save buttons, the slogan list and the
 * texts bound from the edit page. PickupCoffeeCardEditBindingImpl fills them in this order.
 */
public abstract class PickupCoffeeCardEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final AppCompatImageView clearSloganButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final HorizontalScrollView coffeeCardScrollView;
    @NonNull
    public final AppCompatTextView editTitleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * This field holds the binding of an included layout, not a view. Its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final PickupProductBaseBinding firstCoffeeCardView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final Button saveSloganButton;
    @NonNull
    public final PickupProductBaseBinding secondCoffeeCardView;
    @NonNull
    public final AppCompatEditText sloganInput;
    @NonNull
    public final ConstraintLayout sloganSectionLayout;
    @NonNull
    public final AppCompatTextView expiryText;
    @NonNull
    public final RecyclerView sloganRecyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topBackground;
    @NonNull
    public final AppCompatTextView userGuideText;

    /**
     * setViewModel is abstract. Because this field is public, writing it directly skips whatever
     * the concrete binding does in that setter.
     */
    @Nullable
    public PickupCoffeeCardEditViewModel mViewModel;

    public PickupCoffeeCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backButton, FrameLayout bottomLayout, AppCompatImageView clearSloganButton,
            LinearLayout contentLayout, HorizontalScrollView coffeeCardScrollView,
            AppCompatTextView editTitleText, AppCompatTextView subtitleText,
            PickupProductBaseBinding firstCoffeeCardView, AppCompatTextView priceText,
            AppCompatTextView hintText, Button saveSloganButton,
            PickupProductBaseBinding secondCoffeeCardView, AppCompatEditText sloganInput,
            ConstraintLayout sloganSectionLayout, AppCompatTextView expiryText,
            RecyclerView sloganRecyclerView, AppCompatTextView titleText, View topBackground,
            AppCompatTextView userGuideText) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it. It must match what the concrete binding observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.clearSloganButton = clearSloganButton;
        this.contentLayout = contentLayout;
        this.coffeeCardScrollView = coffeeCardScrollView;
        this.editTitleText = editTitleText;
        this.subtitleText = subtitleText;
        this.firstCoffeeCardView = firstCoffeeCardView;
        // The included binding is tied to this one, so its pending bindings are requested and
        // executed along with this binding's. The same is done for the second card below.
        setContainedBinding(this.firstCoffeeCardView);
        this.priceText = priceText;
        this.hintText = hintText;
        this.saveSloganButton = saveSloganButton;
        this.secondCoffeeCardView = secondCoffeeCardView;
        setContainedBinding(this.secondCoffeeCardView);
        this.sloganInput = sloganInput;
        this.sloganSectionLayout = sloganSectionLayout;
        this.expiryText = expiryText;
        this.sloganRecyclerView = sloganRecyclerView;
        this.titleText = titleText;
        this.topBackground = topBackground;
        this.userGuideText = userGuideText;
    }

    /**
     * getViewModel only returns mViewModel, so it stays null until a model has been set here.
     */
    public abstract void setViewModel(@Nullable PickupCoffeeCardEditViewModel viewModel);

    @Nullable
    public PickupCoffeeCardEditViewModel getViewModel() {
        return mViewModel;
    }
}
