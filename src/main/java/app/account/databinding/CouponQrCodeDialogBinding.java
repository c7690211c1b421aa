/*
 * Abstract binding for the coupon QR code dialog: two images and two texts in a constraint layout,
 * plus title and code string variables. The static inflate methods build it from
 * account_fragment_dialog_coupon_qr_code. The setters are abstract, and the getters return the
 * protected fields.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public abstract class CouponQrCodeDialogBinding
extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    /**
     * Protected fields written by subclass setters; the getters below return them unchanged, and
     * both are null until set.
     */
    protected String title;
    protected String code;

    public CouponQrCodeDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatTextView textFirst, AppCompatTextView textSecond) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Abstract here, so whether title reaches a view depends on the subclass; this class never
     * reads it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Same pattern as setTitle: the method is abstract, and a subclass stores code.
     */
    public abstract void setCode(@Nullable String code);

    @Nullable
    public String getCode() {
        return code;
    }

    /**
     * Delegates to the four-argument form with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. Prefer this overload,
     * since the other one is deprecated.
     */
    @NonNull
    public static CouponQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CouponQrCodeDialogBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout resolves to a binding of another type.
        return (CouponQrCodeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_fragment_dialog_coupon_qr_code, root, attachToRoot, bindingComponent);
    }
}
