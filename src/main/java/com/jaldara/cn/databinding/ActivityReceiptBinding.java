/*
 * Declares the view fields and the two bindable variables, date and level, for the
 * activity_receipt layout, and offers static inflate and bind factories that return this binding
 * type. The concrete setters are left to a subclass, and the getters here only return the
 * protected fields mDate and mLevel. The inflate overloads without a DataBindingComponent fall
 * back to DataBindingUtil's default component. All factory paths cast their result to this type.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.env.MsrEnv;
import com.jaldara.cn.alvidex.custom.CollapsingAppbar;

public abstract class ActivityReceiptBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final CollapsingAppbar appbar;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TextView starText;
    @NonNull
    public final AppCompatImageView startImage;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View view5;
    /**
     * The getters return whatever a subclass setter stored in these fields, or null before any
     * value is set.
     */
    @Bindable
    protected String mDate;
    @Bindable
    protected MsrEnv.LEVEL mLevel;

    /**
     * Stores each view in its public final field in parameter order; the superclass receives only
     * the component, the root and the local field count.
     */
    protected ActivityReceiptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView amountText, AppCompatImageView appCompatImageView3, CollapsingAppbar appbar,
        RecyclerView detailList, FrameLayout loadingLayout, ProgressBar progressBar,
        CoordinatorLayout root, TextView starText, AppCompatImageView startImage, TextView storeText,
        TextView textView29, TextView textView30, TextView timeText, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.appCompatImageView3 = appCompatImageView3;
        this.appbar = appbar;
        this.detailList = detailList;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.root = root;
        this.starText = starText;
        this.startImage = startImage;
        this.storeText = storeText;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.timeText = timeText;
        this.view5 = view5;
    }

    /**
     * Abstract, so the subclass decides how a new date is stored and which views it refreshes.
     */
    public abstract void setDate(@Nullable String Date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setLevel(@Nullable MsrEnv.LEVEL Level);

    @Nullable
    public MsrEnv.LEVEL getLevel() {
        return mLevel;
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast fails with ClassCastException if activity_receipt yields a binding of a
        // different type.
        return (ActivityReceiptBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot set to false, so the returned root view is not
        // attached to any view group.
        return (ActivityReceiptBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_receipt, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_receipt instead of inflating a new one.
     */
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds through ViewDataBinding's static bind with the given component, passing the layout
        // ID to select the binding class.
        return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
    }
}
