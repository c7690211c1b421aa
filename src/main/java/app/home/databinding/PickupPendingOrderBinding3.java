/*
 * Abstract data binding base for the fragment_pending_order_pickup layout. It holds that layout's
 * views, plus the bindings of two included layouts, as final fields assigned once in the
 * constructor. Its static inflate methods build an instance through
 * ViewDataBinding.inflateInternal. The view model sits in mViewModel, and setViewModel is left to
 * a subclass.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.ordering.OrderingPendingOrderButtonContainer;
import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderViewModel;

public abstract class PickupPendingOrderBinding3 extends ViewDataBinding {
    @NonNull
    public final OrderingPendingOrderButtonContainer buttonContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final SbuxImageView imageLeft;
    @NonNull
    public final SbuxImageView imageRight;
    @NonNull
    public final AppCompatImageView iconClose;
    @NonNull
    public final PickupPendingOrderBinding includedSummary;
    @NonNull
    public final PickupPendingOrderBinding4 includedActions;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconArrow;
    @NonNull
    public final AppCompatTextView textTimer;
    @NonNull
    public final AppCompatTextView textOrderNumber;
    public PickupPendingOrderViewModel mViewModel;

    public PickupPendingOrderBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , OrderingPendingOrderButtonContainer buttonContainer, View divider, View dividerBottom
        , SbuxImageView imageLeft, SbuxImageView imageRight, AppCompatImageView iconClose
        , PickupPendingOrderBinding includedSummary, PickupPendingOrderBinding4 includedActions
        , AppCompatTextView titleText, AppCompatImageView iconArrow, AppCompatTextView textTimer
        , AppCompatTextView textOrderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.iconClose = iconClose;
        this.includedSummary = includedSummary;
        // Registering the included binding as contained links it to this one, so a rebind request
        // from the summary binding is routed through this binding.
        setContainedBinding(this.includedSummary);
        this.includedActions = includedActions;
        // The actions binding gets the same link; each link is made right after its field is
        // assigned.
        setContainedBinding(this.includedActions);
        this.titleText = titleText;
        this.iconArrow = iconArrow;
        this.textTimer = textTimer;
        this.textOrderNumber = textOrderNumber;
    }

    @NonNull
    public static PickupPendingOrderBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickupPendingOrderBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the binding inflateInternal builds for this layout is of
        // this type or a subclass; the view is added to root only when attachToRoot is true.
        return (PickupPendingOrderBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pending_order_pickup, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable PickupPendingOrderViewModel viewModel);
}
