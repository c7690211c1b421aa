/*
 * Holds a status header with an image and a title text, carrying the refund view model as its one
 * variable. setFoPaidViewModel is abstract, and getFoPaidViewModel returns the mFoPaidViewModel
 * field, which stays null until a value is stored in it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public abstract class RefundStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView title;
    public RefundStatusBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView imageView, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.title = title;
    }
    public abstract void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel);

    /**
     * Public and non-final, so a write here skips setFoPaidViewModel but is still what the getter
     * returns.
     */
    @Nullable
    public ECommerceFoPaidRefundViewModel mFoPaidViewModel;

    @Nullable
    public ECommerceFoPaidRefundViewModel getFoPaidViewModel() {
        return mFoPaidViewModel;
    }
}
