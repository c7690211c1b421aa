package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.request.ViewExtensionsKt;
import app.di.BR;
import app.coffee.card.injector.CoffeeCardMenuFooterSpace;

/**
 * Sets the height of the root LinearLayout from the model's vertical space. Dirty bits are 0x1
 * model and 0x2 full rebind.
 */
public class PickupDotsBinding extends SingleViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PickupDotsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PickupDotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots because nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setItemModel((CoffeeCardMenuFooterSpace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter is registered under BR.model, even though it and its field use the itemModel
     * name.
     */
    public void setItemModel(@Nullable CoffeeCardMenuFooterSpace ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoffeeCardMenuFooterSpace itemModel = this.itemModel;
        int itemModelVerticalSpacePx = 0;
        // 0x3 covers both the model bit and the full-rebind bit.
        long itemModelFlags = dirtyFlags & 0x3L;

        // A null model sets the height to 0 px rather than skipping the update.
        if (itemModelFlags != 0 && itemModel != null) {
            // read itemModel.verticalSpacePx
            itemModelVerticalSpacePx = itemModel.getVerticalSpacePx();
        }
        if (itemModelFlags != 0) {
            ViewExtensionsKt.setViewHeight(this.mboundView0, itemModelVerticalSpacePx);
        }
    }
}
