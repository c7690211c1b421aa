/*
 * Binds one String onto a toolbar label and, on full rebinds only, caps that label's width at 176
 * dp through setMaxWidthDp. The value is accepted under BR.title but stored through setText.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.drarovan.ext.LottieControllerKt;

import com.jaldara.cn.drarovan.R;

public class ToolbarTitleBinding extends ImageLabelBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivBack is mapped by ID at index 2; index 1 is the tagged label and index 0 is the root.
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: root, label and back icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This full-rebind bit is also the only bit that reapplies the width limit.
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
        if (BR.title == variableId) {
            // The id checked is BR.title, and its value goes to setText; any other id returns
            // false.
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 drives only the label text, not the width limit.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced as BR.title, the same id that setVariable accepts.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // 0x3 covers both a new text and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.label, text);
        }
        // After setText only 0x1 is set, and 0x1 & 0x2 is zero. So the width limit is applied on
        // the constructor's first pass and on any later invalidateAll, not on every text change.
        if ((dirtyFlags & 0x2L) != 0) {

                LottieControllerKt.setMaxWidthDp(this.label, 176);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
