/*
 * Declares the views of the view_receipt_item layout and two bindable variables, a SoldItem and an
 * MsrEnv.LEVEL, whose setters a subclass implements. The static inflate and bind methods get an
 * instance through DataBindingUtil, using the default binding component when none is given.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.env.MsrEnv;
import com.jaldara.cn.common.model.SoldItem;

public abstract class ViewReceiptItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView soldItemName;
    @NonNull
    public final AppCompatImageView starImage;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView totalPrice;
    /**
     * getItem and getLevel return these fields as they stand, or null when they were never set.
     */
    @Bindable
    protected SoldItem mItem;
    @Bindable
    protected MsrEnv.LEVEL mLevel;

    /**
     * The five views are assigned in parameter order; localFieldCount is the number of observable
     * slots the subclass needs.
     */
    protected ViewReceiptItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView soldItemName, AppCompatImageView starImage, TextView textView28, TextView textView32, TextView totalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.soldItemName = soldItemName;
        this.starImage = starImage;
        this.textView28 = textView28;
        this.textView32 = textView32;
        this.totalPrice = totalPrice;
    }

    /**
     * Implementations decide how a new item or level updates the views; both setters accept null.
     */
    public abstract void setItem(@Nullable SoldItem Item);

    @Nullable
    public SoldItem getItem() {
        return mItem;
    }

    public abstract void setLevel(@Nullable MsrEnv.LEVEL Level);

    @Nullable
    public MsrEnv.LEVEL getLevel() {
        return mLevel;
    }

    @NonNull
    public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only supplies layout parameters. The cast holds
        // because DataBindingUtil builds the binding generated for view_receipt_item.
        return (ViewReceiptItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_receipt_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and no attach, so the root view comes back detached.
        return (ViewReceiptItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_receipt_item, null, false, component);
    }

    public static ViewReceiptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReceiptItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from view_receipt_item; the cast relies on that.
        return (ViewReceiptItemBinding) bind(component, view, R.layout.view_receipt_item);
    }
}
