/*
 * Declares typed references for an order-detail row (a divider and four text views) plus a detail
 * slot for the order response, filled through the abstract setDetail.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2;

public abstract class SkuOrderDetailBinding3 extends ViewDataBinding {

    /**
     * Public and mutable. Assigning it directly schedules no rebind, unlike setDetail.
     */
    public SkuOrderDetailResponseV2 detail;
    public final android.view.View divider;

    public final android.widget.TextView titleText;

    public final android.widget.TextView priceText;

    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public SkuOrderDetailBinding3(Object component, View root, int index, android.view.View divider, android.widget.TextView titleText, android.widget.TextView priceText, android.widget.TextView dateText, android.widget.TextView statusText) {
        super(component, root, index);
        this.divider = divider;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Null is accepted, for example when clearing the row.
     */
    public abstract void setDetail(@Nullable SkuOrderDetailResponseV2 detail);
}
