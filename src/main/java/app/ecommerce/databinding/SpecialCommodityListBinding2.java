/*
 * Binds a special-commodity card from a SpecialCommodityListX. setSpecialCommodityList stores the
 * object, raises bit 0x1 and requests a rebind. executeBindings then hands the whole object to
 * CommodityViewBindings helpers for the title, background, price and total views, and gives the
 * RecyclerView the object's commodity list. Every view is found by its inflation tag, because no
 * ids are mapped.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpecialCommodityListBinding2 extends SpecialCommodityListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means mapBindings fills slots only from tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public SpecialCommodityListBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Six slots: the card root at 0 and five tagged views.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SpecialCommodityListBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot order. For example, bindings[4]
        // is passed first as titleView and bindings[5] last as productList.
        super(dataBindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root card and each tagged view have their inflation tags cleared once they are
        // captured.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.totalView.setTag(null);
        this.productList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): specialCommodityList
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.specialCommodityList is accepted. Other ids return false.
        if (app.di.BR.specialCommodityList == variableId) {
            setSpecialCommodityList((com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialCommodityList(@Nullable com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX specialCommodityList) {
        // The object is stored before the flag is raised, so the pass the flag triggers reads the
        // new value.
        this.mSpecialCommodityList = specialCommodityList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of this binding's specialCommodityList property, separately from
        // the view update that requestRebind schedules.
        notifyPropertyChanged(app.di.BR.specialCommodityList);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call during this pass
        // raises new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.jaldara.cn.ecommerce.common.model.Commodity> specialCommodityListCommodities = null;
        com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX specialCommodityList = this.mSpecialCommodityList;

        // 0x3 covers the specialCommodityList bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null list object, the commodities stay null.
                if (specialCommodityList != null) {
                    // read specialCommodityList.commodities
                    specialCommodityListCommodities = specialCommodityList.getCommodities();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each helper receives the whole object, including when it is null, rather than a
            // single field, so each one chooses what to read from it.
            ecommerce.card.CommodityViewBindings.bindButton(this.titleView, specialCommodityList);
            ecommerce.card.CommodityViewBindings.bindPickupBackground(this.rootLayout, specialCommodityList);
            ecommerce.card.CommodityViewBindings.bindSubTitle(this.priceView, specialCommodityList);
            ecommerce.card.CommodityViewBindings.bindMainTitle(this.totalView, specialCommodityList);
            // The RecyclerView gets only the commodities list, which is null when the list object
            // is null.
            ecommerce.card.CommodityViewBindings.bindCommodities(this.productList, specialCommodityListCommodities);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, which is inside the 0x3 mask, so the next pass
            // rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
