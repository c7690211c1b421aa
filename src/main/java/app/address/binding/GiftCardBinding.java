/*
 * Declares the gift card row's rounded card image and holds the GiftCardRepresentation that a
 * subclass binds to it and reads on clicks.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.services.payment.model.GiftCardRepresentation;

public abstract class GiftCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView cardImage;

    /**
     * Null until it is set, and read again on each click.
     */
    public GiftCardRepresentation mGiftCardRepresentation;

    public GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView cardImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
    }
}
