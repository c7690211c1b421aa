/*
 * Binds a search recommendation row holding a name text and a divider line, and its only bound
 * effect is storing the recommend-names object as the root layout's tag. setRecommendNames sets
 * bit 0 and requests a rebind, invalidateAll sets bit 1, and executeBindings writes the tag
 * whenever either bit is set. The name and divider views are handed to the parent and are not
 * written by this binding.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames;

public class SearchRecommendNamesBinding2 extends SearchRecommendNamesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slots must match the constructor, which passes slot 2 as a plain View and slot 1
        // as the text view.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.line, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SearchRecommendNamesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchRecommendNamesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag until executeBindings sets it to the bound object.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the tag unchanged.
        if (BR.recommendNames == variableId) {
            setRecommendNames((ECommerceSearchRecommendNames) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendNames(@Nullable ECommerceSearchRecommendNames recommendNames) {
        this.mRecommendNames = recommendNames;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendNames);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECommerceSearchRecommendNames recommendNames = this.mRecommendNames;
        // 0x3 means a new value or full invalidation. A null object is stored too, replacing any
        // earlier tag.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setTag(recommendNames);
        }
    }
}
