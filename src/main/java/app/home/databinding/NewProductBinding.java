/*
 * Concrete binding for a product tile with a background image, a padded main image, a blurred
 * bottom bar holding the product name and a button. The constructor maps the views, clears their
 * tags and invalidates the binding, and the first executeBindings then rounds the blur container's
 * outline. setVariable routes the product variable to setProduct, which only stores the value; the
 * only view work tied to the dirty flags is the outline.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.data.models.NewProduct;

import app.util2.ViewUtilsKt;
import app.di.BR;

import eightbitlab.com.blurview.BlurView;

public class NewProductBinding extends NewProductItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here, so mapBindings locates them through their layout
        // tags; slots 2 to 7 come from these ids.
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.main_image_padding, 3);
        sViewsWithIds.put(R.id.main_image, 4);
        sViewsWithIds.put(R.id.bottom_blur_layout, 5);
        sViewsWithIds.put(R.id.product_name, 6);
        sViewsWithIds.put(R.id.product_button, 7);
    }
    public long mDirtyFlags = -1L;
    public NewProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the tagged root (0), one tagged view (1) and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the superclass parameter order. For example, the second argument is the
        // BlurView in slot 5 and the third is the FrameLayout in slot 1.
        super(bindingComponent, root, 0
            , (SbuxImageView) bindings[2]
            , (BlurView) bindings[5]
            , (FrameLayout) bindings[1]
            , (SbuxImageView) bindings[4]
            , (Space) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[0]
        );
        // Both tagged views get their tags cleared after mapping, and setRootTag then registers
        // this binding on the root.
        this.blurContainer.setTag(null);
        this.contentLayout.setTag(null);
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
            // Bit 0x2 is the flag that executeBindings checks to apply the outline.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product id is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.home.revamp.data.models.NewProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable NewProduct product) {
        this.product = product;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 2, and 2 & 0x2 is nonzero, so the outline
        // is applied once. Later passes see 0 and skip it until invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Rounds the blur container's outline with radius 8 through the app helper.
            ViewUtilsKt.setRoundedOutline(this.blurContainer, 8);
        }
    }
}
