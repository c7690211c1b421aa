/*
 * Binds an address card whose only bound effect is giving addressImageView the BASE avatar image
 * through setImageByType. invalidateAll sets bit 0x2, and executeBindings applies the image
 * whenever that bit is set. No observable fields are registered and no view model value reaches
 * the views, so the image is set on the first pass and again only after another invalidateAll.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class DeliveryOrderAddressBinding2 extends DeliveryOrderAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // addressConfirmationContainer goes into slot 2 and is passed to the superclass as a
        // LinearLayout.
        sViewsWithIds.put(R.id.addressConfirmationContainer, 2);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addressImageView;

    public DeliveryOrderAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root CardView is 0, the image view is 1, and the container is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeliveryOrderAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.addressImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.addressImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any code here sets or tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast inside setViewModel's call throws ClassCastException for a value of another
        // type.
        if (BR.orderAddressViewModel == variableId) {
            setViewModel((com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The avatar type is fixed at BASE, so every pass sets the same image.
        if ((dirtyFlags & 0x2L) != 0) {

            app.analytics.mod.ImageViewKtKt.setImageByType(this.addressImageView, app.coupon.redeem.model.ChatbotAvatarDrawables.ChatbotAvatarType.BASE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
flag 1 (0x2L): null
    flag mapping end*/
}
