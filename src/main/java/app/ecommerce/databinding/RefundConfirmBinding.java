/*
 * Holds a refund confirmation view: a root ConstraintLayout, a close image, two floating action
 * pills, three text views and a NestedScrollView. All are final and set once by the constructor.
 * The refund confirm view model is the only variable and is stored in mViewModel. setViewModel is
 * abstract, and getViewModel returns the field, or null before anything is stored.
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

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundConfirmViewModel;

public abstract class RefundConfirmBinding extends ViewDataBinding {
    public ECommerceRefundConfirmViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView close;
    /**
     * confirmAgain and confirmButton have the same type, as do textFirst, textSecond and
     * textThird. Constructor argument order is the only thing that tells them apart, so a swapped
     * pair compiles and binds the wrong view.
     */
    @NonNull
    public final FloatingResizableActionPillCompact confirmAgain;
    @NonNull
    public final FloatingResizableActionPillCompact confirmButton;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;
    @NonNull
    public final NestedScrollView scrollView;
    public RefundConfirmBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView close,
        FloatingResizableActionPillCompact confirmAgain, FloatingResizableActionPillCompact confirmButton,
        AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird,
        NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.close = close;
        this.confirmAgain = confirmAgain;
        this.confirmButton = confirmButton;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.scrollView = scrollView;
    }
    /**
     * The annotation allows null, which leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable ECommerceRefundConfirmViewModel mViewModel);

    @Nullable
    public ECommerceRefundConfirmViewModel getViewModel() {
        return mViewModel;
    }
}
