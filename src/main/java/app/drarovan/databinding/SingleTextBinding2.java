/*
 * Shows a single hint string as HTML text in a text view that is also the layout's root. setHint
 * stores the string, marks bit 0x1 and requests a rebind. invalidateAll marks the full-rebind bit
 * 0x2, and executeBindings writes the text when either bit is set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

public class SingleTextBinding2 extends SearchHintItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public SingleTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the text view stored in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2, so the first pass writes the text even before
                // any hint is set.
                mDirtyFlags = 0x2L;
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
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            // Bit 0x1 marks a new hint; the view is not touched until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;

        // Mask 0x3 covers both bits, and a null hint is passed to setHtmlText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.textView, hint);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
