/*
 * Binds a confirmation dialog layout whose views are only looked up and never filled from
 * variables. The six child views registered by id are mapped into an array and handed to the
 * parent binding. The rebind cycle only sets and clears a single dirty flag, so executeBindings
 * writes nothing to the views.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class ConfirmDialogBindingImpl extends CommonPopupDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
        // scroll view, so ids start at 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvMessage, 3);
        viewIds.put(R.id.contentLayout, 4);
        viewIds.put(R.id.negativeButton, 5);
        viewIds.put(R.id.positiveButton, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView rootView;

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 7 covers the root plus the six id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot numbers must match the ids registered above; for example, slot 4 is contentLayout
        // and slot 6 is positiveButton. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) objects[4], (AppCompatImageView) objects[1], (AppCompatButton) objects[5], (AppCompatButton) objects[6], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        this.rootView = (NestedScrollView) objects[0];
        // Drops the tag that identified the root during mapping.
        this.rootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and setting it makes hasPendingBindings report true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including unknown ones, and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
