/*
 * Defines the view fields, the inflate entry points and the Offerings slot for a coupon row in the
 * gift card detail. The inflate methods load item_gift_card_detail_coupon_contains and return the
 * concrete binding. setOffering, implemented by a subclass, stores a value in offerings and
 * schedules the views to be rebound from it.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.Offerings;

public abstract class CouponContainsItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final SbuxImageView iconView;

    @NonNull
    public final TextView numberView;

    @NonNull
    public final AppCompatImageView arrowView;

    @NonNull
    public final TextView symbolView;

    /**
     * Holds the last value given to setOffering, which is read when bindings execute; it stays
     * null until set.
     */
    public Offerings offerings;

    public CouponContainsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, TextView nameView, SbuxImageView iconView
        , TextView numberView, AppCompatImageView arrowView, TextView symbolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.iconView = iconView;
        this.numberView = numberView;
        this.arrowView = arrowView;
        this.symbolView = symbolView;
    }

    /**
     * Delegates with DataBindingUtil's default component, so callers need not pass one. With
     * attachToParent true, the inflated row is added to root.
     */
    @NonNull
    public static CouponContainsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component; the three-argument overload above delegates here.
     */
    @Deprecated
    @NonNull
    public static CouponContainsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_card_detail_coupon_contains, root, attachToParent, component);
    }

    public abstract void setOffering(@Nullable Offerings offerings);
}
