/*
 * Holds the six views of a coupon item as final fields set once by the constructor: the amount,
 * condition, name, tag and validity text and the content layout; it declares no variables or
 * setters.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView conditionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView validityText;

    /**
     * All five text arguments are TextView or a subclass of it, so their position is the only
     * thing that ties each view to its field.
     */
    public ItemCouponBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, TextView conditionText, ConstraintLayout contentLayout, TextView nameText, AppCompatTextView tagText, AppCompatTextView validityText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.conditionText = conditionText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.tagText = tagText;
        this.validityText = validityText;
    }
}
