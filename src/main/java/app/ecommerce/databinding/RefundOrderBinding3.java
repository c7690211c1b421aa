/*
 * Holds one refund order entry. Its views are texts for the order id, amount, phone, reason and
 * quantity, the product name, price and purchase price texts, a SKU image, a reason arrow and
 * entry, and a ChipGroup. Two variables, the refund order and the refund view model, each have an
 * abstract setter. getRefundOrder reads mRefundOrder and getFoPaidViewModel reads fopaidViewModel.
 * Both return null until a value is stored.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public abstract class RefundOrderBinding3 extends ViewDataBinding {
    /**
     * Public and non-final; getRefundOrder returns it as it stands.
     */
    public ECommerceRefundOrder mRefundOrder;
    public ECommerceFoPaidRefundViewModel fopaidViewModel;
    @NonNull
    public final AppCompatTextView textOrderId;
    @NonNull
    public final AppCompatImageView skuImage;
    @NonNull
    public final AppCompatTextView textAmount;
    @NonNull
    public final AppCompatTextView spuName;
    @NonNull
    public final AppCompatTextView price;
    /**
     * price comes from the fifth view argument and purchasePrice from the sixth; both are text
     * views, so a swap would compile.
     */
    @NonNull
    public final AppCompatTextView purchasePrice;
    @NonNull
    public final AppCompatTextView textPhone;
    @NonNull
    public final AppCompatTextView quantity;
    @NonNull
    public final AppCompatTextView textReason;
    @NonNull
    public final AppCompatImageView refundReasonArrow;
    @NonNull
    public final AppCompatTextView refundReasonEntry;
    /**
     * A Material ChipGroup, which lays out Chip children added to it.
     */
    @NonNull
    public final ChipGroup specChipGroup;
    /**
     * Nine of the twelve views are AppCompatTextView, so the compiler cannot catch two of them
     * passed in swapped order; the assignments below follow the parameter order one for one.
     */
    public RefundOrderBinding3(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView textOrderId, AppCompatImageView skuImage, AppCompatTextView textAmount,
        AppCompatTextView spuName, AppCompatTextView price, AppCompatTextView purchasePrice,
        AppCompatTextView textPhone, AppCompatTextView quantity, AppCompatTextView textReason,
        AppCompatImageView refundReasonArrow, AppCompatTextView refundReasonEntry, ChipGroup specChipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.textOrderId = textOrderId;
        this.skuImage = skuImage;
        this.textAmount = textAmount;
        this.spuName = spuName;
        this.price = price;
        this.purchasePrice = purchasePrice;
        this.textPhone = textPhone;
        this.quantity = quantity;
        this.textReason = textReason;
        this.refundReasonArrow = refundReasonArrow;
        this.refundReasonEntry = refundReasonEntry;
        this.specChipGroup = specChipGroup;
    }
    /**
     * The annotation allows null.
     */
    public abstract void setRefundOrder(@Nullable ECommerceRefundOrder mRefundOrder);
    public abstract void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel);

    @Nullable
    public ECommerceRefundOrder getRefundOrder() {
        return mRefundOrder;
    }

    @Nullable
    public ECommerceFoPaidRefundViewModel mFoPaidViewModel;

    @Nullable
    public ECommerceFoPaidRefundViewModel getFoPaidViewModel() {
        return fopaidViewModel;
    }
}
