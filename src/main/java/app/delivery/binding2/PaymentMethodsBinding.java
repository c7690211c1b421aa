/*
 * Keeps ten view references for a payment-method section, namely two icons, a methods container, a
 * separator, an options list and five text views, plus one DeliveryBasePaymentViewModel field. The
 * constructor hands the component, root and local-field count to ViewDataBinding and stores each
 * view; setPaymentViewModel is left to subclasses.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.confirm.vm.DeliveryBasePaymentViewModel;

public abstract class PaymentMethodsBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView cardIcon;
    @NonNull
    public final AppCompatImageView walletIcon;
    @NonNull
    public final LinearLayout methodsLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Public and unassigned here, so it is null until set from outside.
     */
    public DeliveryBasePaymentViewModel paymentViewModel;
    
    /**
     * None of these views is an included binding, so the constructor makes no setContainedBinding
     * call.
     */
    public PaymentMethodsBinding(final Object o, final View view, final int n, final AppCompatImageView cardIcon, final AppCompatImageView walletIcon, final LinearLayout methodsLayout, final View separator, final RecyclerView optionsList, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView amountText, final AppCompatTextView hintText, final AppCompatTextView footerText) {
        super(o, view, n);
        this.cardIcon = cardIcon;
        this.walletIcon = walletIcon;
        this.methodsLayout = methodsLayout;
        this.separator = separator;
        this.optionsList = optionsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
    
    public abstract void setPaymentViewModel(@Nullable final DeliveryBasePaymentViewModel p0);
}
