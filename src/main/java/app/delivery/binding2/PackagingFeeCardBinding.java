/*
 * Binds a nullable expanded flag to a product card's chevron image, and forwards work to the
 * included packaging-fee info binding. The flag picks an up or a down chevron drawable.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * bottomBar, so the include stays in step with the outer card. Dirty state lives in mDirtyFlags:
 * bit 0x1 is set by an include change, 0x2 by expanded and 0x4 by a full invalidate.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.mod.R;

import app.di.BR;

@SuppressWarnings("unchecked")
public class PackagingFeeCardBinding extends ItemProductCardBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final CardView cardView;

    public PackagingFeeCardBinding(@Nullable DataBindingComponent defaultComponent, @NonNull View root) {
        // The ten slots are filled as follows: 0 and 1 are the card and its constraint root, 3 is
        // the include from sIncludes, and 4 to 9 come from sViewsWithIds.
        this(defaultComponent, root, ViewDataBinding.mapBindings(defaultComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PackagingFeeCardBinding(DataBindingComponent defaultComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, which watches the included
        // binding.
        super(defaultComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[8]
            , (app.delivery.binding2.BaseModBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, and the include is invalidated as well so
                // both parts rebind together.
                mDirtyFlags = 4L;
        }
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the include still has work, even when its own flags are
        // clear.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only expanded is accepted; any other id returns false, and a non-Boolean value fails the
        // cast.
        if (BR.expanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mIsExpanded = Expanded;
        synchronized(this) {
            // Sets bit 0x2 under the lock shared with executeBindings so the change is not lost
            // during a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it observes follows the card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.delivery.binding2.BaseModBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(app.delivery.binding2.BaseModBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0x1 and reports that a
        // rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, and later setters dirty the binding
            // again.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = this.mIsExpanded;
        boolean isExpandedDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpanded = false;
        int rtDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpandedAppresChevronUpLAppresChevronDownL = 0;
        android.content.Context rtDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpandedAppresChevronUpLAppresChevronDownLImageViewContext = null;

        // Mask 0x6 reacts to expanded (0x2) and full invalidate (0x4); bit 0x1 on its own skips
        // the chevron and only runs the include below.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ViewDataBinding.safeUnbox(isExpanded)
                    isExpandedDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(isExpandedDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: expanded = TRUE gives appres_chevron_up_l; null or FALSE gives
                // appres_chevron_down_l, because safeUnbox maps null to false.
                rtDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpandedAppresChevronUpLAppresChevronDownL = isExpandedDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpanded ? R.drawable.appres_chevron_up_l : R.drawable.appres_chevron_down_l;
            rtDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpandedAppresChevronUpLAppresChevronDownLImageViewContext = isExpandedDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpanded ? imageView.getContext() : imageView.getContext();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chevron drawable is resolved with the image view's context and then set on that
            // same view.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, AppCompatResources.getDrawable(rtDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpandedAppresChevronUpLAppresChevronDownLImageViewContext, rtDataBindingBooleanVersionUtilsSafeUnboxAsBooleanIsExpandedAppresChevronUpLAppresChevronDownL));
        }
        // Runs on every pass, whatever the flags are, so pending changes in the include are
        // applied together with the card's own.
        ViewDataBinding.executeBindingsOn(this.bottomBar);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include at index 3 sits inside the view at index 1, the constraint root, and
        // inflates mod_layout_packaging_fee_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[]{"mod_layout_packaging_fee_info"}
            , new int[]{3}
            , new int[]{com.jaldara.cn.mod.R.layout.mod_layout_packaging_fee_info});
        // Views that have ids but no expressions get slots 4 to 9, so the superclass constructor
        // receives them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.avatar, 4);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.title, 5);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.priceLayout, 6);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.price, 7);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.dividerLine, 8);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.productListView, 9);
    }
}
