/*
 * Abstract data-binding holder for a delivery order confirmation layout. Its constructor stores
 * thirteen view references plus an included status binding. A subclass supplies setViewModel for
 * the order view model. The class declares no inflate method, so instances come from the concrete
 * subclass that the data-binding runtime creates.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;

import app.drarovan.databinding.LottieStatusBinding;

/**
 * Order confirmation layout. The included bottom bar (LottieStatusBinding) is registered as a child binding. Views are named
 * after the layout slots the implementation maps them from (bottom bar, paymentRecyclerView, deliverInfo).
 */
public abstract class DeliveryOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LottieStatusBinding bottomTotalPriceBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deliverInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Only the reference is held here. This class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentMethodList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView price;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView total;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView note;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footer;

    // variables
    public DeliveryOrderViewModel deliveryOrderViewModel;

    /**
     * Subclasses must pass the views in this exact order. bottomTotalPriceBar must be non-null, because
     * setContainedBinding is called on it right away.
     */
    public DeliveryOrderBinding(Object bindingComponent, View root, int localFieldCount
        , LottieStatusBinding bottomTotalPriceBar
        , androidx.appcompat.widget.AppCompatImageView deliverInfo
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView paymentMethodList
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView price
        , androidx.appcompat.widget.AppCompatTextView discount
        , androidx.appcompat.widget.AppCompatTextView total
        , androidx.appcompat.widget.AppCompatTextView note
        , androidx.appcompat.widget.AppCompatTextView hint
        , androidx.appcompat.widget.AppCompatTextView footer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomTotalPriceBar = bottomTotalPriceBar;
        // Links the included status binding to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.bottomTotalPriceBar);
        this.deliverInfo = deliverInfo;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.paymentMethodList = paymentMethodList;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.discount = discount;
        this.total = total;
        this.note = note;
        this.hint = hint;
        this.footer = footer;
    }


    /**
     * The parameter type matches the deliveryOrderViewModel field, but whether the setter stores
     * into that field is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable DeliveryOrderViewModel viewModel);

}
