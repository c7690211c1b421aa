/*
 * Concrete binding for the share dialog layout. Its constructor has mapBindings walk the inflated
 * view tree into a ten-slot array, whose slot 0 is the root and whose slots 1 to 9 come from
 * sViewsWithIds, then passes the typed views up to DraroVanShareDialogBinding. executeBindings has
 * nothing to evaluate and only clears mDirtyFlags, so hasPendingBindings is true just between
 * invalidateAll and the next executeBindings.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.WrapContentHeightViewPager;

public class DraroVanShareDialogBindingImpl extends DraroVanShareDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    static  {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; for example,
        // R.id.bottomButtons maps to 3, so bindings[3] becomes bottomButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideText, 1);
        sViewsWithIds.put(R.id.viewPagerView, 2);
        sViewsWithIds.put(R.id.bottomButtons, 3);
        sViewsWithIds.put(R.id.shareToWeChatMomentImage, 4);
        sViewsWithIds.put(R.id.shareToWeChatMomentText, 5);
        sViewsWithIds.put(R.id.shareToWeChatImage, 6);
        sViewsWithIds.put(R.id.shareToWeChatText, 7);
        sViewsWithIds.put(R.id.saveImageView, 8);
        sViewsWithIds.put(R.id.saveImageText, 9);
    }
    public DraroVanShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine ids registered above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }
    public DraroVanShareDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (WrapContentHeightViewPager) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, as there are no variables or observed fields to track
                // separately.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since 0 is passed as _localFieldCount, so no change ever
        // calls for a rebind.
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
