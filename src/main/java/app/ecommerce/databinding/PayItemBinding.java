/*
 * Holds the three views of the pay line layout, a label text, an amount text and a dotted divider
 * image, and gets its concrete subclass from DataBindingUtil. Callers either inflate
 * item_layout_pay afresh with inflate or wrap a root view that is already inflated with bind.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the SubTotalBinding2 binding (layout item_layout_pay): the views with ids and expressions, and the layout's variables.
 */
public abstract class PayItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView subTotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subTotalDotLine;
    @NonNull
    public final android.widget.TextView subTotalLabel;

    /**
     * Only stores the views that the concrete subclass located. The local field count goes to
     * ViewDataBinding, which sizes its table of observed fields by it.
     */
    protected PayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView subTotal, androidx.appcompat.widget.AppCompatImageView subTotalDotLine, android.widget.TextView subTotalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTotal = subTotal;
        this.subTotalDotLine = subTotalDotLine;
        this.subTotalLabel = subTotalLabel;
    }

    @NonNull
    public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_layout_pay, root, attachToRoot);
    }

    /**
     * The view must be the root of an item_layout_pay layout, so that the binding found for it has
     * this type.
     */
    public static PayItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
