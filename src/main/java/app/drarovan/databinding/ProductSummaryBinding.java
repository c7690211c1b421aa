/*
 * Declares the abstract binding for a two-text summary row. The label and value views are fixed at
 * construction. A DiscountData variable is stored through setSummary, which the generated subclass
 * implements.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.adapter.DiscountData;

public abstract class ProductSummaryBinding extends ViewDataBinding {
    /**
     * Current discount data; public and non-final for the subclass setter, and null until
     * setSummary runs.
     */
    public DiscountData summary;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView value;

    public ProductSummaryBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 AppCompatTextView label,
                                 AppCompatTextView value) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.value = value;
    }

    public abstract void setSummary(@Nullable DiscountData summary);

}
