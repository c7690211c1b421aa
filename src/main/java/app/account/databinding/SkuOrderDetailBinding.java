/*
 * Holds references to a card, a container, a divider and ten text views of an order detail layout,
 * plus a SkuOrderDetailResponseV2 variable. The constructor only stores the views in final fields.
 * Both setters are abstract, so a subclass decides how order data and visibility reach the views.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2;

public abstract class SkuOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    /**
     * Null until a subclass's setOrderDetail assigns it.
     */
    public SkuOrderDetailResponseV2 mOrderDetail;


    /**
     * The parameter order differs from the field declaration order; each argument is matched to
     * its field by name, not position.
     */
    public SkuOrderDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, TextView subtitleText, TextView priceText, CardView card, TextView quantityText, LinearLayout container, TextView totalText, TextView discountText, TextView shippingText, TextView statusText, View divider, TextView noteText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.card = card;
        this.quantityText = quantityText;
        this.container = container;
        this.totalText = totalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.statusText = statusText;
        this.divider = divider;
        this.noteText = noteText;
        this.titleText = titleText;
    }
    /**
     * No field or getter for the visible value exists in this class, so any storage for it belongs
     * to the subclass.
     */
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setOrderDetail(@Nullable SkuOrderDetailResponseV2 orderDetail);
}
