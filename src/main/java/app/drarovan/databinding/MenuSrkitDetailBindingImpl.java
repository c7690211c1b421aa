/*
 * Binds two variables, a kit detail and a kit summary, onto a detail screen. The detail fills the
 * banner, logo and hero images, the title, subtitle and section text, and the visibility of the
 * tabs; the summary sets the text of a price note and shows or hides it. Each setter marks its own
 * dirty bit and asks for a rebind, and executeBindings takes and clears the bits under the lock
 * and touches only the views tied to those bits. No observable fields are registered, so updates
 * come only through the setters or a full refresh.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.request.ViewExtensionsKtKt;
import app.di.BR;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit;
import com.jaldara.cn.drarovan.model.MenuSRKitDetail;

import java.util.List;

public class MenuSrkitDetailBindingImpl extends ActivityMenuSrkitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are looked up by id into slots 9 to 19; slots 0 to 8
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.cardTagRecyclerView, 11);
        sViewsWithIds.put(R.id.leftDivider, 12);
        sViewsWithIds.put(R.id.rightDivider, 13);
        sViewsWithIds.put(R.id.couponRecyclerView, 14);
        sViewsWithIds.put(R.id.appliedModuleRecyclerView, 15);
        sViewsWithIds.put(R.id.bar, 16);
        sViewsWithIds.put(R.id.backButton, 17);
        sViewsWithIds.put(R.id.termsText, 18);
        sViewsWithIds.put(R.id.priceText, 19);
    }

    /**
     * Starting at -1 sets every bit, until the constructor's invalidateAll narrows the set to bit
     * 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 4 is bit 2, the full-refresh bit; it is part of both the 0x5 and 0x6 masks and
                // is the only bit in the 0x4 mask, so the next pass binds every view,
                // strike-through included.
                this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variables belong to this layout; any other id returns false.
        if (BR.menuSrkitDetail == variableId) {
            setMenuSrkitDetail((MenuSRKitDetail) variable);
        }
        else if (BR.menuSrkit == variableId) {
            setMenuSrkit((MenuSRKit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call made during the pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuSRKitDetail menuSrkitDetail = mMenuSrkitDetail;
        MenuSRKit menuSrkit = mMenuSrkit;
        String menuSrkitDetailName = null;
        String menuSrkitDetailBannerImage = null;
        String menuSrkitDetailContentImage = null;
        String menuSrkitDetailTopBgImage = null;
        String menuSrkitDetailIncludeText = null;
        String menuSrkitDetailCanBeUsedOn = null;
        boolean hasScene = false;
        String menuSrkitOriginalPriceString = null;
        boolean menuSrkitHasDiscount = false;

        // 0x5 combines the detail bit with the full-refresh bit; with a null detail, every detail
        // text and image URL stays null and hasScene comes out true.
        if ((dirtyFlags & 0x5L) != 0) {
            List<String> notNullSceneList = null;
            if (menuSrkitDetail != null) {
                menuSrkitDetailName = menuSrkitDetail.getName();
                menuSrkitDetailBannerImage = menuSrkitDetail.getBannerImage();
                notNullSceneList = menuSrkitDetail.getNotNullSceneList();
                menuSrkitDetailContentImage = menuSrkitDetail.getContentImage();
                menuSrkitDetailTopBgImage = menuSrkitDetail.getTopBgImage();
                menuSrkitDetailCanBeUsedOn = menuSrkitDetail.getCanBeUsedOn();
                menuSrkitDetailIncludeText = menuSrkitDetail.getIncludeText();
            }
            // a missing scene list counts as having scenes
            hasScene = !(notNullSceneList != null ? notNullSceneList.isEmpty() : false);
        }
        // 0x6 combines the summary bit with the full-refresh bit; with a null summary the discount
        // flag stays false and the price string stays null.
        if ((dirtyFlags & 0x6L) != 0 && menuSrkit != null) {
            menuSrkitHasDiscount = menuSrkit.getHasDiscount();
            menuSrkitOriginalPriceString = menuSrkit.getOriginalPriceString();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the top background image URL into the banner icon and passes the same
            // placeholder drawable for both drawable arguments; the logo and hero image loads
            // below pass null for both.
            app.ui.text.ImageLoadingKt.loadImage(this.menuBannerIcon, menuSrkitDetailTopBgImage, AppCompatResources.getDrawable(this.menuBannerIcon.getContext(), R.drawable.placeholder_srkit_face), AppCompatResources.getDrawable(this.menuBannerIcon.getContext(), R.drawable.placeholder_srkit_face));
            // The tabs show unless the scene list is present and empty: an empty list makes
            // isEmpty true and hasScene false, while a list with one entry gives hasScene true.
            app.blur.ViewExtensionsKt.setViewVisible(this.menuTabs, hasScene);
            TextViewBindingAdapter.setText(this.menuTitle, menuSrkitDetailCanBeUsedOn);
            app.ui.text.ImageLoadingKt.loadImage(this.menuLogo, menuSrkitDetailContentImage, null, null);
            app.ui.text.ImageLoadingKt.loadImage(this.menuHeroImage, menuSrkitDetailBannerImage, null, null);
            // The name is applied through setHtmlText, unlike the plain setText calls around it.
            TextViewExtKt.setHtmlText(this.menuSubtitle, menuSrkitDetailName);
            TextViewBindingAdapter.setText(this.menuSectionTitle, menuSrkitDetailIncludeText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.menuPriceNote, menuSrkitOriginalPriceString);
            // Example: a summary with a discount shows the original price, while no discount or a
            // null summary hides the note but still sets its text.
            app.blur.ViewExtensionsKt.setViewVisible(this.menuPriceNote, menuSrkitHasDiscount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-refresh bit reaches this step, so the strike-through is applied after
            // construction or invalidateAll and not on each setter call.
            ViewExtensionsKtKt.setStrikeThrough(this.menuPriceNote, true);
        }
    }
    @Override
    public void setMenuSrkitDetail(@Nullable MenuSRKitDetail menuSrkitDetail) {
        // Bit 0 is set before requestRebind so the scheduled pass rebinds every view that depends
        // on the detail.
        this.mMenuSrkitDetail = menuSrkitDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuSrkitDetail);
        super.requestRebind();
    }
    @Override
    public void setMenuSrkit(@Nullable MenuSRKit menuSrkit) {
        // Bit 1 drives only the text and visibility of the price note.
        this.mMenuSrkit = menuSrkit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuSrkit);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): menuSrkitDetail
        flag 1 (0x2L): menuSrkit
        flag 2 (0x4L): null
    flag mapping end*/
    public MenuSrkitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, indices 0 to 19, that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                 20, sIncludes, sViewsWithIds));
    }
    public MenuSrkitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false; the views are
        // passed by position and many share a type, so the bindings indices must follow the
        // superclass constructor's order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[7]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.jaldara.cn.baseui.pullscale.SbuxPullScaleLayout) bindings[0]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.menuBannerIcon.setTag(null);
        this.menuTabs.setTag(null);
        this.menuTitle.setTag(null);
        this.menuLogo.setTag(null);
        this.menuHeroImage.setTag(null);
        this.menuSubtitle.setTag(null);
        this.menuSectionTitle.setTag(null);
        this.menuPullScale.setTag(null);
        // Clearing the tags that mapBindings used to locate these views leaves the tags free.
        this.menuPriceNote.setTag(null);
        // root tag
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so a field change never calls for a rebind here.
        return false;
    }
}
