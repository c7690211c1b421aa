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

/**
 * Base binding for a refund order item with twelve views and two variables, the order and
 * ECommerceFoPaidRefundViewModel.
 */
public abstract class RefundOrderBinding3 extends ViewDataBinding {
    public ECommerceRefundOrder refundOrder;
    /**
     * Null until a value is stored here.
     */
    public ECommerceFoPaidRefundViewModel fopaidViewModel;
    @NonNull
    public final AppCompatTextView textOrderId;
    @NonNull
    public final AppCompatImageView imageStatus;
    @NonNull
    public final AppCompatTextView textAmount;
    @NonNull
    public final AppCompatTextView textDate;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView purchasePrice;
    @NonNull
    public final AppCompatTextView textPhone;
    @NonNull
    public final AppCompatTextView textAddress;
    @NonNull
    public final AppCompatTextView textReason;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView textStatus;
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * Nine parameters share AppCompatTextView and two share AppCompatImageView. Only position
     * tells them apart, so a swapped argument compiles and shows data in the wrong view.
     */
    public RefundOrderBinding3(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView textOrderId, AppCompatImageView imageStatus, AppCompatTextView textAmount,
        AppCompatTextView textDate, AppCompatTextView price, AppCompatTextView purchasePrice,
        AppCompatTextView textPhone, AppCompatTextView textAddress, AppCompatTextView textReason,
        AppCompatImageView imageIcon, AppCompatTextView textStatus, ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.textOrderId = textOrderId;
        this.imageStatus = imageStatus;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.price = price;
        this.purchasePrice = purchasePrice;
        this.textPhone = textPhone;
        this.textAddress = textAddress;
        this.textReason = textReason;
        this.imageIcon = imageIcon;
        this.textStatus = textStatus;
        this.chipGroup = chipGroup;
    }
    /**
     * Both setters accept null.
     */
    public abstract void setRefundOrder(@Nullable ECommerceRefundOrder refundOrder);
    public abstract void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel);
}
