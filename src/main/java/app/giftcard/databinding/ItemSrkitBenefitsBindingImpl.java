/*
 * Concrete binding for the benefit row. It locates five views, keeps a dirty-bit word guarded by
 * the binding's lock, and on each pass writes the benefit's name into the name text. The benefit
 * is registered under BR.item, so setVariable(BR.item, model) ends in setBenefit. Only the name
 * text and the container have their tags reset and are bound; the channel, quantity and divider
 * references are captured but not written here.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.data.model.SrkitBenefitModel;

import app.di.BR;

public class ItemSrkitBenefitsBindingImpl extends ItemSrkitBenefitsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Divider, channel and quantity views take slots 2 to 4. Slots 0 and 1, the container and
        // the name text, are not listed here.
        sViewsWithIds.put(R.id.srkit_benefits, 2);
        sViewsWithIds.put(R.id.srkit_use_channel, 3);
        sViewsWithIds.put(R.id.srkit_quantity_text, 4);
    }
    // dirty bits: 0x1 benefit, 0x2 rebind all
    public long mDirtyFlags = -1L;

    public ItemSrkitBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the container at 0, the name at 1 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public ItemSrkitBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        // Ties the root view to this binding so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask that executeBindings tests, so invalidateAll alone
                // rewrites the name text.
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
        // The model is matched on the generic BR.item id, not on a benefit-specific id.
        if (BR.item == variableId) {
            setBenefit((SrkitBenefitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable SrkitBenefitModel benefit) {
        this.benefit = benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item, the same id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setBenefit during the pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SrkitBenefitModel benefit = this.benefit;
        java.lang.String benefitBenefitName = null;
        // For example, setBenefit(null) sets 0x1; 0x1 & 0x3 is nonzero and the benefit is null, so
        // the name text receives null and is cleared.
        if ((dirtyFlags & 0x3L) != 0 && benefit != null) {
            benefitBenefitName = benefit.getBenefitName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, benefitBenefitName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
