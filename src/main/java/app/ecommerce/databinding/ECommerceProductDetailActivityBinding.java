/*
 * Binds the product detail screen: a coordinator root, a scroll view with background and top
 * images, title, subtitle and rule text, a container, an up button, a divider, and an included
 * header layout with its own binding. Construction maps 14 views, registers the header as observed
 * field 0 and invalidates both bindings. A header change reaches onFieldChange, sets the header
 * bit and leads to a rebind. executeBindings clears this binding's flags and then runs the
 * header's pending bindings. Invalidation, pending checks and the lifecycle owner all pass through
 * to the header.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.ecommerce.R;
import app.di.BR;

public class ECommerceProductDetailActivityBinding extends ScrollableLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 14 slots that mapBindings fills. The header include sits under the
        // root at index 0 and takes slot 3, which is why the id table below skips 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"appbar_e_commerce_product_detail"},
                new int[]{3}, new int[]{R.layout.appbar_e_commerce_product_detail});
        // Each id maps to a fixed slot in the bindings array. The constructor casts by these same
        // indices, so changing one here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_event_done, 1);
        sViewsWithIds.put(R.id.layout_error, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.linearbg, 6);
        sViewsWithIds.put(R.id.iv_top, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.container_view, 11);
        sViewsWithIds.put(R.id.up_button, 12);
        sViewsWithIds.put(R.id.divider_top, 13);
    }
    // 0x1: included header changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    public ECommerceProductDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 matches the slot count above, and slots 0 to 13 are all used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ECommerceProductDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, reserved for the header binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (ProductDetailBinding) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (View) bindings[13]
            );
        // Registers the header so that its changes reach onFieldChange as local field 0. This
        // relies on headerLayout already being assigned by the superclass constructor.
        this.setContainedBinding(this.headerLayout);
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        // Sets this binding's flags to 0x2 and invalidates the header too, so both start out
        // pending.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so any pending header bit is
                // dropped in favor of the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, even when this binding's own flags are 0.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is observed. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ProductDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: flags at 0x2 after invalidateAll become 0x3 when the header reports BR._all, and
     * executeBindings later resets them to 0.
     */
    public final boolean onChangeHeader(ProductDetailBinding Header, int fieldId) {
        // Only BR._all sets the header bit. Other field ids leave the flags
        // alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes its data with the same lifecycle as this
        // binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs. A header change raised during that run
            // sets the bit again afterward, so the change is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
