/*
 * Holds a LinearLayout root and one title TextView found by id, with nothing bound to them. The
 * two-slot array puts the root at 0 and the text view at 1. invalidateAll sets a single bit,
 * executeBindings clears it, and that bit is all hasPendingBindings checks.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class TitleTextBinding extends SingleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view goes to slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.titleTextView, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any id returns true and nothing is stored.
      return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
