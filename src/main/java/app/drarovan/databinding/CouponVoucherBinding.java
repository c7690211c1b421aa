/*
 * Abstract binding for a coupon voucher item that holds three buttons, an icon, a container, a
 * divider, a circular badge and three text views. It also carries two data variables: the
 * CouponUIModel and a selected flag. The abstract setters let the concrete subclass store these
 * variables and refresh the views. inflate creates the drarovan_item_coupon_voucher layout with
 * the default binding component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.alvidex.widget.CircleTextView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel;

public abstract class CouponVoucherBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * A plain public field declared alongside the abstract setCoupon, so reading it returns
     * whatever was last stored, or null before any value is stored.
     */
    public CouponUIModel coupon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final CircleTextView badgeView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * A boxed Boolean rather than a boolean, so null is a possible value distinct from false, and
     * unboxing it directly can throw.
     */
    public Boolean selected;

    /**
     * The constructor parameter order differs from the field declaration order, and actionButton
     * comes first, so a subclass must pass the views in exactly this order.
     */
    public CouponVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatImageView iconImage, FrameLayout container, SbuxDivider divider, CircleTextView badgeView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.container = container;
        this.divider = divider;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setCoupon(@Nullable CouponUIModel coupon);

    @NonNull
    public static CouponVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. Pass attachToRoot as false when a parent such
        // as a RecyclerView adds the view itself.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponVoucherBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes drarovan_item_coupon_voucher maps to this class.
        return (CouponVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_coupon_voucher, root, attachToRoot, component);
    }
}
