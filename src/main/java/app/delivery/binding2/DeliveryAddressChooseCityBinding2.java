/*
 * Abstract data-binding base for a city-choosing layout. It keeps final references to a city
 * EditText, a title TextView, a close ImageView and a divider View, all handed in by a concrete
 * subclass. It also keeps a public view-model field that a subclass's setViewModel is expected to
 * fill.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeliveryAddressChooseCityBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText cityEdit;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.view.View divider;
    /**
     * This class never writes the field; it stays null until an implementation of setViewModel
     * stores a value.
     */
    public com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel mViewModel;

    public DeliveryAddressChooseCityBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText cityEdit
        , android.widget.TextView titleText
        , android.widget.ImageView closeIcon
        , android.view.View divider
        ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its table of
        // observed-field slots from it.
        super(bindingComponent, root, localFieldCount);
        this.cityEdit = cityEdit;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.divider = divider;
    }
    /**
     * Abstract, so each layout variant decides how the view model is stored and which views it
     * rebinds.
     */
    public abstract void setViewModel(@Nullable com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel ViewModel);
}
