/*
 * Abstract binding for a confirmation row layout that exposes two text views, an icon and a
 * subtitle. The static inflate methods build it from one fixed layout resource, and the
 * three-argument form uses the default binding component. Five string variables have public
 * backing fields and abstract setters that subclasses implement.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class PickupConfirmOthersBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmOthersHint;

    @NonNull
    public final TextView confirmOthersTitle;

    @NonNull
    public final ImageView entryIcon;

    @NonNull
    public final TextView subtitle;

    /**
     * Backing fields for the five text variables; they start null, and each setter is declared to
     * accept null.
     */
    public String detailText;

    public String hintText;

    public String subtitleText;

    public String titleText;

    public String valueText;

    public PickupConfirmOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmOthersHint, TextView confirmOthersTitle, ImageView entryIcon
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmOthersHint = confirmOthersHint;
        this.confirmOthersTitle = confirmOthersTitle;
        this.entryIcon = entryIcon;
        this.subtitle = subtitle;
    }

    @NonNull
    public static PickupConfirmOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component, which is null unless one was set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupConfirmOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, and attachToRoot decides
        // whether the view is added to root. The cast requires that layout's binding to extend
        // this class.
        return (PickupConfirmOthersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mop_confirm_others_with_more_options, root, attachToRoot, component);
    }

    public abstract void setDetailText(@Nullable String detailText);
    public abstract void setHintText(@Nullable String hintText);
    public abstract void setSubtitleText(@Nullable String subtitleText);
    public abstract void setTitleText(@Nullable String titleText);
    public abstract void setValueText(@Nullable String valueText);
}
