/*
 * Ties one banner page's image view and its ConstraintLayout root to the fields declared by
 * MemberBannerBinding. mapBindings fills a two-slot array, with the root in slot 0 and
 * banner_image in slot 1 via sViewsWithIds. The constructor passes both to the superclass, then
 * untags the root and schedules a first rebind. The layout binds no expressions, so the dirty flag
 * only records whether a rebind is pending.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

/**
 * Binding of item_member_banner_layout (one banner page): the image is found by id, the root is
 * slot 0, and there are no variables.
 */
public class MemberBannerBindingImpl extends MemberBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }
    // bit 0: invalidate all
    public long mDirtyFlags = -1L;

    public MemberBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MemberBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is the slot-0 view handed to super. Clearing its tag drops the marker
        // mapBindings matched, and setRootTag stores this binding on the inflated root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a rebind amounts to clearing the pending state
            // under the same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
