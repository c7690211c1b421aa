/*
 * Concrete binding for a recommendation card that maps a root CardView, an image view and a
 * RecyclerView, and binds one variable, title. setTitle and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears the flags under a lock, and if
 * either bit was set, it passes title to setImageUrlOrDrawable on the inherited closeButton image
 * view.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.TextViewExtKt;
import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class RecommendBinding extends RecommendBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final CardView cardView;
    /**
     * Bit 1 marks a changed title and bit 2 marks a full invalidation. executeBindings tests both
     * bits with the mask 3.
     */
    public long dirtyFlags;

    public RecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root card, slot 1 the image view,
        // and slot 2 rvRecommend, which is placed there through VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rvRecommend, 2);
    }

    public RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2]);
        // Starting at -1 sets every bit, and the invalidateAll call at the end of the constructor
        // then replaces the value with 2.
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block means that a setTitle
            // arriving afterwards sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title2 = this.title;
        // Example: after setTitle the flags are 1, and 1 & 3 is nonzero, so the image is updated;
        // after a pass completes, the flags are 0 and nothing runs.
        if ((dirtyFlags & 3) != 0) {
            TextViewExtKt.setImageUrlOrDrawable(this.closeButton, title2, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.title is accepted; any other id returns false, so the caller knows this binding
        // does not own that variable.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
