/*
 * Binds a card layout that includes a price sub-layout. sIncludes tells mapBindings to place that
 * inner binding at slot 1, the constructor hands it to GroupCarouselBinding as a
 * CommodityPriceBinding, and setContainedBinding links it to this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the inner binding, so
 * the two stay in step. Flag bit 0x1 marks the commodity model as changed, and bit 0x2 marks a
 * full rebind.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * One commodity card of an article list; the carousel commodity model is its variable.
 */
public class StarRedeemCommodityCardBindingImpl extends GroupCarouselBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layout sits under the root at slot 0 and binds into slot 1; the eight-slot
        // array covers slots 0 to 7.
        sIncludes.setIncludes(0, new String[]{"layout_star_redeem_commodity"}, new int[]{1},
                new int[]{R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.old_price_text, 6);
        sViewsWithIds.put(R.id.tag_text, 7);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public StarRedeemCommodityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StarRedeemCommodityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (CommodityPriceBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.cardView.setTag(null);
        setContainedBinding(this.includedItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, kept apart from the model's 0x1; the inner binding is
            // invalidated as well so its views refresh in the same pass.
            mDirtyFlags = 0x2L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the inner binding has work left, even when its own
        // flags are 0.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.commodityModel is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.commodityModel == variableId) {
            setCommodityModel((com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommodityModel(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel value) {
        this.mCommodityModel = value;
        synchronized(this) {
            // The OR keeps bits already set: after construction the flags are 0x2, and setting the
            // model makes them 0x3 until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commodityModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the inner binding observes LiveData with the same owner.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the inner binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includedItem);
    }
}
