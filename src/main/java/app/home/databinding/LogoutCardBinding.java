/*
 * Binds a logged-out card with no data variables: a MaterialCardView root holding an inner layout,
 * a logo, an invitation message and a login button. The views are found by id and passed to the
 * superclass. A binding pass only clears the dirty flag, so the views' content comes from the
 * layout file and any click handling from code that uses the superclass fields.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.home.R;

public class LogoutCardBinding extends RoomOrderLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids place untagged views in slots 1 to 4 of the five-slot array from mapBindings;
        // slot 0 is the card root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logOutLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.tvInvitationMessage, 3);
        sViewsWithIds.put(R.id.btLogin, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public LogoutCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LogoutCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the login button, is passed first; the superclass argument order is not the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it just records that one empty pass is pending.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value without storing anything, and reports every one as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flag lets hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
