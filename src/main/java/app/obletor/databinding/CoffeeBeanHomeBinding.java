/*
 * Exposes the coffee bean home screen's empty view and recycler view, and inflates
 * R.layout.fragment_coffee_bean_home into a binding of this type. A caller inflates the binding,
 * then passes a view model to setViewModel. That method is abstract, so how the model reaches the
 * views depends on the concrete subclass; the viewModel field holds the model.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeViewModel;

public abstract class CoffeeBeanHomeBinding extends ViewDataBinding {
    @NonNull
    public final SbuxEmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    public CoffeeBeanHomeViewModel viewModel;

    public CoffeeBeanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxEmptyView emptyView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static CoffeeBeanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate using DataBindingUtil's default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoffeeBeanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for this layout id. The cast fails at
        // runtime if that binding is not of this type.
        return (CoffeeBeanHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coffee_bean_home, root, attachToRoot, component);
    }
    public abstract void setViewModel(@Nullable CoffeeBeanHomeViewModel viewModel);
}
