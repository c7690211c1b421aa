/*
 * Declares the view handles and four Boolean variables for one dialog layout, and leaves all
 * binding logic to a concrete subclass. Callers get an instance from inflate, which hands the
 * layout resource to the data-binding runtime. The runtime builds the subclass, and the subclass
 * passes the looked-up views to this constructor. Each variable has an abstract setter that the
 * subclass implements.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;

public abstract class BuyChannelDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final ConstraintLayout rootLayout;

    public Boolean enabledFlag;

    public Boolean selectedFlag;

    public Boolean highlightFlag;

    public Boolean defaultFlag;
    /**
     * Views are matched by position only. firstRow, secondRow, thirdRow and footerRow share the
     * LinearLayout type, so swapping two of them here or in the subclass call still compiles but
     * binds the wrong rows.
     */
    public BuyChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, LinearLayout firstRow, LinearLayout secondRow, LinearLayout
        thirdRow, TextView titleView, LinearLayout footerRow, ConstraintLayout rootLayout) {
        // _localFieldCount sizes the runtime's table of observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleView = titleView;
        this.footerRow = footerRow;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BuyChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component; otherwise the same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates dialog_buy_coffee_bean_channel through the runtime with the given component. As
     * with LayoutInflater, a null root leaves the view unattached and attachToRoot has no effect.
     */
    @Deprecated
    @NonNull
    public static BuyChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_coffee_bean_channel, root, attachToRoot, component);
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    public abstract void setHighlightFlag(@Nullable Boolean highlightFlag);

    public abstract void setDefaultFlag(@Nullable Boolean defaultFlag);
}
