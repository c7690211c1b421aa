/*
 * Binds a layout whose root is a single ShapeableImageView to an imageUrl variable. setImageUrl
 * stores the url, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the url to
 * ViewExtensionsKt.loadImage, with null and 0 as the remaining arguments.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableImageBinding2 extends ShapeableImageBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    
    public ShapeableImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the image view is itself the root, in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShapeableImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        this.imageView.setTag(null);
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
            // 0x2 is the full-rebind bit; together with 0x1 from setImageUrl it forms the 0x3 mask
            // checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the imageUrl id is accepted; a non-String value under it throws ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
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
        // Reads the field once, so the load uses a single url even if setImageUrl runs meanwhile.
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {


                // Runs on either bit, so the first pass after construction calls loadImage even
                // with a null url.
                app.blur.ViewExtensionsKt.loadImage(this.imageView, imageUrl, null, 0);
        }
    }
}
