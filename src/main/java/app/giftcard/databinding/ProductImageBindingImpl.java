/*
 * Binds one nullable String, usageLimit, to a single ImageView by passing it to
 * PriceFormatter.loadImageOrDefault. The setter and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock and reloads the
 * image when either bit is set.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.giftcard.recharge.format.PriceFormatter;

public class ProductImageBindingImpl extends ItemGiftCardUsageLimitBinding {

    /**
     * Both lookup tables are null because the layout has no includes and no views found by id.
     * mapBindings needs just one slot, the root image.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new usageLimit and 0x2 a full invalidation. The initial -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ProductImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.iconView.setTag(null);

        setRootTag(root);
        // Ensures the first pass loads the image even if setUsageLimit is never called; in that
        // case null is passed to the loader.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only usageLimit is accepted. Any other id leaves state unchanged and returns false.
        if (BR.usageLimit == variableId) {
            setUsageLimit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsageLimit(@Nullable String Value) {
        this.mUsageLimit = Value;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and zeroes dirtyFlags under the
            // same monitor, so a bit set here is never lost between that read and the reset.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usageLimit);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Value = this.mUsageLimit;

        // Mask 0x3 reloads after either a usageLimit change or invalidateAll. Example: after
        // setUsageLimit alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the image is
        // reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

                PriceFormatter.loadImageOrDefault(
            this.iconView, Value, null
        );
        }
    }
}
