/*
 * Binds a single ShapeableImageView to a String held in the text variable. setText, or setVariable
 * with BR.text, stores the value and marks it dirty, and executeBindings then passes it to
 * loadImage for the image. The constructor calls invalidateAll, so one load runs even if text is
 * never set, and in that case text is still null. The flags are copied and zeroed under the
 * object's lock before the value is read.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.di.BR;
import app.blur.ViewExtensionsKt;

/**
 * Loads the image from the text variable. Bit 0x1 means text was set and 0x2 is the full rebind
 * from invalidateAll(); either bit triggers a reload.
 */
public class ShapeableImageTextBinding extends ShapeableImageBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    public ShapeableImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the image view, and there is no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShapeableImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (ShapeableImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Replacing the flags with 0x2 alone is enough, because 0x2 already forces the reload.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, and a non-String value for BR.text throws
            // ClassCastException at the cast.
            if (BR.text == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setText(@Nullable String Text) {
        // The value is stored before 0x1 is raised, so the pass that requestRebind starts reads
        // the new string.
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a setText that races with this pass is
        // either seen here or marks the binding for another pass.
        String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
        // Nothing compares old and new values, so setting an equal string again still reaches
        // loadImage.
        ViewExtensionsKt.loadImage(this.image, text, (Integer) null, 0);
        }
    }
}
