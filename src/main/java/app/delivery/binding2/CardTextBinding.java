/*
 * Binds a card layout that has no variables, so `setVariable` and `onFieldChange` always return
 * false and `executeBindings` only clears the dirty flag. The constructor maps two views, clears
 * their tags and calls `invalidateAll`, which schedules one first pass. That first pass sets
 * nothing on the views.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_delivery_dev_tools as the data-binding compiler writes it: the card root and its
 * tagged text view. The layout declares no variables, so nothing is bound at run time.
 */
public class CardTextBinding extends ItemDeliveryDevToolsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView mboundView0;

    public long mDirtyFlags = -1L;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills an array of 2 slots with no include or id tables: slot 0 is the root
        // card and slot 1 the tagged text view. The next constructor casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        // Tags are cleared once the views are mapped, so a later bind of this root does not see
        // binding tags on the children.
        this.mboundView0.setTag(null);
        this.devToolsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. It replaces any earlier value, and
            // `hasPendingBindings` reports true until `executeBindings` resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no expression to apply, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
