/*
 * Binds a card layout with three view slots and one variable, item. The static table maps two view
 * ids to binding slots for ViewDataBinding.mapBindings. Binding state is a single dirty-flag word:
 * it starts with all bits set, invalidateAll lowers it to bit 0x2 and requests a rebind, and
 * executeBindings clears it to zero. hasPendingBindings reports whether the word is nonzero. No
 * view is written when bindings run, and setItem stores nothing.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drarovan.productdetail.ProductDetailViewModel;
import app.di.BR;

public class FavoriteCardBinding extends ItemCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rememberCardView goes to slot 1 and favoriteCopy to slot 2; slot 0 is the root. That is
        // why mapBindings is asked for 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.rememberCardView, 1);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.favoriteCopy, 2);
    }

    public FavoriteCardBinding(@Nullable androidx.databinding.DataBindingComponent b, @NonNull View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 3, sIncludes, sViewsWithIds));
    }
    public FavoriteCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the AppCompatTextView, slot 0 the ConstraintLayout and slot 1 the
        // CardView, in the order the parent constructor takes them. A layout whose views have
        // other types fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tag of contentLayout before the root receives this binding as its tag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set means hasPendingBindings is true from the moment the field is initialized. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (app.di.BR.item == variableId) {
            setItem((ProductDetailViewModel) value);
        }
        else {
            variableSet = false;
            return variableSet;

        }
        return true;
    }

    /**
     * Accepts the value and returns at once: no field is written and no dirty bit is set, so it
     * never schedules a rebind.
     */
    public void setItem(@Nullable ProductDetailViewModel item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit and updates no view, so after a scheduled rebind runs,
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2. requestRebind then schedules executeBindings, which clears it
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
