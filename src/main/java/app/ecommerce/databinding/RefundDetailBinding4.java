/*
 * Holds a back image view and a title text view, and exposes a nullable refund detail view model
 * whose setter is abstract.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView goBack;
    @NonNull
    public final AppCompatTextView title;

    public RefundDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView goBack, AppCompatTextView title
    ) {
        // Forwards only the component, root and field count to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.goBack = goBack;
        this.title = title;
    }


    public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel viewModel);

    /**
     * Declared after setViewModel, but it is the field getViewModel returns. Nothing in this class
     * assigns it, so it starts null.
     */
    @Nullable
    public ECommerceRefundDetailViewModel mViewModel;

    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        return mViewModel;
    }
}
