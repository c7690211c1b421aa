/*
 * Gives access to a refund screen's views, two of which are included layouts held as their own
 * bindings, and holds the refund view model as its only variable. Subclasses pass all seven parts
 * to the constructor and implement setViewModel; getViewModel returns mViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceRefundBinding extends ViewDataBinding {

    /**
     * refundHeader and refundInfo are bindings of included layouts, RefundDetailBinding and
     * RefundBinding2, so their inner views are reached through them rather than as fields here.
     */
    @NonNull
    public final RefundDetailBinding refundHeader;

    @NonNull
    public final androidx.cardview.widget.CardView refundCard;

    @NonNull
    public final RefundBinding2 refundInfo;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionsLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconPlaceholder;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.jaldara.cn.core.custom.FloatingResizableActionPillCompact retryButtonPlaceholder;

    public com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel mViewModel;

    public ECommerceRefundBinding(Object bindingComponent, View root, int localFieldCount
        , RefundDetailBinding refundHeader
        , androidx.cardview.widget.CardView refundCard
        , RefundBinding2 refundInfo
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        , androidx.appcompat.widget.AppCompatImageView iconPlaceholder
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.jaldara.cn.core.custom.FloatingResizableActionPillCompact retryButtonPlaceholder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refundHeader = refundHeader;
        this.refundCard = refundCard;
        this.refundInfo = refundInfo;
        this.actionsLayout = actionsLayout;
        this.iconPlaceholder = iconPlaceholder;
        this.recyclerView = recyclerView;
        this.retryButtonPlaceholder = retryButtonPlaceholder;
    }

    /**
     * getViewModel returns mViewModel, so it stays null unless the subclass writes that field.
     */
    public abstract void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel viewModel);

    @Nullable
    public com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel getViewModel() {
        return mViewModel;
    }
}
