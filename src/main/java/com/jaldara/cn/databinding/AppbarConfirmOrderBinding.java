/*
 * Describes the appbar_confirm_order layout as typed view references plus one bindable variable, a
 * PickupConfirmOrderViewModel held in mVm. Reads go through getVm, while writing is left to the
 * abstract setVm so the subclass can mark what changed and schedule a rebind. Static inflate and
 * bind overloads resolve to the appbar_confirm_order layout, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel;

public abstract class AppbarConfirmOrderBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once by the constructor, in parameter order;
     * appBarlayout and appbar are different views, an AppBarLayout and a Toolbar.
     */
    @NonNull
    public final AppCompatTextView addressDetailTextView;
    @NonNull
    public final AppCompatTextView addressTextView;
    @NonNull
    public final AppBarLayout appBarlayout;
    @NonNull
    public final Toolbar appbar;
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView dropDownImageView;
    @NonNull
    public final AppCompatTextView pickupStore;
    @NonNull
    public final AppCompatTextView prepTime;
    @NonNull
    public final AppCompatTextView prepTimeText;
    @Bindable
    protected PickupConfirmOrderViewModel mVm;

    /**
     * _localFieldCount sizes the observable-field slots the subclass tracks;
     * AppbarConfirmOrderBindingImpl passes 3.
     */
    protected AppbarConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressDetailTextView, AppCompatTextView addressTextView, AppBarLayout appBarlayout, Toolbar appbar, View bottomLineView, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView dropDownImageView, AppCompatTextView pickupStore, AppCompatTextView prepTime, AppCompatTextView prepTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailTextView = addressDetailTextView;
        this.addressTextView = addressTextView;
        this.appBarlayout = appBarlayout;
        this.appbar = appbar;
        this.bottomLineView = bottomLineView;
        this.collapsingToolbar = collapsingToolbar;
        this.dropDownImageView = dropDownImageView;
        this.pickupStore = pickupStore;
        this.prepTime = prepTime;
        this.prepTimeText = prepTimeText;
    }

    /**
     * Returns the last value given to setVm, or null before any call or after setVm(null).
     */
    @Nullable
    public PickupConfirmOrderViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations store the model in mVm and request a rebind; a null model is accepted and
     * makes the bound texts null.
     */
    public abstract void setVm(@Nullable PickupConfirmOrderViewModel vm);

    @NonNull
    public static AppbarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return (AppbarConfirmOrderBinding)DataBindingUtil.<AppbarConfirmOrderBinding>inflate(inflater, R.layout.appbar_confirm_order, root, attachToRoot, component);
    }

    @NonNull
    public static AppbarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent at all: the layout is inflated detached, without parent layout parameters.
        return (AppbarConfirmOrderBinding)DataBindingUtil.<AppbarConfirmOrderBinding>inflate(inflater, R.layout.appbar_confirm_order, null, false, component);
    }

    public static AppbarConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to a view already inflated from appbar_confirm_order instead of creating new
        // views; mVm starts out null either way.
        return (AppbarConfirmOrderBinding)bind(component, view, R.layout.appbar_confirm_order);
    }
}
