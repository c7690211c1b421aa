/*
 * Holds the views of an order payment screen and a slot for its view model, with no inflate method
 * of its own. The constructor receives eighteen views in a different order from the fields, and
 * the assignments below sort them by position. For example, the first TextView becomes titleText
 * and the second becomes subtitleText. setViewModel is left to a subclass, which decides how
 * viewModel is stored and when the views rebind.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderPaymentViewModel;

public abstract class DeliveryOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final FloatingResizableActionPillCompact actionPill;

    @NonNull
    public final FrameLayout activityBannerLayout;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final RecyclerView productsList;

    /**
     * Written through the subclass's setViewModel; nothing in this class reads it.
     */
    public DeliveryOrderPaymentViewModel viewModel;

    public DeliveryOrderPaymentBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout, TextView textView2, AppCompatImageView appCompatImageView3, TextView textView3, FloatingResizableActionPillCompact floatingResizableActionPillCompact, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout, TextView textView4, AppCompatImageView appCompatImageView4, TextView textView5, TextView textView6) {
        // obj, view and i go to ViewDataBinding unchanged, where i is its count of local field
        // ids.
        super(obj, view, i);
        // Same-typed views are told apart only by position. recyclerView fills productsList and
        // recyclerView2 fills orderList, and the three ConstraintLayouts fill bodyLayout,
        // contentLayout and footerLayout in turn. Swapping two arguments of the same type still
        // compiles but binds the wrong view.
        this.actionPill = floatingResizableActionPillCompact;
        this.activityBannerLayout = frameLayout;
        this.backButton = appCompatImageView;
        this.bodyLayout = constraintLayout;
        this.cardImage = appCompatImageView2;
        this.contentLayout = constraintLayout2;
        this.coordinatorRoot = coordinatorLayout;
        this.closeIcon = appCompatImageView3;
        this.noticeText = textView3;
        this.footerLayout = constraintLayout3;
        this.infoIcon = appCompatImageView4;
        this.orderList = recyclerView2;
        this.amountText = textView4;
        this.statusText = textView5;
        this.subtitleText = textView2;
        this.titleText = textView;
        this.totalText = textView6;
        this.productsList = recyclerView;
    }

    /**
     * A subclass must store the value and request a rebind. A null argument is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable DeliveryOrderPaymentViewModel deliveryOrderPaymentViewModel);

}
