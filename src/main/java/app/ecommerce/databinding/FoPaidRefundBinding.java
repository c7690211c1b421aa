/*
 * Holds the refund screen's views: a card, a linear list container, an image, a RecyclerView and a
 * floating retry pill, besides the two nested bindings. All are final and assigned once by the
 * constructor, in parameter order. The refund view model is set through the abstract
 * setFoPaidViewModel. getFoPaidViewModel reads it from the fopaidViewModel field and returns null
 * until that field holds a value.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

/**
 * Base binding for the refund screen. appBarBottomLayout and appbarBinding are nested bindings, and
 * their views are reached through them.
 */
public abstract class FoPaidRefundBinding extends ViewDataBinding {
    /**
     * Public and non-final; getFoPaidViewModel returns this field exactly as it stands, with no
     * copy or check.
     */
    public ECommerceFoPaidRefundViewModel fopaidViewModel;
    @NonNull
    public final ECommerceFoPaidRefundBinding appBarBottomLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RefundStatusBinding appbarBinding;
    @NonNull
    public final LinearLayoutCompat layoutList;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FloatingResizableActionPillCompact retryButtonPlaceholder;
    /**
     * Views and nested bindings are matched by position; each argument has a distinct type, so a
     * swapped pair would fail to compile.
     */
    public FoPaidRefundBinding(Object bindingComponent, View root, int localFieldCount,
        ECommerceFoPaidRefundBinding appBarBottomLayout, CardView cardView,
        RefundStatusBinding appbarBinding, LinearLayoutCompat layoutList,
        AppCompatImageView imageView, RecyclerView recyclerView,
        FloatingResizableActionPillCompact retryButtonPlaceholder) {
        super(bindingComponent, root, localFieldCount);
        this.appBarBottomLayout = appBarBottomLayout;
        this.cardView = cardView;
        this.appbarBinding = appbarBinding;
        this.layoutList = layoutList;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.retryButtonPlaceholder = retryButtonPlaceholder;
    }
    /**
     * The annotation allows null.
     */
    public abstract void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel);

    @Nullable
    public ECommerceFoPaidRefundViewModel mFoPaidViewModel;

    @Nullable
    public ECommerceFoPaidRefundViewModel getFoPaidViewModel() {
        return fopaidViewModel;
    }
}
