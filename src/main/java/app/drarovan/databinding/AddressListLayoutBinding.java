/*
 * Abstract data-binding holder for a list row that exposes seven views as final fields: three
 * image buttons, a divider and three text views. A concrete subclass passes the views into the
 * constructor. The static bind helpers attach an already inflated view to the
 * item_base_cart_sale_child layout through the default binding component.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class AddressListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored by position, and the first image view argument, button, becomes
     * playButton, so callers must pass the views in exactly this order.
     */
    public AddressListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView button, AppCompatImageView closeButton, AppCompatImageView shareButton, View divider, TextView descriptionText, TextView priceText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = button;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public static AddressListLayoutBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressListLayoutBinding bindWith(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding generated for this layout id, and the cast
        // succeeds only if that binding is this class or a subclass of it.
        return (AddressListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_base_cart_sale_child);
    }
}
