/*
 * Binds one String to the text view of a layout that also holds an image. setText, or setVariable
 * with BR.text, stores the string, sets bit 0x1 and requests a rebind. executeBindings writes it
 * to textView when bit 0x1 or the invalidateAll bit 0x2 is set. The image is passed to the
 * superclass and gets no bound value here.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.home.R;

public class ImageTextBinding extends RoomFilterEmptyStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The image is the only view found by its R.id.image id, and it lands at index 2 of the
        // bindings array, after the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    public ImageTextBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three slots: the root layout at 0 and the text view at 1 come from binding tags, and the
        // image at 2 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    public ImageTextBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        // Only the tagged views at indices 0 and 1 have their tags cleared; the image was matched
        // by id.
        this.textView.setTag(null);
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
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null text, which is the value before setText is called, is passed to the adapter
            // as it is.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

}
