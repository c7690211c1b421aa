/*
 * Abstract binding for a discount fee row that holds six views and a DiscountData variable. A
 * concrete subclass implements setFeeInfo and writes the views. Instances come from the two
 * inflate overloads, and the shorter one fills in the default component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.adapter.DiscountData;

import com.jaldara.cn.drarovan.R;

/**
 * Abstract base for item_drarovan_discount_normal_fee, with one variable, feeInfo, and six views.
 */
public abstract class DrarovanDiscountNormalFeeBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final LinearLayout feeLayout;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final TextView rightTextView;
    /**
     * feeInfo is public and mutable; a subclass setter is expected to store here and then bind
     * from it.
     */
    public DiscountData feeInfo;

    public DrarovanDiscountNormalFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelView
            , AppCompatImageView infoIcon
            , TextView valueView
            , LinearLayout feeLayout
            , TextView leftTextView
            , TextView rightTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.infoIcon = infoIcon;
        this.valueView = valueView;
        this.feeLayout = feeLayout;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }

    /**
     * Null is accepted, so an implementation must cope with a row that has no fee data.
     */
    public abstract void setFeeInfo(@Nullable DiscountData feeInfo);

    @NonNull
    public static DrarovanDiscountNormalFeeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.getDefaultComponent, so callers without
        // a custom component use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrarovanDiscountNormalFeeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // As with other inflaters, attachToRoot decides whether the row is added to root or only
        // takes its layout params from it.
        return (DrarovanDiscountNormalFeeBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_drarovan_discount_normal_fee, root, attachToRoot, component);
    }
}
