/*
 * Binds a single text view, which is also the layout root, to a keyword string. setKeyword stores
 * the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and writes the keyword into the text view when either bit was
 * set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelBinding extends SearchKeywordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public long mDirtyFlags = -1L;

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: index 0 is the root, which is the text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast requires the layout's top element to be an AppCompatTextView, since the root is
        // the bound view.
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; the mask 0x3 in executeBindings covers both it and the
            // keyword bit.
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
        // Only the keyword id is accepted and any other id returns false; a non-String value fails
        // the cast.
        if (app.di.BR.keyword == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.keyword);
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
        // The keyword is read once into a local so the value written matches the one current when
        // the bits were taken; null is passed through to setText.
        java.lang.String keyword = this.keyword;
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, keyword);
        }
    }
}
