/*
 * Supplies the view lookups for a new-product section: a root linear layout plus a title, a title
 * icon, a subtitle and a RecyclerView, all found by id and handed to the superclass. It binds no
 * data, so executeBindings only clears the dirty flags and hasPendingBindings turns false after
 * the first pass. setVariable accepts only BR.product, and the setter discards the value.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct;

public class NewProductBinding2 extends NewProductListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 4; the superclass receives them in reverse order, from the
        // list at 4 down to the title at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.title_icon_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.new_product_content_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public NewProductBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Five slots: index 0 is the root layout, the only view found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public NewProductBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[3],
                (SbuxImageView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        if (BR.product == variableId) {
            // Returning true tells the caller that the id is known, even though nothing is stored
            // or rebound.
            setProduct((HomeNewProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout binds nothing from the product
    @Override
    public void setProduct(@Nullable HomeNewProduct Product) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass; without it
            // hasPendingBindings would stay true from the -1 start value and the 0x2 set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
