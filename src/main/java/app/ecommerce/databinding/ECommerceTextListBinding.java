/*
 * Holds final references to a summary section's views: a root container, an item list, seven text
 * views for label, value, total, discount, tax, shipping and footer, and a divider. It has no
 * binding variables, and each field is set once by the constructor from views a subclass passes.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceTextListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView taxText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shippingText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * Typed only as View, so callers must cast to reach a subtype.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * Seven of the ten views are AppCompatTextView, so parameter order alone ties each one to its
     * field. A swap still compiles and writes text into the wrong view.
     */
    public ECommerceTextListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView totalText
        , androidx.appcompat.widget.AppCompatTextView discountText
        , androidx.appcompat.widget.AppCompatTextView taxText
        , androidx.appcompat.widget.AppCompatTextView shippingText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.labelText = labelText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.footerText = footerText;
        this.divider = divider;
    }

}
