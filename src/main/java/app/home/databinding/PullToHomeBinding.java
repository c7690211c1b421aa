/*
 * Binds the pull-to-home layout, which has no variables. mapBindings fills five slots: the root
 * constraint layout goes in slot 0, and the web view, tip text, buffer image and back button are
 * found by id in slots 1 to 4. All five go to the parent constructor. setVariable accepts any id
 * and stores nothing, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class PullToHomeBinding extends SecondFloorFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the slot indexes the constructor casts, so each must match the
        // bindings index used for that view below.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.pull_to_home_tip, 2);
        sViewsWithIds.put(R.id.pull_to_home_buffer, 3);
        sViewsWithIds.put(R.id.back_button, 4);
    }

    public PullToHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PullToHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jaldara.cn.services.webview.SbuxWebView) bindings[1]
            );
        // rootLayout is filled by the parent constructor from slot 0, so it is already set here.
        // Only this view's tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings is true until the first pass runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
