/*
 * Declares view references for the item_srkit_benefits row (a container, name, channel and
 * quantity texts, and a divider) plus the SrkitBenefitModel the row shows. setBenefit is left to a
 * concrete binding. Both inflate overloads route through ViewDataBinding.inflateInternal with the
 * caller's parent and attach flag.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.data.model.SrkitBenefitModel;

public abstract class ItemSrkitBenefitsBinding extends ViewDataBinding {

    public SrkitBenefitModel benefit;
    @NonNull 
    public final ConstraintLayout contentLayout;
    @NonNull 
    public final TextView nameText;
    @NonNull 
    public final TextView channelText;
    @NonNull 
    public final TextView quantityText;
    @NonNull 
    public final View divider;

    /**
     * The parameter order differs from the field order, and subclasses must pass views
     * positionally in this sequence.
     */
    public ItemSrkitBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , View divider
        , ConstraintLayout contentLayout
        , TextView quantityText
        , TextView channelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.channelText = channelText;
        this.quantityText = quantityText;
        this.divider = divider;
    }

    public abstract void setBenefit(@Nullable SrkitBenefitModel benefit);

    @Nullable
    public SrkitBenefitModel getBenefit() {
        // Returns the stored model, which is null until a benefit is set.
        return benefit;
    }

    @NonNull
    public static ItemSrkitBenefitsBinding inflate(@NonNull 
    LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers pass only the inflater, the
        // parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull
    public static ItemSrkitBenefitsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent lets the inflater build layout parameters for the row even when attachToRoot
        // is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_srkit_benefits, root, attachToRoot, component);
    }
}
