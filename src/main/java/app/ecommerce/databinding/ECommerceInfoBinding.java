/*
 * Holds an icon and two text views, plus title, subtitle and selected values kept in public
 * fields, with no setters or getters in this class.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;

    public String mSubtitle;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it while it is null
     * throws NullPointerException.
     */
    public Boolean mSelected;
    public String mTitle;

    public ECommerceInfoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView text
        , androidx.appcompat.widget.AppCompatTextView detailText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.detailText = detailText;
    }

}
