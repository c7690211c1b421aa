/*
 * Shows one packaging fee line from a PackagingFeeModel: its name, its customization note (hidden
 * when empty), the quantity as "X" plus the count, and the unit price times the quantity formatted
 * by PriceFormatter. setPackagingFee stores the model and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings reads the model and writes all four text views only when one of those
 * bits is set.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel;

public class DeliveryPackagingFeeBinding extends PackagingFeeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public DeliveryPackagingFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four fee text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeliveryPackagingFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDescription.setTag(null);
        this.feeTitle.setTag(null);
        this.feeAmount.setTag(null);
        this.feeNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.packagingFee == variableId) {
            setPackagingFee((PackagingFeeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackagingFee(@Nullable PackagingFeeModel PackagingFee) {
        // The model is stored before the flag is raised, so the rebind it requests reads the new
        // value.
        this.mPackagingFee = PackagingFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packagingFee);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean hasCustomization = false;
        PackagingFeeModel packagingFee = this.mPackagingFee;
        // Mask 0x3 covers a new model (0x1) and a full invalidation (0x2).
        long packagingFeeFlags = dirtyFlags & 0x3L;
        Integer packagingFeeGetPackagePrice = null;
        String packagingFeeGetCustomization = null;
        String packagingFeeGetName;
        String qtyText;
        String priceText;
        if (packagingFeeFlags != 0L) {
            Integer packagingFeeGetQty;
            if (packagingFee != null) {
                packagingFeeGetName = packagingFee.getName();
                packagingFeeGetPackagePrice = packagingFee.getPackagePrice();
                packagingFeeGetCustomization = packagingFee.getCustomization();
                packagingFeeGetQty = packagingFee.getQty();
            } else {
                // A null model leaves name and customization null, so those texts are cleared and
                // the price below formats 0.
                packagingFeeGetName = null;
                packagingFeeGetCustomization = null;
                packagingFeeGetQty = null;
            }
            // safeUnbox maps null to 0; for example a price of 300 with quantity 2 formats 600,
            // and a null quantity gives 0.
            int packagePrice = ViewDataBinding.safeUnbox(packagingFeeGetPackagePrice);
            boolean customizationEmpty = TextUtils.isEmpty(packagingFeeGetCustomization);
            qtyText = "X" + packagingFeeGetQty;
            priceText = PriceFormatter.formatYuanFloat(packagePrice * ViewDataBinding.safeUnbox(packagingFeeGetQty));
            // The customization text view is shown only when the string is neither null nor empty.
            hasCustomization = !customizationEmpty;
        } else {
            packagingFeeGetName = null;
            priceText = null;
            qtyText = null;
        }
        // Views are written only when the model or the whole binding changed; otherwise they keep
        // their last text.
        if (packagingFeeFlags != 0L) {
            TextViewBindingAdapter.setText(this.feeDescription, packagingFeeGetCustomization);
            ViewExtensionsKt.setViewVisible(this.feeDescription, hasCustomization);
            TextViewBindingAdapter.setText(this.feeTitle, packagingFeeGetName);
            TextViewBindingAdapter.setText(this.feeAmount, priceText);
            TextViewBindingAdapter.setText(this.feeNote, qtyText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any pending model bit is replaced, but 0x2 alone still
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
