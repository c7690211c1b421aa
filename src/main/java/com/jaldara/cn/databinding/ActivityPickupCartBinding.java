/*
 * Declares the typed view holder for the pickup cart layout: twenty-five public view fields filled
 * once by the constructor, plus a bindable view model reference whose setter a concrete subclass
 * supplies. The static inflate and bind factories are the entry points, and each overload without
 * a component forwards to its twin with DataBindingUtil's default component. The twins ask
 * DataBindingUtil to inflate or bind R.layout.activity_pickup_cart and cast the result to this
 * type. Callers then hand a PickupCartViewModel to setVm and read it back with getVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.mop.core.custom.PickupCartPromotionToolBar;
import com.jaldara.cn.mop.ui.PickupCartViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPickupCartBinding extends ViewDataBinding {
    @Bindable
    protected PickupCartViewModel mVm;

    @NonNull
    public final LinearLayout addMoreItems;
    @NonNull
    public final FloatingResizableActionPillCompact addToOrder;
    @NonNull
    public final AppCompatTextView addressDetailTextView;
    @NonNull
    public final AppCompatTextView addressTextView;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final Toolbar appbar;
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final PickupCartPromotionToolBar cartPromotionToolBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView deliverToTextView;
    @NonNull
    public final AppCompatImageView dropDownImageView;
    /**
     * A GifImageView from the android-gif-drawable library, which lets this header show animated
     * GIFs.
     */
    @NonNull
    public final GifImageView header;
    @NonNull
    public final TextView like;
    @NonNull
    public final CheckBox option;
    @NonNull
    public final AppCompatTextView prepTime;
    @NonNull
    public final AppCompatTextView prepTimeText;
    @NonNull
    public final CardView productListCardView;
    @NonNull
    public final RecyclerView productListView;
    @NonNull
    public final RecyclerView recommendation;
    @NonNull
    public final CardView recommendationCardView;
    /**
     * This root is a CoordinatorLayout inside the layout, distinct from the root_ view the
     * constructor hands to the superclass; the trailing underscore keeps the two parameter names
     * apart.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppCompatImageView totalDotsLineImageView;
    @NonNull
    public final CardView totalPriceCardView;
    @NonNull
    public final TextView totalTextView;

    /**
     * Parameters run in ASCII order of field name (so addToOrder precedes addressDetailTextView),
     * and a subclass has to pass its views in that same order; localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityPickupCartBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                        LinearLayout addMoreItems, FloatingResizableActionPillCompact addToOrder,
                                        AppCompatTextView addressDetailTextView, AppCompatTextView addressTextView,
                                        TextView agreement, TextView amountTextView, Toolbar appbar, View bottomLineView,
                                        PickupCartPromotionToolBar cartPromotionToolBar, CollapsingToolbarLayout collapsingToolbar,
                                        AppCompatTextView deliverToTextView, AppCompatImageView dropDownImageView, GifImageView header,
                                        TextView like, CheckBox option, AppCompatTextView prepTime, AppCompatTextView prepTimeText,
                                        CardView productListCardView, RecyclerView productListView, RecyclerView recommendation,
                                        CardView recommendationCardView, CoordinatorLayout root, AppCompatImageView totalDotsLineImageView,
                                        CardView totalPriceCardView, TextView totalTextView) {
        // The superclass receives only the outermost view, while the specific views are stored
        // below.
        super(bindingComponent, root_, localFieldCount);
        this.addMoreItems = addMoreItems;
        this.addToOrder = addToOrder;
        this.addressDetailTextView = addressDetailTextView;
        this.addressTextView = addressTextView;
        this.agreement = agreement;
        this.amountTextView = amountTextView;
        this.appbar = appbar;
        this.bottomLineView = bottomLineView;
        this.cartPromotionToolBar = cartPromotionToolBar;
        this.collapsingToolbar = collapsingToolbar;
        this.deliverToTextView = deliverToTextView;
        this.dropDownImageView = dropDownImageView;
        this.header = header;
        this.like = like;
        this.option = option;
        this.prepTime = prepTime;
        this.prepTimeText = prepTimeText;
        this.productListCardView = productListCardView;
        this.productListView = productListView;
        this.recommendation = recommendation;
        this.recommendationCardView = recommendationCardView;
        this.root = root;
        this.totalDotsLineImageView = totalDotsLineImageView;
        this.totalPriceCardView = totalPriceCardView;
        this.totalTextView = totalTextView;
    }

    /**
     * Left abstract so the concrete subclass can store vm in mVm and schedule its own rebind.
     */
    public abstract void setVm(@Nullable PickupCartViewModel vm);

    @Nullable
    public PickupCartViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPickupCartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickupCartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class registered for activity_pickup_cart and the cast
        // assumes it extends this one; with attachToRoot true the new view is added to root, with
        // false root only supplies layout params.
        return (ActivityPickupCartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_cart, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPickupCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickupCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attaching, the view is inflated standalone and gets no parent
        // layout params.
        return (ActivityPickupCartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_cart, null, false, component);
    }

    public static ActivityPickupCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPickupCartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds views already inflated from activity_pickup_cart rather than inflating new ones,
        // so view should be that layout's root.
        return (ActivityPickupCartBinding)bind(component, view, R.layout.activity_pickup_cart);
    }
}
