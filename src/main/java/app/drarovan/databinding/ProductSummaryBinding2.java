/*
 * Abstract base holding an icon and three text views of a product summary row. It declares no
 * variables, setters or inflate helpers; a subclass supplies the views.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView quantityView;

    /**
     * The four views are stored in the given order and never reassigned.
     */
    public ProductSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView
            , TextView nameView
            , TextView priceView
            , TextView quantityView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.quantityView = quantityView;
    }
}
