/*
 * Abstract holder for three views of the fragment_multiple_product_cart layout: a height-capped
 * product list, a container and a title, all filled in by a subclass constructor. The static
 * helpers inflate that layout and cast the result to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

public abstract class MultipleProductCartBinding extends ViewDataBinding {

    @NonNull 
    public final MaxHeightRecyclerView productList;
    @NonNull 
    public final LinearLayout container;
    @NonNull 
    public final AppCompatTextView titleView;

    public MultipleProductCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaxHeightRecyclerView productList
        , LinearLayout container
        , AppCompatTextView titleView
    ) {
        // The observed-field count is supplied by the subclass; nothing here declares observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.productList = productList;
        this.container = container;
        this.titleView = titleView;
    }


    @NonNull
    public static MultipleProductCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the app-wide default binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MultipleProductCartBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a hierarchy itself.
        return (MultipleProductCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multiple_product_cart, null, false, bindingComponent);
    }



}
