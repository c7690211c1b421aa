/*
 * Holds direct references to a list item's logo image, title and description views, so callers
 * skip repeated view lookups. The public constructor has mapBindings walk the inflated tree and
 * fill a four-slot array: the root goes in slot 0 and sViewsWithIds places each id in slots 1 to
 * 3. The private constructor then casts those slots into the final fields. With no variables, the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * state.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import com.jaldara.cn.account.R;

/** Binding of item_use_channel: views by id only, no variables. */
public class ItemUseChannelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor and stay below the
        // array size of 4 given to mapBindings. An id that is absent from the inflated tree leaves
        // its array slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;

    /**
     * Starts with every bit set (-1), so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1;

    public ItemUseChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUseChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.logo = (AppCompatImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first to drop the layout marker mapBindings matched for slot
        // 0. setRootTag then records this binding on the root view so it can be looked up from
        // that view later.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
