/*
 * Gives typed access to a personalized tag screen: a dialog layout with title, tag list, cancel
 * and save controls, a product preview with name and tag texts, a bubble container, and a loading
 * overlay with a progress bar. It holds one coffee-card edit view model, assigned through the
 * abstract setModel and read back through getModel. inflate loads the fixed fragment layout, using
 * the default binding component unless a caller passes one to the deprecated overload.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.SplitTextView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel;

public abstract class PickupPersonalizedTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView changeLabelView;
    @NonNull
    public final ConstraintLayout bubbleContainer;
    @NonNull
    public final TextView saveInfoView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final ConstraintLayout loading;

    /**
     * Public field that getModel returns unchanged; it starts null. In
     * PickupPersonalizedTagBindingImpl, setModel writes it and schedules a rebind that enables the
     * save view from the model's tagsAvailable value.
     */
    public PickupCoffeeCardEditViewModel mModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SplitTextView productNameView;
    @NonNull
    public final TextView tvProductTag;
    @NonNull
    public final RecyclerView tagsRecyclerView;
    @NonNull
    public final TextView tagProductView;

    /**
     * The parameter order differs from the field declaration order. Views must be passed
     * positionally in this parameter order. Several parameters share the TextView or
     * ConstraintLayout type, so a swap would still compile.
     */
    public PickupPersonalizedTagBinding(Object bindingComponent, View root, int localFieldCount,
                                           ConstraintLayout rootLayout,
                                           TextView cancelView,
                                           TextView changeLabelView,
                                           TextView saveInfoView,
                                           ConstraintLayout bubbleContainer,
                                           View divider,
                                           ConstraintLayout loading,
                                           SbuxProductView productView,
                                           ProgressBar progressBar,
                                           TextView titleView,
                                           RecyclerView tagsRecyclerView,
                                           TextView tagProductView,
                                           LinearLayout dialogLayout,
                                           SplitTextView productNameView,
                                           TextView tvProductTag) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cancelView = cancelView;
        this.changeLabelView = changeLabelView;
        this.saveInfoView = saveInfoView;
        this.bubbleContainer = bubbleContainer;
        this.divider = divider;
        this.productView = productView;
        this.loading = loading;
        this.titleView = titleView;
        this.dialogLayout = dialogLayout;
        this.progressBar = progressBar;
        this.productNameView = productNameView;
        this.tvProductTag = tvProductTag;
        this.tagsRecyclerView = tagsRecyclerView;
        this.tagProductView = tagProductView;
    }

    /**
     * Accepts null; in the implementation a null model leaves tagsAvailable unread, so the save
     * view ends up disabled.
     */
    public abstract void setModel(@Nullable PickupCoffeeCardEditViewModel model);

    @Nullable
    public PickupCoffeeCardEditViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static PickupPersonalizedTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form for the common case; it forwards to the deprecated overload with the
        // process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupPersonalizedTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the base class with the fragment's layout resource; attachToRoot
        // decides whether the inflated view is added to root.
        return inflateInternal(inflater, R.layout.fragment_pickup_personalized_tag, root, attachToRoot, component);
    }
}
