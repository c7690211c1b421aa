/*
 * Abstract base for a coffee-card screen binding. It exposes two bindings included in the layout,
 * one for a collapsing toolbar and one for a text block, together with a background view, a
 * SwipeRecyclerView and the root CoordinatorLayout. The activity and the view model are kept in
 * public fields that the getters read back, and subclasses implement the abstract setters.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity;
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class PickupCoffeeCardBinding2 extends ViewDataBinding {

    @NonNull
    public final CollapsingToolbarBinding includedToolbar;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final PickupTextsBinding includedLayout;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Null until a value is stored in it; getActivity simply returns this field.
     */
    public PickupCoffeeCardActivity mActivity;

    public PickupCoffeeCardViewModel mViewModel;

    /**
     * Views and included bindings arrive already resolved from the inflated layout, in the
     * parameter order shown, and are stored as given.
     */
    public PickupCoffeeCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CollapsingToolbarBinding includedToolbar, View backgroundView, PickupTextsBinding includedLayout
        , SwipeRecyclerView swipeRecyclerView, CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // The includedToolbar and includedLayout are registered as contained bindings of this one;
        // backgroundView, list and root are plain views.
        setContainedBinding(this.includedToolbar);
        this.backgroundView = backgroundView;
        this.includedLayout = includedLayout;
        setContainedBinding(this.includedLayout);
        this.swipeRecyclerView = swipeRecyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setActivity(@Nullable PickupCoffeeCardActivity activity);

    @Nullable
    public PickupCoffeeCardActivity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable PickupCoffeeCardViewModel viewModel);

    @Nullable
    public PickupCoffeeCardViewModel getViewModel() {
        return mViewModel;
    }
}
