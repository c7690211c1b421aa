/*
 * Binds a retention coupon layout: amount, rule, status, title and validity texts, an icon and an
 * arrow, two divider views and use and cancel buttons. It carries two inputs, a
 * RetentionCouponModel and a coupon code string, each with an abstract setter and a public field.
 * It can inflate the layout itself with the default binding component or with one the caller
 * passes.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel;

public abstract class RetentionCouponBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatImageView arrowView;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Typed only as View, so callers get no widget-specific methods on either divider.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView ruleText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton useButton;

    @NonNull
    public final AppCompatTextView validityText;

    /**
     * Model input; null until assigned, with no getter in this class.
     */
    public RetentionCouponModel mCoupon;

    /**
     * Held separately from mCoupon; this class puts no order on calls to setCouponCode and
     * setCoupon.
     */
    public String mCouponCode;

    public RetentionCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerBottom, AppCompatButton cancelButton, AppCompatButton useButton,
        View dividerTop, AppCompatImageView arrowView, AppCompatImageView iconView,
        AppCompatTextView amountText, AppCompatTextView ruleText, AppCompatTextView statusText,
        AppCompatTextView titleText, AppCompatTextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.cancelButton = cancelButton;
        this.useButton = useButton;
        this.dividerTop = dividerTop;
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.amountText = amountText;
        this.ruleText = ruleText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.validityText = validityText;
    }

    @NonNull
    public static RetentionCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; attachToRoot decides whether root receives
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RetentionCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_fragment_retention_coupon, root, attachToRoot,
            component);
    }

    /**
     * Both setters are abstract, so the subclass decides which views each value updates.
     */
    public abstract void setCoupon(@Nullable RetentionCouponModel coupon);

    public abstract void setCouponCode(@Nullable String couponCode);
}
