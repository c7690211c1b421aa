/*
 * Switches a product row between an image and a product view depending on a selected flag, and
 * feeds one subtitle string to both views. setSelected and setSubtitle each store their value, set
 * their own dirty bit (0x1, 0x2) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings copies and clears the bits under the lock. It refreshes visibility when selected
 * or invalidate is dirty, and refreshes image and product view content when subtitle or invalidate
 * is dirty. So a call to one setter leaves the other group of updates untouched.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class ProductCardBinding extends ProductItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name text is found by id at index 3, so unlike productImage and productView its tag
        // is not cleared in the constructor.
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    public final LinearLayout layoutRoot;

    public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, product view at 1, image at 2, name text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[2]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.productView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * CODE_120 expects a Boolean and CODE_111 a String; other ids return false, and a value of the
     * wrong type under a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.coupon.Codes.CODE_120 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (app.coupon.Codes.CODE_111 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_111);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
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
        java.lang.Boolean Selected = this.selected;
        java.lang.String Subtitle = this.subtitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotSelected = false;
        // 0x5 is the selected bit 0x1 combined with the invalidate bit 0x4.
        boolean dirtyFlagsAndLong5 = (dirtyFlags & 0x5L) != 0;

        // safeUnbox turns a null Boolean into false, so before any setSelected call, or after
        // setSelected(null), productImage gets false and productView gets true.
        if (dirtyFlagsAndLong5) {
                // read safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
            // read safeUnbox(!selected)
            androidxDatabindingViewDataBindingSafeUnboxNotSelected = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // batch finished
        if (dirtyFlagsAndLong5) {
            app.blur.ViewExtensionsKt.setViewVisible(this.productImage, androidxDatabindingViewDataBindingSafeUnboxSelected);
            // Both visibilities come from one value and are opposite; for example selected true
            // gives productImage true and productView false.
            app.blur.ViewExtensionsKt.setViewVisible(this.productView, androidxDatabindingViewDataBindingSafeUnboxNotSelected);
        }
        // 0x6 is the subtitle bit 0x2 combined with the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // The same subtitle string is the image source here and the input to setProductView on
            // the next line; the drawable passed along is ic_product_default, resolved from the
            // image view's own context.
            app.ui.text.ImageLoadingKt.loadImage(this.productImage, Subtitle, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), com.jaldara.cn.drarovan.R.drawable.ic_product_default), null);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, Subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
