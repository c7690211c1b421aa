/*
 * Binds a refund screen made of a card, a list, placeholder views and two included layouts, each
 * with its own child binding, driven by a refund view model. Setting the view model marks bit 0x4
 * and requests a rebind. executeBindings pushes the view model into both children when needed and
 * then runs their pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both children, so the three bindings stay in step.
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
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;

public class ECommerceRefundBinding2 extends ECommerceRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The first argument is the slot of the view holding the include. One layout sits in the
        // root (slot 0) and fills slot 2; the other sits in the card (slot 1) and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_e_commerce_refund_appbar"},
                        new int[]{2},
                        new int[]{com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_refund_appbar});
        sIncludes.setIncludes(1, new String[]{"layout_e_commerce_refund_bottom"},
                        new int[]{3},
                        new int[]{com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_refund_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_placeholder, 4);
        sViewsWithIds.put(R.id.icon_placeholder, 5);
        sViewsWithIds.put(R.id.retry_button_placeholder, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    public ECommerceRefundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, card, two included bindings and four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ECommerceRefundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed field count; the two included bindings use local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RefundDetailBinding) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (RefundBinding2) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (FloatingResizableActionPillCompact) bindings[6]
        );
        // Each included binding is registered as contained by this one. The card's tag is cleared
        // because it was found by tag rather than by id.
        setContainedBinding(this.refundHeader);
        this.refundCard.setTag(null);
        setContainedBinding(this.refundInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 and 0x2 for changes in the two included bindings, 0x4 view model, 0x8
            // invalidate-all.
            mDirtyFlags = 8;
        }
        this.refundInfo.invalidateAll();
        this.refundHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work is enough for this binding to report pending.
        if (this.refundInfo.hasPendingBindings()) {
            return true;
        }
        if (this.refundHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.refundInfo.setLifecycleOwner(lifecycleOwner);
        this.refundHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((RefundDetailBinding) object, fieldId);
            case 1 :
                return onChangeBottom((RefundBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR.all) in an included binding dirty a bit, and returning true
     * asks for a rebind of this binding.
     */
    public final boolean onChangeAppbar(RefundDetailBinding Appbar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottom(RefundBinding2 Bottom, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel viewModel = this.mViewModel;
        // Mask 0xc is the view model bit plus invalidate-all. Example: a change in an included
        // binding sets only 0x1, and 0x1 & 0xc is 0, so the view model is not pushed again, though
        // both children still run their pending bindings below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.refundHeader.setViewModel(viewModel);
            this.refundInfo.setViewModel(viewModel);
        }
        // These run on every pass, after the view model has been handed down, so the children bind
        // with the current value.
        executeBindingsOn(refundInfo);
        executeBindingsOn(refundHeader);
    }
    // Bit flags of pending binding changes
    public long mDirtyFlags = -1L;
}
