/*
 * Holds two text views, currentCityTitle and name, as final fields set once by a subclass through
 * the constructor. Both share one type, so argument order alone decides which field gets which
 * view.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceTextPairBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentCityTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;

    public ECommerceTextPairBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView currentCityTitle
        , androidx.appcompat.widget.AppCompatTextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.currentCityTitle = currentCityTitle;
        this.name = name;
    }

}
