/*
 * Exposes the views of a refund hint sheet, namely a root, a close icon, a title and a scroll
 * view, plus a view model held in mViewModel, which getViewModel reads back. A concrete subclass
 * finds the views and passes them in.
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

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundRealHintViewModel;

public abstract class RefundRealHintBinding extends ViewDataBinding {
@NonNull public final ConstraintLayout rootLayout;
@NonNull public final AppCompatImageView closeIcon;
@NonNull public final AppCompatTextView titleText;
@NonNull public final NestedScrollView scrollView;
public ECommerceRefundRealHintViewModel mViewModel;
public RefundRealHintBinding(final Object bindingComponent,final View root, final int localFieldCount
,final ConstraintLayout rootLayout,final AppCompatImageView closeIcon,final AppCompatTextView titleText,final NestedScrollView scrollView
){super(bindingComponent,root,localFieldCount);this.rootLayout=rootLayout;this.closeIcon=closeIcon;this.titleText=titleText;this.scrollView=scrollView;}
/**
 * Implementations store the value in mViewModel and schedule a rebind.
 */
public abstract void setViewModel(@Nullable final ECommerceRefundRealHintViewModel mViewModel);

    /**
     * Reads the field only, so it returns null until a value is stored. It also reflects a direct
     * write to the public field, not just one made through the setter.
     */
    @Nullable
    public final ECommerceRefundRealHintViewModel getViewModel() {
        return mViewModel;
    }
}
