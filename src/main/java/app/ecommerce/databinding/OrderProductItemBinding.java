/*
 * Binds one order product to a list row whose layout nests a star-redeem price layout. Setting the
 * product, calling invalidateAll, or a whole-object change in the nested binding sets bits in
 * mDirtyFlags, and requestRebind then leads to executeBindings. That method snapshots and clears
 * the bits. When the product or a full refresh is dirty, it reads the product once and pushes the
 * redeem points and the star-redeem flag into the nested binding and two text views. The nested
 * binding also shares this binding's invalidation, pending check, execution pass and lifecycle
 * owner.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;

public class OrderProductItemBinding extends OrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. Slot 0, the root, includes layout_star_redeem_commodity at slot
        // 3, which the constructor casts to CommodityPriceBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_star_redeem_commodity"},
            new int[] {3},
            new int[] {R.layout.layout_star_redeem_commodity});
        // Maps view ids to slots 4 to 13 so mapBindings can place views that have an id but no
        // binding expression. Slots 1 and 2 are not in this table and are reached through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rv_new, 7);
        sViewsWithIds.put(R.id.tv_color, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.tv_fail_name, 10);
        sViewsWithIds.put(R.id.tv_refund, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_customize, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a change in the nested price binding, 0x2 a new order product, and 0x4 a full
     * refresh. Starting with all bits set keeps everything dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public OrderProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OrderProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: local field 0 is the nested price binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (app.ecommerce.databinding.CommodityPriceBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags removes the markers that mapBindings used to find the views, once those
        // views are held in fields.
        this.rootLayout.setTag(null);
        // Registers the nested binding as a child so it is rebound and reported together with this
        // one.
        setContainedBinding(this.starRedeemPrice);
        this.subtotalView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Overwrites rather than ORs. Because 0x4 lies inside the 0x6 mask, the next
            // executeBindings redoes every binding here.
            mDirtyFlags = 4L;
        }
        // The nested binding is refreshed too; otherwise its own views would keep stale values.
        starRedeemPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested layout counts as pending here, even when this binding's flags
        // are clear.
        if (starRedeemPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only orderProduct is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.orderProduct == variableId) {
            setOrderProduct((com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct OrderProduct) {

        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the product.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommodity((app.ecommerce.databinding.CommodityPriceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommodity(app.ecommerce.databinding.CommodityPriceBinding Commodity, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Since executeBindings tests 0x6, this
        // bit alone changes no view here; only the nested binding's own pass applies its change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setter that runs after this point sets
            // bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderProductRedeemStarPoints = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct orderProduct = this.mOrderProduct;
        boolean orderProductStarRedeemCommodityJavaInternalBoxingBooleanNot = false;
        java.lang.Boolean orderProductStarRedeemCommodityJavaLangObjectNull = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product, both reads stay null.
                if (orderProduct != null) {
                    // read orderProduct.redeemStarPoints
                    orderProductRedeemStarPoints = orderProduct.getRedeemStarPoints();
                    // read orderProduct.isStarRedeemCommodity
                    orderProductStarRedeemCommodityJavaLangObjectNull = orderProduct.isStarRedeemCommodity();
                }


                // read !orderProduct.isStarRedeemCommodity
                orderProductStarRedeemCommodityJavaInternalBoxingBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(orderProductStarRedeemCommodityJavaLangObjectNull);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The nested price root gets the boxed flag, possibly null. The subtotal and note
            // views get its negation, so for a non-null flag the two sides receive opposite
            // values.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.starRedeemPrice.getRoot(), orderProductStarRedeemCommodityJavaLangObjectNull);
            this.starRedeemPrice.setSubtitle(orderProductRedeemStarPoints);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.subtotalView, orderProductStarRedeemCommodityJavaInternalBoxingBooleanNot);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.noteView, orderProductStarRedeemCommodityJavaInternalBoxingBooleanNot);
        }
        // Runs outside the mask check so the nested binding's own pending changes are applied on
        // every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(starRedeemPrice);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding observes with the same lifecycle as this one.
        this.starRedeemPrice.setLifecycleOwner(lifecycleOwner);
    }
}
