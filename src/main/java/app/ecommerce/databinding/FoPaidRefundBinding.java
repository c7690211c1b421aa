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
 * Base binding for the refund screen. layoutHeader and includedHeader are nested bindings, and
 * their views are reached through them.
 */
public abstract class FoPaidRefundBinding extends ViewDataBinding {
    /**
     * Null until a value is stored here.
     */
    public ECommerceFoPaidRefundViewModel fopaidViewModel;
    @NonNull
    public final ECommerceFoPaidRefundBinding layoutHeader;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RefundStatusBinding includedHeader;
    @NonNull
    public final LinearLayoutCompat layoutList;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FloatingResizableActionPillCompact retryButtonPlaceholder;
    /**
     * Parameters are matched by position. The two nested bindings have different types, so
     * swapping those two would not compile.
     */
    public FoPaidRefundBinding(Object bindingComponent, View root, int localFieldCount,
        ECommerceFoPaidRefundBinding layoutHeader, CardView cardView,
        RefundStatusBinding includedHeader, LinearLayoutCompat layoutList,
        AppCompatImageView imageView, RecyclerView recyclerView,
        FloatingResizableActionPillCompact retryButtonPlaceholder) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.cardView = cardView;
        this.includedHeader = includedHeader;
        this.layoutList = layoutList;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.retryButtonPlaceholder = retryButtonPlaceholder;
    }
    /**
     * Null is allowed by the annotation.
     */
    public abstract void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel);

    @Nullable
    public ECommerceFoPaidRefundViewModel mFoPaidViewModel;

    @Nullable
    public ECommerceFoPaidRefundViewModel getFoPaidViewModel() {
        return mFoPaidViewModel;
    }
}
