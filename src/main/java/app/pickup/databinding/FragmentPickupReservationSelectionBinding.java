/*
 * Binds the pickup reservation-selection screen: it keeps final references to a container, a close
 * icon, a time wheel, a pickup-time view and three text views, and it offers static factories that
 * inflate the fragment_pickup_reservation_selection layout and return the bound instance. The
 * three-argument inflate forwards to the four-argument one with the default binding component.
 * That overload then passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.core.custom.PickupOrderTimeView;
import com.jaldara.cn.ui.view.OrderTimeWheelView;

public abstract class FragmentPickupReservationSelectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final OrderTimeWheelView timeWheel;
    @NonNull
    public final PickupOrderTimeView pickupTimeView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView hintText;

    public FragmentPickupReservationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AppCompatImageView closeIcon, OrderTimeWheelView timeWheel, PickupOrderTimeView pickupTimeView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeIcon = closeIcon;
        this.timeWheel = timeWheel;
        this.pickupTimeView = pickupTimeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root;
     * otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentPickupReservationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; a null component is accepted and forwarded unchanged to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentPickupReservationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPickupReservationSelectionBinding>inflateInternal(inflater, R.layout.fragment_pickup_reservation_selection, root, attachToRoot, component);
    }
}
