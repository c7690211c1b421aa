/*
 * Binds a single Integer to an image view inside a card. setCount, or setVariable with the
 * BR.image id, stores the number in mValue, sets bit 0x1 and requests a rebind. executeBindings
 * then passes the number to loadImage, with null for its other two arguments. Both views are found
 * through binding tags, and no other variable id is accepted.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.text.ImageLoadingKt;
import app.di.BR;

public class CountBadgeBinding extends ValueBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;

    public CountBadgeBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Two slots: the card at index 0 and the image view at index 1; no view is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    public CountBadgeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.image == variableId) {
            // Only the BR.image id is accepted and any other returns false; a value that is not an
            // Integer throws ClassCastException on this cast.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable Integer Count) {
        this.mValue = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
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
        Integer count = mValue;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null count, as when nothing has been set, is passed to loadImage unchanged.
            ImageLoadingKt.loadImage(this.imageView, count, null, null);
        }
    }

}
