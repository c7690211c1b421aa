/*
 * Concrete binding that tints three text views according to a nullable selected flag; the carousel
 * view pager and root layout are mapped but never bound. The constructor maps five slots, passes
 * the three text views and the pager to RoomSiteSelectBinding, and keeps the root layout itself.
 * It then clears binding tags and calls invalidateAll. setSelected, or setVariable for that id,
 * stores the flag and marks bit 0x1. executeBindings snapshots and clears the flags, unboxes the
 * flag and sets all three text colors in one pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

import app.di.BR;

public class RoomPriceThemeBinding extends RoomSiteSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only vpImage is listed, at slot 4, because it has an id but no binding expression; slots 0
     * to 3 hold the tagged root layout and text views.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vpImage, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoomPriceThemeBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public RoomPriceThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaldara.cn.baseui.carousel.CarouselViewPager) bindings[4]
            );
        // The root layout comes from slot 0 and is stored here rather than passed to the
        // superclass constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x2 makes the first executeBindings apply all three colors even if
        // setSelected is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.selected returns false. For that id the Boolean cast means a
        // non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit, so a prior 0x2 becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock lets a setSelected call made during binding raise a
        // new flag for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;

        boolean SelectedSelectedBooleanFalseSelectedBooleanTrueSelectedBooleanFalse = false;
        int SelectedThirdTextAndroidxDatabindingViewDataBindingSafeUnboxSelectedAndroidColorTertiaryLabelAndroidColorPrimaryLabelAndroidColorTertiaryLabel = 0;
        int SelectedSecondTextAndroidxDatabindingViewDataBindingSafeUnboxSelectedAndroidColorPrimaryLabelAndroidColorTertiaryLabel = 0;
        int AndroidColorTertiaryLabel = 0;

        // Entered on either bit 0x1 or 0x2. Inside, safeUnbox turns a null selected into false, so
        // null is treated exactly like unselected.
        if ((dirtyFlags & 0x3L) != 0) {



                // read Selected
                SelectedSelectedBooleanFalseSelectedBooleanTrueSelectedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(SelectedSelectedBooleanFalseSelectedBooleanTrueSelectedBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read @color/appres_tertiary_label_color
                AndroidColorTertiaryLabel = androidx.databinding.ViewDataBinding.getColorFromResource(firstText, R.color.appres_tertiary_label_color);


                // read selected ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
                SelectedThirdTextAndroidxDatabindingViewDataBindingSafeUnboxSelectedAndroidColorTertiaryLabelAndroidColorPrimaryLabelAndroidColorTertiaryLabel = (SelectedSelectedBooleanFalseSelectedBooleanTrueSelectedBooleanFalse) ? (androidx.databinding.ViewDataBinding.getColorFromResource(thirdText, R.color.appres_primary_label_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(thirdText, R.color.appres_tertiary_label_color));
                // read selected ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
                SelectedSecondTextAndroidxDatabindingViewDataBindingSafeUnboxSelectedAndroidColorPrimaryLabelAndroidColorTertiaryLabel = (SelectedSelectedBooleanFalseSelectedBooleanTrueSelectedBooleanFalse) ? (androidx.databinding.ViewDataBinding.getColorFromResource(secondText, R.color.appres_primary_label_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(secondText, R.color.appres_tertiary_label_color));
            if((dirtyFlags & 0x3L) != 0) {
                if(SelectedSelectedBooleanFalseSelectedBooleanTrueSelectedBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Colors are resolved through getColorFromResource with each target view, so that view's
        // context supplies the resource lookup.
        if ((dirtyFlags & 0x3L) != 0) {

            // firstText always gets the tertiary label color. secondText and thirdText both take
            // the primary color when selected is true and the tertiary color otherwise. For
            // selected = TRUE the result is tertiary, primary, primary for first, second and
            // third; for FALSE or null all three are tertiary.
            this.firstText.setTextColor(AndroidColorTertiaryLabel);
            this.secondText.setTextColor(SelectedSecondTextAndroidxDatabindingViewDataBindingSafeUnboxSelectedAndroidColorPrimaryLabelAndroidColorTertiaryLabel);
            this.thirdText.setTextColor(SelectedThirdTextAndroidxDatabindingViewDataBindingSafeUnboxSelectedAndroidColorTertiaryLabelAndroidColorPrimaryLabelAndroidColorTertiaryLabel);
        }
    }
}
