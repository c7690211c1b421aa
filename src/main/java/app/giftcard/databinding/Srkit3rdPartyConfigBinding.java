/*
 * Declares the base binding for a third-party config row: icon, button, title and validity views
 * plus the Srkit3rdPartyConfigDataRepresentation that a subclass binds into them.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyConfigDataRepresentation;

public abstract class Srkit3rdPartyConfigBinding extends ViewDataBinding {

    public Srkit3rdPartyConfigDataRepresentation config;
    @NonNull 
    public final ImageView iconImage;
    @NonNull 
    public final TextView buttonText;
    @NonNull 
    public final TextView titleText;
    @NonNull 
    public final TextView validityText;

    /**
     * Subclasses pass the views in this order, which differs from the order the fields are
     * declared.
     */
    public Srkit3rdPartyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonText
        , ImageView iconImage
        , TextView titleText
        , TextView validityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.buttonText = buttonText;
        this.titleText = titleText;
        this.validityText = validityText;
    }

}
