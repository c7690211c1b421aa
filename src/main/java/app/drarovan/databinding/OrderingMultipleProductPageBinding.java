/*
 * Abstract binding for a page fragment that holds four views and a view model variable. Subclasses
 * implement setProductState. Both inflate overloads create the page without a parent.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.pickup.menu.viewmodel.PoolCartViewModelBase;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.view.ComboQuantityTextView;

public abstract class OrderingMultipleProductPageBinding extends ViewDataBinding {

    @NonNull
    public final ComboQuantityTextView comboQuantityView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * productState is public, so it can be read back after setProductState has stored it in the
     * subclass.
     */
    public PoolCartViewModelBase productState;

    public OrderingMultipleProductPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComboQuantityTextView comboQuantityView
            , FragmentContainerView fragmentContainer
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comboQuantityView = comboQuantityView;
        this.fragmentContainer = fragmentContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Null is allowed, so an implementation must handle a page with no view model.
     */
    public abstract void setProductState(@Nullable PoolCartViewModelBase productState);

    @NonNull
    public static OrderingMultipleProductPageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderingMultipleProductPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false attachToRoot mean the root gets no layout params here; the
        // caller, for example a fragment returning the root, attaches it.
        return (OrderingMultipleProductPageBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_ordering_multiple_product_page, null, false, component);
    }
}
