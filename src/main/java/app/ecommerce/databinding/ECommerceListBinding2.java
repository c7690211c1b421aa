/*
 * Holds the ten views of the dialog_order_item_pay layout as final fields and offers two ways to
 * get a binding for it. inflate delegates to DataBindingUtil with that layout id, so the concrete
 * subclass is built and passes its mapped views into the protected constructor. bind returns or
 * creates the binding for a view already inflated from that layout. No variable fields are
 * declared here, so no model is bound through this type.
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
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the ECommerceGoodsSettlementBinding binding (layout dialog_order_item_pay): the views with ids and expressions, and the layout's variables.
 */
public abstract class ECommerceListBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscountno;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotal;
    @NonNull
    public final android.view.View view;

    /**
     * Only stores what the subclass passes; _localFieldCount goes to ViewDataBinding, which sizes
     * its table of observed fields from it.
     */
    protected ECommerceListBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBg, androidx.recyclerview.widget.RecyclerView rvGoods, androidx.appcompat.widget.AppCompatTextView tvDiscount, androidx.appcompat.widget.AppCompatTextView tvDiscountno, androidx.appcompat.widget.AppCompatTextView tvPay, androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvTotal, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.rvGoods = rvGoods;
        this.tvDiscount = tvDiscount;
        this.tvDiscountno = tvDiscountno;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.view = view;
    }

    @NonNull
    public static ECommerceListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters and the caller adds the
        // returned root view itself, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_order_item_pay, root, attachToRoot);
    }

    public static ECommerceListBinding2 bind(@NonNull View view) {
        // The generic result is inferred as this type, so a binding of another layout fails the
        // cast made here with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
