/*
 * Binds a product popup whose layout declares no variables: apart from handing 23 views to the
 * base class, its only work is making totalText visible. invalidateAll sets the single bit 0x1 and
 * requests a rebind; executeBindings clears it and calls setVisible(totalText, true). Within this
 * class only invalidateAll sets the bit, so that step runs after construction and after each later
 * invalidateAll.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class ProductPopupBindingImpl extends RedeemCartViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 23 are found by view id; slots 0 and 1 come from binding tags, and the
        // constructor clears the tags on rootLayout and totalText.
        sViewsWithIds.put(R.id.transparent_background, 2);
        sViewsWithIds.put(R.id.order_notification_container, 3);
        sViewsWithIds.put(R.id.order_notification_close, 4);
        sViewsWithIds.put(R.id.order_notification, 5);
        sViewsWithIds.put(R.id.product_list_container, 6);
        sViewsWithIds.put(R.id.cart_clear, 7);
        sViewsWithIds.put(R.id.cart_top_baseline, 8);
        sViewsWithIds.put(R.id.cart_bottom_baseline, 9);
        sViewsWithIds.put(R.id.product_list, 10);
        sViewsWithIds.put(R.id.order_cart_container, 11);
        sViewsWithIds.put(R.id.anchor, 12);
        sViewsWithIds.put(R.id.popup_icons, 13);
        sViewsWithIds.put(R.id.backgroundAnimationImageView, 14);
        sViewsWithIds.put(R.id.backgroundImageView, 15);
        sViewsWithIds.put(R.id.backgroundCardView, 16);
        sViewsWithIds.put(R.id.productImageView, 17);
        sViewsWithIds.put(R.id.order_bag, 18);
        sViewsWithIds.put(R.id.order_cart_badge, 20);
        sViewsWithIds.put(R.id.order_price, 21);
        // Ids need not be added in slot order: order_summary takes slot 19 though it is put after
        // slot 21.
        sViewsWithIds.put(R.id.order_summary, 19);
        sViewsWithIds.put(R.id.add_to_order_cardview, 22);
        sViewsWithIds.put(R.id.add_to_order, 23);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ProductPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indexes 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ProductPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just bit 0x1, so the first executeBindings
        // shows totalText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the full-rebind bit is still set, that is, invalidateAll has run with
            // no bind since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables to set, so every id, with any value, is reported as accepted
            // and ignored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the super call), so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent invalidateAll sets the bit afresh
            // and is not lost.
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit exists; with it clear, this pass does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            app.util2.ViewUtilsKt.setVisible(this.totalText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
