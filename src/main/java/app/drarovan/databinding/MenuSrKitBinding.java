/*
 * Binds one MenuSRKit value onto a menu card layout. setSrKit stores the kit and marks it dirty,
 * and the scheduled executeBindings reads the kit's description, pricing tag, card description,
 * card image, discount flag and combo background. Those values go to image loaders, HTML text
 * setters and a visibility helper. Dirty bits live in mDirtyFlags, guarded by a lock on this
 * instance: bit 0x1 means the kit changed and 0x2 means rebind everything, and both lead to the
 * same full pass. Nothing is observed, so only setSrKit or invalidateAll cause a rebind.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.image.ImageExtensionsKt;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuCombo;
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit;

public class MenuSrKitBinding extends SrKitMenuContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by ID rather than by binding tag, so their indices 6 and 7
        // come after the tagged views 0 to 5 in the eight-slot array.
        sViewsWithIds.put(R.id.backgroundView, 6);
        sViewsWithIds.put(R.id.rvCombo, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SbuxImageView pricingImage;

    /**
     * Walks the root's view tree into an eight-element array, with tagged views at 0 to 5 and the
     * two ID-mapped views at 6 and 7, then hands the array to the other constructor.
     */
    public MenuSrKitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MenuSrKitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the array slots are cast into the
        // parent's view fields in that constructor's parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (SbuxImageView) bindings[2]
            , (SbuxImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
        );
        // Clearing the layout tags drops markers that were needed only for mapping; the root is
        // then tagged so the binding can be looked up from its root view.
        this.menuImage.setTag(null);
        this.heroImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pricingImage = (SbuxImageView) bindings[5];
        this.pricingImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the views keep their layout defaults until a kit is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x2 alone already passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the srKit id is accepted; any other id returns false and changes nothing.
        if (BR.srKit == variableId) {
            setSrKit((MenuSRKit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrKit(@Nullable MenuSRKit SrKit) {
        // The field is written before the flag so the next pass reads the new kit; null is allowed
        // and binds as null texts and a false discount flag.
        this.mSrKit = SrKit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.srKit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever requests a rebind here.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageFromBackground = null;
        boolean srKitHasDiscount = false;
        java.lang.String srKitPricingTag = null;
        java.lang.String srKitCardImage = null;
        java.lang.String srKitCardDescription = null;
        java.lang.String srKitDescription = null;
        MenuCombo srKitCombo = null;
        MenuSRKit srKit = mSrKit;
        // When variable "SrKit"
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null kit every value stays null or false, and the combo background URL is
            // also null whenever the combo itself is null.
            if (srKit != null) {
                // read SrKit?.description
                srKitDescription = srKit.getDescription();
                // read SrKit?.pricingTag
                srKitPricingTag = srKit.getPricingTag();
                // read SrKit?.combo
                srKitCombo = srKit.getCombo();
                // read SrKit?.cardDescription
                srKitCardDescription = srKit.getCardDescription();
                // read SrKit?.hasDiscount
                srKitHasDiscount = srKit.getHasDiscount();
                // read SrKit?.cardImage
                srKitCardImage = srKit.getCardImage();
            }


            // read SrKit?.combo?.backgroundUrl
            imageFromBackground = (srKitCombo) != (null) ? srKitCombo.getBackgroundUrl() : null;
        }
        // Both gates test 0x3, so either setSrKit (0x1) or invalidateAll (0x2) updates all six
        // view properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The card image and the combo background pass the same loading placeholder for both
            // drawable arguments, each resolved from its own view's context; the pricing image
            // gets null for both.
            ImageLoadingKt.loadImage(this.menuImage, srKitCardImage, AppCompatResources.getDrawable(this.menuImage.getContext(), R.drawable.menu_banner_placeholder_loading), AppCompatResources.getDrawable(this.menuImage.getContext(), R.drawable.menu_banner_placeholder_loading));
            ImageExtensionsKt.bindImage(this.heroImage, imageFromBackground, AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.menu_banner_placeholder_loading), AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.menu_banner_placeholder_loading));
            ImageLoadingKt.loadImage(this.pricingImage, srKitPricingTag, null, null);
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.titleText, srKitCardDescription);
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.subtitleText, srKitDescription);
            // subtitleText shows the kit description, but its visibility comes from hasDiscount
            // and is independent of whether that text is empty.
            ViewExtensionsKt.setViewVisible(this.subtitleText, srKitHasDiscount);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SrKit
        flag 1 (0x2L): null
    flag mapping end*/
}
