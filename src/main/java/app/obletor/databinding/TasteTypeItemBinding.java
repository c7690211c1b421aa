/*
 * Binds one TasteTypeItem to a card showing a taste icon, a name and a radio button. setTasteItem
 * stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings reads the item's
 * selected state and TasteType and passes them to setTasteIcon, the radio button's checked state
 * and setTasteName. Bit 0x2 marks a full invalidation, and both bits lead to the same block.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.coffeebean.binding.CoffeeBeanBindingsKt;
import app.starbucks.taste.model.TasteTypeItem;

public class TasteTypeItemBinding extends app.obletor.databinding.CoffeeTasteTypeItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public TasteTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TasteTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Layout slots are card 0, icon 1, title 2 and radio button 3. The parent constructor
        // takes icon, radio button, title and card in that order, so the indices are passed as 1,
        // 3, 2, 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.iconView.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        // cardView is slot 0, the root, so clearing its tag covers the root view too.
        this.cardView.setTag(null);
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
        // Only BR.tasteItem is known here, and other ids return false. A value of another type
        // fails the cast.
        if (BR.tasteItem == variableId) {
            setTasteItem((TasteTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTasteItem(@Nullable TasteTypeItem TasteItem) {
        this.tasteItem = TasteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tasteItem);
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
            // Snapshot and reset under the lock. A setTasteItem call after this point sets bit 0x1
            // again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TasteTypeItem tasteItem = this.tasteItem;
        boolean tasteItemIsSelected = false;
        com.jaldara.cn.obletor.coffeebean.data.model.TasteType tasteItemTasteType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null item the radio button is unchecked, and both icon and name helpers
                // receive a null TasteType.
                if (tasteItem != null) {
                    // read tasteItem.selected
                    tasteItemIsSelected = tasteItem.isSelected();
                    // read tasteItem.tasteType
                    tasteItemTasteType = tasteItem.getTasteType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CoffeeBeanBindingsKt.setTasteIcon(this.iconView, tasteItemTasteType);
            // The data-binding adapter skips the call when the state already matches, so rebinding
            // an unchanged item does not fire the button's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, tasteItemIsSelected);
            CoffeeBeanBindingsKt.setTasteName(this.titleView, tasteItemTasteType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tasteItem
        flag 1 (0x2L): null
        flag mapping end*/
}
