/*
 * Exposes a check box, its label text view and their constraint container, and carries a nullable
 * label string that subclasses apply through setLabelText.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceCheckboxBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * A plain public string with no accessor in this class, kept apart from mLabelText, which is
     * the field the getter reads.
     */
    public String mText;

    public ECommerceCheckboxBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView label
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
        this.container = container;
    }

    /**
     * Implemented by subclasses; getLabelText returns mLabelText, so reading back the label
     * depends on the subclass storing its argument in that field.
     */
    public abstract void setLabelText(@Nullable String labelText);

    @Nullable
    public String mLabelText;

    @Nullable
    public String getLabelText() {
        return mLabelText;
    }
}
