/*
 * Shows tagText on a single SbuxTag root view and hides the view when the text is empty.
 * setTagText and invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and, if either is set, writes the text and the visibility.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.baseui.tag.SbuxTag;

import app.di.BR;
import app.ui.text.TextViewExtKt;

public class SrkitTagBindingImpl extends SrkitTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final SbuxTag tagView;

    /**
     * 0x1 marks a new tagText and 0x2 a full invalidation. The initial -1 is replaced by 0x2 in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public SrkitTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SrkitTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
);
        // The root itself is the tag view in slot 0, and no other views are mapped.
        this.tagView = (SbuxTag) bindings[0];
        this.tagView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state.
        if (BR.tagText == variableId) {
            setTagText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagText(@Nullable String Value) {
        this.tagText = Value;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // this bit cannot be lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tagText = this.tagText;

        boolean tagTextIsNotEmpty = false;

        // Truth table: null gives isEmpty taken as false, negated to true, so the view is shown
        // with no text. "" gives false, so the view is hidden. "NEW" gives true, so it is shown.
        if ((dirtyFlags & 0x3L) != 0) {

                    // a null tagText does not count as empty
                    tagTextIsNotEmpty = (tagText != null) ? tagText.isEmpty() : false;
                tagTextIsNotEmpty = !tagTextIsNotEmpty;
        }

        // The text is written before the visibility, both under the same 0x3 mask as the
        // computation above.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(
            this.tagView, tagText
        );

                TextViewExtKt.setVisibleOrGone(
            this.tagView, tagTextIsNotEmpty
        );
        }
    }
}
