package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

import app.drarovan.databinding.CartDiscountBinding;
import app.drarovan.databinding.ImageTextBinding;
import app.drarovan.databinding.JoinToGroupBinding;

/**
 * The receipt screen's app bar with nine included bindings, a close icon and the app bar view
 * itself.
 */
public abstract class PickupReceiptAppBarBinding extends ViewDataBinding {

    @NonNull
    public final CartDiscountBinding headerView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final JoinToGroupBinding detailsView;
    @NonNull
    public final PickupReceiptBinding9 receiptHeader;
    @NonNull
    public final PickupReceiptBinding7 footerView;
    @NonNull
    public final PickupReceiptBaseBinding itemsView;
    @NonNull
    public final PickupReceiptBinding2 totalView;
    @NonNull
    public final PickupReceiptBinding4 paymentView;
    @NonNull
    public final ImageTextBinding promoView;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final SingleTextBinding statusView;
    /**
     * Set only through the abstract setters below. Both accept null.
     */
    public AppCompatActivity mActivity;
    public PickupReceiptViewModel mViewModel;

    /**
     * Each included binding is passed to x0 right after assignment. closeIcon and appBar are plain
     * views and skip it, so a new include needs its own x0 call.
     */
    public PickupReceiptAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CartDiscountBinding headerView, AppCompatImageView closeIcon, JoinToGroupBinding detailsView, PickupReceiptBinding9 receiptHeader, PickupReceiptBinding7 footerView, PickupReceiptBaseBinding itemsView, PickupReceiptBinding2 totalView, PickupReceiptBinding4 paymentView, ImageTextBinding promoView, SbuxLightAppBar appBar, SingleTextBinding statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        x0(this.headerView);
        this.closeIcon = closeIcon;
        this.detailsView = detailsView;
        x0(this.detailsView);
        this.receiptHeader = receiptHeader;
        x0(this.receiptHeader);
        this.footerView = footerView;
        x0(this.footerView);
        this.itemsView = itemsView;
        x0(this.itemsView);
        this.totalView = totalView;
        x0(this.totalView);
        this.paymentView = paymentView;
        x0(this.paymentView);
        this.promoView = promoView;
        x0(this.promoView);
        this.appBar = appBar;
        this.statusView = statusView;
        x0(this.statusView);
    }

    public abstract void setActivity(@Nullable AppCompatActivity activity);

    public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);
}
