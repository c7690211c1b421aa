/*
 * Ties together the receipt screen: header, join-group, order, pickup, done, total, products,
 * error and status sections, each an included binding, plus an image view and an app bar. The
 * constructor takes all views and child bindings in one call and registers each child with this
 * binding. A rebind request from a child is therefore routed through this parent. The activity and
 * view model are supplied through the abstract setters that a concrete subclass implements.
 */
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

public abstract class PickupReceiptAppBarBinding extends ViewDataBinding {

    @NonNull
    public final CartDiscountBinding headerView;
    @NonNull
    public final AppCompatImageView ivQQShow;
    @NonNull
    public final JoinToGroupBinding layoutJoinToGroupCard;
    /**
     * orderCardLayout is a PickupReceiptBinding9, which keeps its own activity and view model
     * fields apart from the ones here.
     */
    @NonNull
    public final PickupReceiptBinding9 orderCardLayout;
    @NonNull
    public final PickupReceiptBinding7 pickupCardDoneLayout;
    @NonNull
    public final PickupReceiptBaseBinding pickupCardLayout;
    @NonNull
    public final PickupReceiptBinding2 totalView;
    @NonNull
    public final PickupReceiptBinding4 productsCardLayout;
    @NonNull
    public final ImageTextBinding receiptErrorLayout;
    @NonNull
    public final SbuxLightAppBar navigationBar;
    /**
     * SingleTextBinding needs no import because it is in this same package.
     */
    @NonNull
    public final SingleTextBinding statusView;
    /**
     * Both are public, start null after construction, and are not final.
     */
    public AppCompatActivity mActivity;
    public PickupReceiptViewModel mViewModel;

    /**
     * Each included binding is passed to setContainedBinding right after assignment. ivQQShow and navigationBar are plain
     * views and skip it, so a new include needs its own setContainedBinding call.
     */
    public PickupReceiptAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CartDiscountBinding headerView, AppCompatImageView ivQQShow, JoinToGroupBinding layoutJoinToGroupCard, PickupReceiptBinding9 orderCardLayout, PickupReceiptBinding7 pickupCardDoneLayout, PickupReceiptBaseBinding pickupCardLayout, PickupReceiptBinding2 totalView, PickupReceiptBinding4 productsCardLayout, ImageTextBinding receiptErrorLayout, SbuxLightAppBar navigationBar, SingleTextBinding statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        setContainedBinding(this.headerView);
        this.ivQQShow = ivQQShow;
        this.layoutJoinToGroupCard = layoutJoinToGroupCard;
        setContainedBinding(this.layoutJoinToGroupCard);
        this.orderCardLayout = orderCardLayout;
        setContainedBinding(this.orderCardLayout);
        this.pickupCardDoneLayout = pickupCardDoneLayout;
        setContainedBinding(this.pickupCardDoneLayout);
        this.pickupCardLayout = pickupCardLayout;
        setContainedBinding(this.pickupCardLayout);
        this.totalView = totalView;
        setContainedBinding(this.totalView);
        this.productsCardLayout = productsCardLayout;
        setContainedBinding(this.productsCardLayout);
        this.receiptErrorLayout = receiptErrorLayout;
        setContainedBinding(this.receiptErrorLayout);
        this.navigationBar = navigationBar;
        this.statusView = statusView;
        setContainedBinding(this.statusView);
    }

    /**
     * Both setters accept null, and the two values are independent of each other.
     */
    public abstract void setActivity(@Nullable AppCompatActivity activity);

    public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);
}
