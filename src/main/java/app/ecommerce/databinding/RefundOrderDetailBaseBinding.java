/*
 * Abstract binding for a refund logistics info card layout. It holds a divider view, six text
 * views and one nullable refund detail view model. Subclasses must implement setViewModel.
 * getViewModel returns whatever mViewModel holds, which is null until something assigns it.
 * inflate and bind hand callers this type for the card layout.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the RefundOrderDetailBinding binding (layout layout_e_commerce_refund_logistics_info_card): the views with ids and expressions, and the layout's variables.
 */
public abstract class RefundOrderDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View division;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCopy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    /**
     * The field is protected so a subclass's setViewModel can assign it; it stays null until then.
     */
    @Nullable
    protected ECommerceRefundDetailViewModel mViewModel;

    /**
     * Stores the views in the order the subclass resolved them; no view is null-checked here.
     */
    protected RefundOrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View division, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView tvCopy, androidx.appcompat.widget.AppCompatTextView reasonText, androidx.appcompat.widget.AppCompatTextView amountText, androidx.appcompat.widget.AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.division = division;
        this.titleText = titleText;
        this.priceText = priceText;
        this.tvCopy = tvCopy;
        this.reasonText = reasonText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    /**
     * Each subclass decides how a new view model is stored and which views it rebinds.
     */
    public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel viewModel);

    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        // Returns the stored field as it is, with no lookup and no rebind.
        return mViewModel;
    }

    @NonNull
    public static RefundOrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and root is non-null, root only supplies layout params and
        // the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_e_commerce_refund_logistics_info_card, root, attachToRoot);
    }

    public static RefundOrderDetailBaseBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this card layout.
        return DataBindingUtil.bind(view);
    }
}
