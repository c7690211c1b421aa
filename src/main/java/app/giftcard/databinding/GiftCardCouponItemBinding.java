/*
 * Declares the four view handles and the offerings variable for the coupon row layout, and leaves
 * the binding logic to a concrete subclass. Callers inflate through the static factory, which
 * creates the binding the library maps to the layout resource and casts it to this type. The
 * subclass passes the resolved views to the constructor and implements setOfferings. getOfferings
 * only reads the field, so it returns null until a setter call stores a value.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class GiftCardCouponItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView giftCardCouponDescribe;
    @NonNull
    public final android.widget.ImageView giftCardCouponIcon;
    @NonNull
    public final android.widget.TextView giftCardCouponNumber;
    @NonNull
    public final android.widget.TextView giftCardCouponMoreInformation;
    // variables
    public com.jaldara.cn.giftcard.ui.srkit.Offerings offerings;

    /**
     * _localFieldCount goes straight to the base binding. Each view is stored once in a final
     * field, so the caller must pass views already resolved from the inflated layout.
     */
    public GiftCardCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView giftCardCouponDescribe
        , android.widget.ImageView giftCardCouponIcon
        , android.widget.TextView giftCardCouponNumber
        , android.widget.TextView giftCardCouponMoreInformation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCardCouponDescribe = giftCardCouponDescribe;
        this.giftCardCouponIcon = giftCardCouponIcon;
        this.giftCardCouponNumber = giftCardCouponNumber;
        this.giftCardCouponMoreInformation = giftCardCouponMoreInformation;
    }
    public abstract void setOfferings(@Nullable com.jaldara.cn.giftcard.ui.srkit.Offerings offerings);

    @Nullable
    public com.jaldara.cn.giftcard.ui.srkit.Offerings getOfferings() {
        return offerings;
    }

    @NonNull
    public static GiftCardCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, so callers without a custom component need
        // only this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftCardCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns whatever binding class the library maps to this layout resource,
        // and the cast succeeds only if that class extends this one.
        return (GiftCardCouponItemBinding)inflateInternal(inflater, R.layout.item_revamp_gift_card_detail_coupon_contains, root, attachToRoot, bindingComponent);
    }

}
