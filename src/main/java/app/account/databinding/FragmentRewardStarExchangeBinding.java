/*
 * Declares the views of the reward star exchange fragment layout and inflates that layout through
 * data binding, returning it as this type. The header is a nested binding registered as contained,
 * so it is tied to this binding rather than standing alone. Concrete subclasses implement
 * setRepresentation to push a StarExchangeRepresentation into the views, and getRepresentation
 * returns whatever the subclass stored in the protected field.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeRepresentation;

public abstract class FragmentRewardStarExchangeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final StarExchangeBinding header;
    @NonNull
    public final RecyclerView list;
    protected StarExchangeRepresentation representation;
    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public FragmentRewardStarExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, View divider, TextView textView2, StarExchangeBinding starExchangeBinding, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.divider = divider;
        this.subtitleText = textView2;
        this.header = starExchangeBinding;
        // Registering the header as a contained binding makes this binding its container, so
        // rebind requests from the header are routed through this one.
        setContainedBinding(starExchangeBinding);
        this.list = recyclerView;
        this.container = constraintLayout;
    }

    @NonNull
    public static FragmentRewardStarExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // Delegates to the four-argument form with the process-wide default DataBindingComponent;
        // z decides whether the new root is attached to parent.
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRewardStarExchangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates fragment_reward_star_exchange and creates its binding; the cast
        // fails if that layout produces a different binding class.
        return (FragmentRewardStarExchangeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reward_star_exchange, viewGroup, z, obj);
    }

    /**
     * The concrete binding stores the representation and schedules the views to be updated from
     * it.
     */
    public abstract void setRepresentation(@Nullable StarExchangeRepresentation starExchangeRepresentation);

    @Nullable
    public StarExchangeRepresentation getRepresentation() {
        return representation;
    }
}
