/*
 * Binds a refund reason screen made of a close button, a text named background, a scrolling area
 * with a list of reasons and a floating action pill. It holds one bindable value, the refund
 * reason view model. A subclass sets it through setViewModel, and getViewModel reads it back.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReasonViewModel;

public abstract class RefundReasonBinding2 extends ViewDataBinding {
    /**
     * A ConstraintLayout passed apart from the _root view given to the parent constructor. The two
     * are stored independently here.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView background;

    @NonNull
    public final AppCompatImageView close;

    /**
     * Reason list inside the scroll view. Its adapter is not set here, so the owner must attach
     * one.
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Custom pill-shaped action button. Its behaviour lives in its own class.
     */
    @NonNull
    public final FloatingResizableActionPillCompact refundChoiceRequestButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stays null until setViewModel in a subclass or other code stores a view model.
     */
    public ECommerceRefundReasonViewModel mViewModel;

    public RefundReasonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, AppCompatTextView background, AppCompatImageView close,
        RecyclerView recyclerList, FloatingResizableActionPillCompact refundChoiceRequestButton,
        NestedScrollView scrollView) {
        // The super call comes first. The remaining views are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.background = background;
        this.close = close;
        this.recyclerList = recyclerList;
        this.refundChoiceRequestButton = refundChoiceRequestButton;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable ECommerceRefundReasonViewModel viewModel);

    @Nullable
    public ECommerceRefundReasonViewModel getViewModel() {
        return mViewModel;
    }
}
