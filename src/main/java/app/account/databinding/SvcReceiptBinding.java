/*
 * Declares typed references for a receipt view (amount, date, order, store, price, tax, discount,
 * fee and note texts, a card and a divider) and three bindable inputs: a product, a view model and
 * a showDetails flag. Product and view model have abstract setters and getters over protected
 * fields. showDetails has only a setter, so this class keeps no value for it.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2;
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel;

public abstract class SvcReceiptBinding extends ViewDataBinding {

    /**
     * Both stay null until assigned and are exposed only through their getters.
     */
    protected SvcOrderDetailProductV2 product;
    protected SvcReceiptViewModel viewModel;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView orderIdText;
    public final android.widget.TextView storeText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView priceText;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView quantityText;

    public final android.widget.TextView totalText;

    public final android.widget.TextView taxText;

    public final android.widget.TextView discountText;
    public final android.widget.TextView subtotalText;
    public final android.widget.TextView feeText;
    public final android.view.View divider;
    public final android.widget.TextView noteText;
    public final android.widget.TextView footerText;
    /**
     * Each argument is stored in the field of the same name. Many of them are TextViews, so a
     * wrong argument order would not be caught at compile time.
     */
    public SvcReceiptBinding(Object component, View root, int index, android.widget.TextView amountText, android.widget.TextView dateText, android.widget.TextView orderIdText, android.widget.TextView storeText, android.widget.TextView timeText, android.widget.TextView statusText, android.widget.TextView priceText, androidx.cardview.widget.CardView cardView, android.widget.TextView nameText, android.widget.LinearLayout linearLayout, android.widget.TextView quantityText, android.widget.TextView totalText, android.widget.TextView taxText, android.widget.TextView discountText, android.widget.TextView subtotalText, android.widget.TextView feeText, android.view.View divider, android.widget.TextView noteText, android.widget.TextView footerText) {
        super(component, root, index);
        this.amountText = amountText;
        this.dateText = dateText;
        this.orderIdText = orderIdText;
        this.storeText = storeText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.cardView = cardView;
        this.nameText = nameText;
        this.linearLayout = linearLayout;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.subtotalText = subtotalText;
        this.feeText = feeText;
        this.divider = divider;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * No field or getter here holds the flag, so this class cannot report it back. A null value is
     * accepted.
     */
    public abstract void setShowDetails(@Nullable Boolean showDetails);
    @Nullable
    public SvcReceiptViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SvcReceiptViewModel viewModel);
    @Nullable
    public SvcOrderDetailProductV2 getProduct() {
        return product;
    }

    /**
     * Null is accepted.
     */
    public abstract void setProduct(@Nullable SvcOrderDetailProductV2 product);
}
