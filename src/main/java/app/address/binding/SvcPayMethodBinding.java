/*
 * Declares the views of a payment-option row for a PayMethodItem.SvcPayMethod: card image, title,
 * balance and label texts, a promotion text, a check radio and the layouts around them. It also
 * holds the item being shown. A concrete subclass maps the views, passes them to the constructor,
 * and implements setPayMethod to store the item and request a rebind. All view fields are final,
 * so they are fixed once the binding exists.
 */
package app.address.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.services.payment.model.PayMethodItem;

public abstract class SvcPayMethodBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView svcLabel;
    @NonNull
    public final RoundedImageView cardImage;
    @NonNull
    public final LinearLayoutCompat leftLayout;
    @NonNull
    public final LinearLayoutCompat rightLayout;
    @NonNull
    public final LinearLayoutCompat titleLayout;
    @NonNull
    public final TextView promotionText;
    @NonNull
    public final RadioButton checkRadio;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout balanceLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The item last given to setPayMethod, and null until then. The shown subclass reads it in
     * every binding pass and on each click.
     */
    public PayMethodItem.SvcPayMethod mPayMethod;

    /**
     * Stores each located view in its final field. _localFieldCount sets how many observable
     * values ViewDataBinding can track for this layout.
     */
    public SvcPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, CardView cardView, TextView svcLabel, RoundedImageView cardImage, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, LinearLayoutCompat titleLayout, TextView promotionText, RadioButton checkRadio, ConstraintLayout rootLayout, ConstraintLayout balanceLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.cardView = cardView;
        this.svcLabel = svcLabel;
        this.cardImage = cardImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleLayout = titleLayout;
        this.promotionText = promotionText;
        this.checkRadio = checkRadio;
        this.rootLayout = rootLayout;
        this.balanceLayout = balanceLayout;
        this.titleText = titleText;
    }

    /**
     * The shown implementation accepts null and then binds default values: empty texts, hidden
     * promotion and radio, and a visible label.
     */
    public abstract void setPayMethod(@Nullable PayMethodItem.SvcPayMethod payMethod);
}
