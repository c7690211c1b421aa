/*
 * Abstract binding for a receipt detail row with an icon image and four text views (title, time,
 * amount, status). It also has two variables, a product and a receipt view model, whose setters
 * the concrete subclass implements. No static inflate helper is declared here.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2;
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel;

public abstract class SvcReceiptDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView titleText;

    /**
     * Backing fields for the two abstract setters. Both start null and are never written in this
     * class.
     */
    public SvcOrderDetailProductV2 mProduct;

    public SvcReceiptViewModel mViewModel;

    /**
     * The four TextView parameters share one type, so only the caller can keep the order title,
     * time, amount, status.
     */
    public SvcReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, TextView titleText, TextView timeText, TextView amountText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    public abstract void setProduct(@Nullable SvcOrderDetailProductV2 product);

    public abstract void setViewModel(@Nullable SvcReceiptViewModel viewModel);

}
