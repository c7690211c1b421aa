/*
 * Holds the views of the check bar layout: the add, pay, money, charge and total product texts,
 * the svc and third icon and price pairs, a sub price layout and a read layout view, plus the
 * binding of a nested commodity price layout. Instances come from DataBindingUtil, which inflates
 * layout_check_bar or binds an existing root and returns the concrete subclass.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.jaldara.cn.ecommerce.R;
import app.di.BR;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the PickupProductPriceBinding binding (layout layout_check_bar): the views with ids and expressions, and the layout's variables.
 */
public abstract class PickupProductPriceBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final View layoutRead;
    /**
     * view2 is a binding object, not a view; the views of the nested layout are reached through
     * it.
     */
    @NonNull
    public final CommodityPriceBinding view2;
    @NonNull
    public final ConstraintLayout subPriceLayout;
    @NonNull
    public final AppCompatImageView svcIcon;
    @NonNull
    public final AppCompatTextView svcPrice;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatTextView thirdPrice;
    @NonNull
    public final AppCompatTextView tvCharge;
    @NonNull
    public final AppCompatTextView tvMoney;
    @NonNull
    public final AppCompatTextView tvPay;
    @NonNull
    public final AppCompatTextView tvTotalProduct;

    /**
     * Several parameters share the type AppCompatTextView, so arguments in the wrong order would
     * still compile. The subclass must pass them in exactly this order, or the fields end up
     * holding the wrong views.
     */
    protected PickupProductPriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView add, View layoutRead, CommodityPriceBinding view2, ConstraintLayout subPriceLayout, AppCompatImageView svcIcon, AppCompatTextView svcPrice, AppCompatImageView thirdIcon, AppCompatTextView thirdPrice, AppCompatTextView tvCharge, AppCompatTextView tvMoney, AppCompatTextView tvPay, AppCompatTextView tvTotalProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.layoutRead = layoutRead;
        this.view2 = view2;
        this.subPriceLayout = subPriceLayout;
        this.svcIcon = svcIcon;
        this.svcPrice = svcPrice;
        this.thirdIcon = thirdIcon;
        this.thirdPrice = thirdPrice;
        this.tvCharge = tvCharge;
        this.tvMoney = tvMoney;
        this.tvPay = tvPay;
        this.tvTotalProduct = tvTotalProduct;
    }

    @NonNull
    public static PickupProductPriceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout must be compiled with data binding, so that DataBindingUtil returns a
        // subclass of this type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_check_bar, root, attachToRoot);
    }

    public static PickupProductPriceBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
