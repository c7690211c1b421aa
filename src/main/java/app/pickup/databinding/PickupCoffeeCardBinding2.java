package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity;
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base for the coffee card screen binding. It holds the views and two included bindings, and
 * subclasses supply the setters.
 */
public abstract class PickupCoffeeCardBinding2 extends ViewDataBinding {

    @NonNull
    public final CollapsingToolbarBinding toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final PickupTextsBinding coffeeCardLayout;

    @NonNull
    public final SwipeRecyclerView coffeeCardList;

    @NonNull
    public final CoordinatorLayout rootLayout;

    public PickupCoffeeCardActivity activity;

    public PickupCoffeeCardViewModel viewModel;

    public PickupCoffeeCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CollapsingToolbarBinding toolbar, View divider, PickupTextsBinding coffeeCardLayout
        , SwipeRecyclerView coffeeCardList, CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // The toolbar and coffeeCardLayout are registered as contained bindings of this one;
        // divider, list and root are plain views.
        setContainedBinding(this.toolbar);
        this.divider = divider;
        this.coffeeCardLayout = coffeeCardLayout;
        setContainedBinding(this.coffeeCardLayout);
        this.coffeeCardList = coffeeCardList;
        this.rootLayout = rootLayout;
    }

    public abstract void setActivity(@Nullable PickupCoffeeCardActivity activity);
    public abstract void setViewModel(@Nullable PickupCoffeeCardViewModel viewModel);
}
