/*
 * Binds one star option to a row. The description goes to the title, the icon is loaded from a
 * URL, the star unit is formatted into an HTML description, and an included badge view and the
 * row's alpha are set. setStarOption stores the option, sets flag 0x2 and requests a rebind.
 * executeBindings later copies and clears the flags, then writes only the views whose flags are
 * set. The included badge binding is kept in step: lifecycle owner, invalidation, pending checks
 * and execution are all forwarded to starView.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.common.entry.PickupStarOption;

import app.mop.common.format.TextViewExtensionsKt;
import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class PickupStarBindingImpl extends app.pickup.databinding.SelectStarItemBinding {

    //region Fields
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x4. 0x1
     * means starView changed, 0x2 means starOption was set, and 0x4 means full invalidation. 0x8
     * to 0x40 are branch marks set on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;
    //endregion

    static {
        // Five binding slots. Slot 0, the root, holds one include, the stepper layout, whose
        // binding lands at index 4 of the bindings array.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"baseui_layout_stepper"},
                new int[]{4},
                new int[]{com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        // Null means no view is located by id; every bound view is located by its binding tag.
        viewsWithIds = null;
    }

    public PickupStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns five entries indexed by binding tag,
        // with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public PickupStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single observable slot handled by onFieldChange
        // case 0. Indexes 2, 1, 4 and 3 fill the superclass's views in its parameter order.
        super(bindingComponent,
                root,
                1,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (app.baseui.binding.ProductBadgeBinding) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The tags have served mapBindings in locating the views and are cleared now.
        titleText.setTag(null);
        iconImage.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and queues the first pass, so the views are filled even before any option
        // is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.starOption. Any other id gives false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.starOption == variableId) {
            setStarOption((PickupStarOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding is not left without one.
        starView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then the included binding's, so pending work
        // in either reports true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (starView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped. 0x4 alone selects both the option
            // block (mask 6) and the constant block (mask 4).
            dirtyFlags = 4L;
        }
        starView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onOptionChanged((app.baseui.binding.ProductBadgeBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, and the rest of the pass works on the copy.
        // A change arriving mid-pass sets fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickupStarOption starOption = this.mStarOption;
        String starOptionDescription = null;
        Integer starOptionStarUnit = null;
        Integer starOptionUsedQty = null;
        String starOptionIconUrl = null;
        Integer starOptionQty = null;
        java.lang.String optionStarText = null;
        boolean starOptionUsedQtyJavaLangIntegerNull = false;
        int optionUsedQty = 0;
        boolean optionVisible = false;
        boolean optionInfinity = false;
        int optionQty = 0;
        float optionAlpha = 0f;
        boolean optionBadgeVisibility = false;
        Integer optionStarOptionModel = null;

        // Mask 6 means starOption was set or everything was invalidated. With a null starOption
        // every read stays null and both quantities unbox to 0.
        if ((dirtyFlags & 6) != 0) {


            if (starOption != null) {
                // read starOption.description
                starOptionDescription = starOption.getDescription();
                // read starOption.starUnit
                starOptionStarUnit = starOption.getStarUnit();
                // read starOption.usedQty
                starOptionUsedQty = starOption.getUsedQty();
                // read starOption.iconUrl
                starOptionIconUrl = starOption.getIconUrl();
                // read starOption.qty
                starOptionQty = starOption.getQty();
            }


            // read descriptionText.getResources()
            optionStarText = descriptionText.getResources().getString(com.jaldara.cn.mop.R.string.pickup_star_num, starOptionStarUnit);

            // read starOption.usedQty != null
            starOptionUsedQtyJavaLangIntegerNull = (starOptionUsedQty) != (null);
            // read starOption.usedQty != null ? starOption.usedQty : 0
            optionUsedQty = safeUnbox(starOptionUsedQty);
            // read starOption.qty != null ? starOption.qty : 0
            optionQty = safeUnbox(starOptionQty);

            // Records the usedQty null check on the local copy only: 0x40 when present, 0x20 when
            // null.
            if ((dirtyFlags & 6) != 0) {
                if (starOptionUsedQtyJavaLangIntegerNull) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }


            // read starOption.usedQty > 0 ? true : false
            optionBadgeVisibility = optionUsedQty > 0;
            // read starOption.qty > 0
            optionVisible = ((optionQty) > (0));
            // read starOption.qty > starOption.usedQty ? true : false
            optionInfinity = optionQty > optionUsedQty;


            // Records qty > 0 the same way: 0x10 when positive, 0x8 otherwise.
            if ((dirtyFlags & 6) != 0) {
                if (optionVisible) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }


            // read starOption.qty > 0 ? 1f : 0.7f
            optionAlpha = optionVisible ? 1f : 0.7f;
        }
        // Boxes usedQty for setBadgeCount, using 0 when usedQty is null.
        if ((dirtyFlags & 6) != 0) {
            // read starOption.usedQty != null ? starOption.usedQty : 0
            optionStarOptionModel = Integer.valueOf(starOptionUsedQtyJavaLangIntegerNull ? starOptionUsedQty.intValue() : 0);
        }
        // Example: qty 3 and usedQty 1 give badge count 1, limited true (1 > 0), new true (3 > 1)
        // and alpha 1f. Qty 0 with a null usedQty gives count 0, both false and alpha 0.7f.
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, starOptionDescription);
            ImageLoadingKt.loadImage(this.iconImage, starOptionIconUrl, null, null);
            this.starView.setBadgeCount(optionStarOptionModel);
            this.starView.setIsNew(optionInfinity);
            this.starView.setIsLimited(optionBadgeVisibility);

            TextViewExtensionsKt.setHtmlText(this.descriptionText, optionStarText);
            // View.setAlpha exists from API 11, so the alpha is applied only on builds at that
            // level or above.
            if ((getBuildSdkInt()) >= (11)) {
                this.rootLayout.setAlpha(optionAlpha);
            }
        }
        // Constant values, written only on full invalidation (0x4), not on every option change.
        if ((dirtyFlags & 4) != 0) {
            this.starView.setIsPromo(true);
            this.starView.setIsStar(true);
        }
        // Runs the included badge binding's own pass after this pass has pushed new values into
        // it.
        executeBindingsOn(starView);
    }

    @Override
    public void setStarOption(@Nullable PickupStarOption starOption) {
        // Stored before the flag is set, so the pass triggered below sees the new option.
        this.mStarOption = starOption;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.starOption);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 0. Only BR._all sets 0x1 and returns true, which
     * requests a rebind. Bit 0x1 lies outside masks 6 and 4, so that pass writes no values here
     * and only runs executeBindingsOn(starView).
     */
    public final boolean onOptionChanged(app.baseui.binding.ProductBadgeBinding starView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
