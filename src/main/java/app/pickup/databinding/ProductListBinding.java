/*
 * Holds a divider view, a RecyclerView and a title text view from an inflated product-list layout.
 * There are no bindable variables, so callers work with the three fields directly.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The int goes to ViewDataBinding as its local-field count; the views are stored in argument
     * order.
     */
    public ProductListBinding(Object obj, View view, int index, View dividers, RecyclerView recyclerViews, AppCompatTextView titleTextViews) {
        super(obj, view, index);
        this.divider = dividers;
        this.recyclerView = recyclerViews;
        this.titleText = titleTextViews;
    }
}
