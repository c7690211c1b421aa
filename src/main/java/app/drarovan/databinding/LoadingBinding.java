/*
 * Binds a layout whose root is a MultiPlayerView, with a CircleLoadingView kept in an id-only
 * slot. It has no variables or observed fields, so its dirty flag only records that a bind is
 * pending, and executeBindings clears it.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

public class LoadingBinding extends ProductDetailExoplayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value lasts only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loading view is id-only and occupies slot 1, while the root occupies slot 0.
        sViewsWithIds.put(R.id.loadingView, 1);
    }

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed up, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0, (CircleLoadingView) bindings[1], (MultiPlayerView) bindings[0]);
        this.multiPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flag is all that makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
