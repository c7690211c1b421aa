/*
 * Binds a commodity card that switches between two presentations based on isStarRedeemCommodity().
 * When that is true, the included price block is shown with the redeem star points as its
 * subtitle; otherwise the title and subtitle text views are shown instead. The included price
 * layout is a child binding, so invalidation, pending checks, the lifecycle owner and each
 * execution pass are handed down to it. The commodity setter, a change notice from the child and a
 * full invalidate each set one bit of the dirty mask that executeBindings reads.
 */
package app.ecommerce.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

public class RedeemCommodityItemBinding extends GroupCarouselCommodityBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Eleven slots. The layout included under the container in slot 1 has its binding placed
        // in slot 4, which the constructor passes to the base class as the price binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                1, new String[]{"layout_star_redeem_commodity"}, new int[]{4}, new int[]{R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 hold views found by id alone; each index must match a cast in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
    }

    public RedeemCommodityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RedeemCommodityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observed field, index 0, which onFieldChange handles as a change of the price binding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (app.ecommerce.databinding.CommodityPriceBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of priceBlock, which executeBindings then runs through
        // executeBindingsOn.
        setContainedBinding(this.priceBlock);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also rebinds the included price
        // layout.
        priceBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own mask is zero.
        if (priceBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommodity(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            // 0x2 marks a new commodity; together with the full bit 0x4 it forms the 0x6 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommodityModel((app.ecommerce.databinding.CommodityPriceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommodityModel(app.ecommerce.databinding.CommodityPriceBinding CommodityModel, int fieldId) {
        // Only BR._all from the child sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that bits set during the pass survive to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commodityRedeemStarPoint = null;
        java.lang.Boolean commodityIsStarRedeemCommodity = null;
        boolean commodityIsStarRedeemCommodityInverse = false;
        com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel commodity = mCommodity;

        if ((dirtyFlags & 0x6L) != 0) {

                if (commodity != null) {
                    // read commodity.isStarRedeemCommodity()
                    commodityIsStarRedeemCommodity = commodity.isStarRedeemCommodity();
                    // read commodity.redeemStarPoints
                    commodityRedeemStarPoint = commodity.getRedeemStarPoints();
                }

            // safeUnbox turns a null Boolean into false, so a null commodity or a null flag counts
            // as not star-redeem. The inverse is then true, and the title and subtitle text views
            // show.
            commodityIsStarRedeemCommodityInverse = !androidx.databinding.ViewDataBinding.safeUnbox(commodityIsStarRedeemCommodity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtensionKt.setVisibleOrGone(this.titleText, commodityIsStarRedeemCommodityInverse);
            // The price block root gets the raw Boolean while the two text views use the inverse.
            // The points are passed as the child's subtitle even when null.
            ViewExtensionKt.setVisibleOrGone(this.priceBlock.getRoot(), commodityIsStarRedeemCommodity);
            this.priceBlock.setSubtitle(commodityRedeemStarPoint);
            ViewExtensionKt.setVisibleOrGone(this.subtitleText, commodityIsStarRedeemCommodityInverse);
        }
        // Runs on every pass, outside the dirty checks, so values just set on priceBlock are bound
        // before this method returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(priceBlock);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        priceBlock.setLifecycleOwner(lifecycleOwner);
    }
}
