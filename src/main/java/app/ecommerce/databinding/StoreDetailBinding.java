/*
 * Holds a store detail view with a close button, a right-hand image button, and primary and
 * secondary texts, bound from one ECommerceStoreDetail variable. setStoreDetail is abstract, and
 * getStoreDetail returns the mStoreDetail field, which is null until stored.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail;

public abstract class StoreDetailBinding extends ViewDataBinding {
    public ECommerceStoreDetail mStoreDetail;
    @NonNull
    public final AppCompatImageButton buttonClose;
    @NonNull
    public final AppCompatImageButton buttonRight;
    /**
     * textPrimary and textSecondary are plain TextView, unlike the image buttons, and are told
     * apart only by constructor argument order.
     */
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    public StoreDetailBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageButton buttonClose, AppCompatImageButton buttonRight, TextView textPrimary,
        TextView textSecondary) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonRight = buttonRight;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
    public abstract void setStoreDetail(@Nullable ECommerceStoreDetail mStoreDetail);

    @Nullable
    public ECommerceStoreDetail getStoreDetail() {
        return mStoreDetail;
    }
}
