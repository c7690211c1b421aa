/*
 * Holds the single image view of the drarovan_fragment_payment_done_promotion_landing layout, with
 * no data variables. Both inflate overloads reach ViewDataBinding.inflateInternal, using the
 * default binding component when none is given.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class PaymentDonePromotionLandingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView landingImage;

    /**
     * Stores the one image view after ViewDataBinding has received the root and field count.
     */
    public PaymentDonePromotionLandingBinding(Object bindingComponent, View root,
        int localFieldCount, AppCompatImageView landingImage) {
        super(bindingComponent, root, localFieldCount);
        this.landingImage = landingImage;
    }

    @NonNull
    public static PaymentDonePromotionLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentDonePromotionLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller receives an unattached view sized by root's layout
        // params, as a fragment's view creation expects.
        return (PaymentDonePromotionLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_fragment_payment_done_promotion_landing, root, attachToRoot, bindingComponent);
    }
}
