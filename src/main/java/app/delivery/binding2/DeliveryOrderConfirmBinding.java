/*
 * Declares the abstract binding for the delivery order confirm screen. It holds fourteen included
 * section bindings, among them the confirm bar, address, time, discount, invoice and footer, along
 * with four plain views and three view model slots for the order, time and address models. The
 * constructor stores every reference and links each included section to this binding, so the
 * sections rebind as part of this binding's pass. Concrete subclasses implement the three setters.
 * The model fields start null and are not read anywhere in this class.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.delivery.binding2.DeliveryOrderAddressBinding;
import app.client.main.modmop.databinding.DeliveryOrderDelivalbeInfoBinding;
import app.client.main.modmop.databinding.DeliveryOrderDelivalbeListBinding;
import app.client.main.modmop.databinding.DeliveryOrderDetailBinding;
import app.client.main.modmop.databinding.DeliveryOrderDiscountBinding;
import app.client.main.modmop.databinding.DeliveryOrderFooterBinding;
import app.client.main.modmop.databinding.DeliveryOrderInfoBinding;
import app.client.main.modmop.databinding.DeliveryOrderInvoiceBinding;
import app.client.main.modmop.databinding.DeliveryOrderPanelBinding;
import app.client.main.modmop.databinding.DeliveryOrderVipCardBinding;

import com.jaldara.cn.delivery.base.view.DeliveryModeView;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;
import com.jaldara.cn.drarovan.confirm.view.SrKitView;

public abstract class DeliveryOrderConfirmBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DeliveryOrderConfirmBarBinding btnConfirm;
    @NonNull
    public final DeliveryOrderAddressBinding addressBinding;
    @NonNull
    public final DeliveryOrderDelivalbeInfoBinding delivalbeInfoBinding;
    @NonNull
    public final DeliveryOrderDelivalbeListBinding delivalbeListBinding;
    @NonNull
    public final DeliveryOrderDiscountBinding discountBinding;
    @NonNull
    public final DeliveryOrderInvoiceBinding invoiceBinding;
    @NonNull
    public final DeliveryOrderLineBinding lineBinding;
    /**
     * deliveryModeView is a custom view held directly, unlike the section bindings around it.
     */
    @NonNull
    public final DeliveryModeView deliveryModeView;
    @NonNull
    public final DeliveryOrderTimeBinding timeBinding;
    @NonNull
    public final DeliveryOrderVipCardBinding vipCardBinding;
    @NonNull
    public final DeliveryOrderInfoBinding infoBinding;
    @NonNull
    public final DeliveryOrderDetailBinding detailBinding;
    @NonNull
    public final DeliveryOrderSectionBinding sectionBinding;
    @NonNull
    public final DeliveryOrderPanelBinding panelBinding;
    @NonNull
    public final DeliveryOrderFooterBinding footerBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SrKitView srKitView;
    @NonNull
    public final AppCompatTextView total;

    // variables
    public DeliveryOrderViewModel mOrderViewModel;
    public DeliveryOrderTimeViewModel mTimeViewModel;
    public DeliveryOrderAddressViewModel mAddressViewModel;

    public DeliveryOrderConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            DeliveryOrderConfirmBarBinding btnConfirm, DeliveryOrderAddressBinding addressBinding,
            DeliveryOrderDelivalbeInfoBinding delivalbeInfoBinding, DeliveryOrderDelivalbeListBinding delivalbeListBinding,
            DeliveryOrderDiscountBinding discountBinding, DeliveryOrderInvoiceBinding invoiceBinding,
            DeliveryOrderLineBinding lineBinding, DeliveryModeView deliveryModeView, DeliveryOrderTimeBinding timeBinding,
            DeliveryOrderVipCardBinding vipCardBinding, DeliveryOrderInfoBinding infoBinding,
            DeliveryOrderDetailBinding detailBinding, DeliveryOrderSectionBinding sectionBinding,
            DeliveryOrderPanelBinding panelBinding, DeliveryOrderFooterBinding footerBinding,
            NestedScrollView scrollView, SrKitView srKitView, AppCompatTextView total) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its table of observed local
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        // btnConfirm holds an included binding, not a button view, so it is linked like the other
        // sections.
        this.btnConfirm = btnConfirm;
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests from that section are routed here and run during this binding's pass.
        setContainedBinding(btnConfirm);
        this.addressBinding = addressBinding;
        setContainedBinding(addressBinding);
        this.delivalbeInfoBinding = delivalbeInfoBinding;
        setContainedBinding(delivalbeInfoBinding);
        this.delivalbeListBinding = delivalbeListBinding;
        setContainedBinding(delivalbeListBinding);
        this.discountBinding = discountBinding;
        setContainedBinding(discountBinding);
        this.invoiceBinding = invoiceBinding;
        setContainedBinding(invoiceBinding);
        this.lineBinding = lineBinding;
        setContainedBinding(lineBinding);
        // deliveryModeView, scrollView, srKitView and total are plain views, so none of them gets
        // a contained-binding link.
        this.deliveryModeView = deliveryModeView;
        this.timeBinding = timeBinding;
        setContainedBinding(timeBinding);
        this.vipCardBinding = vipCardBinding;
        setContainedBinding(vipCardBinding);
        this.infoBinding = infoBinding;
        setContainedBinding(infoBinding);
        this.detailBinding = detailBinding;
        setContainedBinding(detailBinding);
        this.sectionBinding = sectionBinding;
        setContainedBinding(sectionBinding);
        this.panelBinding = panelBinding;
        setContainedBinding(panelBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(footerBinding);
        this.scrollView = scrollView;
        this.srKitView = srKitView;
        this.total = total;
    }

    /**
     * The nullable annotation means each implementation must accept null for this model, as for
     * the two setters below.
     */
    public abstract void setOrderViewModel(@Nullable com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel orderViewModel);

    public abstract void setTimeViewModel(@Nullable com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel timeViewModel);

    public abstract void setAddressViewModel(@Nullable com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel addressViewModel);
}
