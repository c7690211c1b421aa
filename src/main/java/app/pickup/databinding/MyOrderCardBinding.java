/*
 * Binds an order card layout whose six-entry view array is filled by mapBindings: four ids are
 * mapped to slots 2–5, and the constructor passes those views to the superclass and clears the
 * tags on the card root and cover image. The order variable is stored but never read. Each rebind
 * only loads a placeholder drawable into the cover image. setOrder sets no dirty bit, so
 * executeBindings does that work only after invalidateAll has set 0x2.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.di.BR;

public class MyOrderCardBinding extends app.pickup.databinding.FriendsOrderGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array; slots 0 and 1 are not listed here, so
        // they come from the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvTitle, 2);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvPrice, 3);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.line, 4);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.rvProductList, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    public MyOrderCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 6 must be one more than the highest slot index, or slot 5 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MyOrderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The cover image and card root were located through their tags; once the references are
        // held, the tags are reset to null.
        this.coverImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit executeBindings tests, so this
                // forces the placeholder to load again.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.order == variableId) {
            setOrder((com.jaldara.cn.mop.common.entry.MyOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the order; no rebind is requested.
    @Override
    public void setOrder(@Nullable com.jaldara.cn.mop.common.entry.MyOrder Order) {
        this.mOrder = Order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while binding runs is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            android.widget.ImageView headerImage = this.coverImage;
            // The image source argument is null and the placeholder drawable is the fallback;
            // nothing from the order reaches this call.
            app.ui.ViewVisibilityUtilsKt.loadImage(headerImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(headerImage.getContext(), com.jaldara.cn.mop.R.drawable.ic_group_order_friend_header_placeholder));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
