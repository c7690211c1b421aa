/*
 * Maps a layout holding a header image, two text views and a button onto its base binding, and
 * keeps the FrameLayout root itself. There are no variables and no observed data. The single dirty
 * bit only records whether the pass queued by invalidateAll has run, and executeBindings writes
 * nothing to the views.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public class CnyAnnouncementBinding extends ReceiptInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 are found by id; slot 0, the root FrameLayout, is found by its layout tag.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.cnyAnnouncementTextView, 3);
        sViewsWithIds.put(R.id.button_got_it, 4);
    }

    @NonNull
    public final FrameLayout frameLayout;

    public long mDirtyFlags = -1L;

    public CnyAnnouncementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CnyAnnouncementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views as button, announcement text, header, title, so slots 4, 3, 1
        // and 2 go in that order. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass: no view gets a value, and hasPendingBindings turns
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class sets; the rebind it requests only clears the bit
            // again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, but nothing is stored, so setting a variable
        // changes no view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

}
