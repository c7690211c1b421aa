/*
 * Abstract data binding for the drarovan_fragment_coupon layout, holding a loading view, a
 * RecyclerView and the empty and error text views as final fields. A ListViewModel is supplied
 * through the abstract setViewModel, which a subclass implements, and the layout itself is created
 * through the static inflate overloads.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.R;

import app.drarovan.coupon.viewmodel.ListViewModel;

abstract public class DraroVanCouponBinding extends ViewDataBinding {
    @NonNull
    public final CircleLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatTextView errorText;
    public ListViewModel mViewModel;

    /**
     * Called by the implementing subclass with views it has already located; this class only
     * stores them and does no lookup.
     */
    public DraroVanCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleLoadingView loadingView, RecyclerView recyclerView, AppCompatTextView emptyText
        , AppCompatTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    @NonNull
    public static DraroVanCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroVanCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes drarovan_fragment_coupon is bound by a DraroVanCouponBinding subclass, or
        // it throws ClassCastException.
        return (DraroVanCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_fragment_coupon, root, attachToRoot, component);
    }

}
