/*
 * Holds typed references to the views of the activity_menu_srkit layout, plus two bindable data
 * objects, a MenuSRKit and a MenuSRKitDetail. Callers get an instance through inflate, which
 * passes the layout id to ViewDataBinding.inflateInternal and casts the result to this type. A
 * subclass supplies the view objects through the constructor and implements the two abstract
 * setters. The getters only read back the two public fields, so they return null until something
 * assigns them. Four extra fields are second names for views that already have a field.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.pullscale.SbuxPullScaleLayout;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit;
import com.jaldara.cn.drarovan.model.MenuSRKitDetail;

public abstract class ActivityMenuSrkitBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final AppCompatImageView menuBannerIcon;
    @NonNull
    public final View menuHeaderView;
    @NonNull
    public final LinearLayoutCompat menuTabs;
    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final SbuxImageView menuLogo;
    @NonNull
    public final SbuxImageView menuHeroImage;
    @NonNull
    public final AppCompatTextView menuSubtitle;
    @NonNull
    public final RecyclerView menuDetailRecycler;
    @NonNull
    public final NestedScrollView menuScroll;
    @NonNull
    public final ConstraintLayout menuRoot;
    @NonNull
    public final RecyclerView menuSectionRecycler;
    @NonNull
    public final AppCompatTextView menuSectionTitle;
    @NonNull
    public final SbuxDivider menuTopDivider;
    @NonNull
    public final AppCompatTextView menuFooterText;
    @NonNull
    public final SbuxPullScaleLayout menuPullScale;
    @NonNull
    public final SbuxDivider menuBottomDivider;
    @NonNull
    public final AppCompatTextView menuPrice;
    @NonNull
    public final AppCompatTextView menuPriceNote;
    /**
     * Public and read back by getMenuSrkit; nothing in this class assigns it, so it stays null
     * until a subclass or caller stores a value.
     */
    public MenuSRKit mMenuSrkit;
    /**
     * Same arrangement as mMenuSrkit, read back by getMenuSrkitDetail.
     */
    public MenuSRKitDetail mMenuSrkitDetail;
    @NonNull
    public final AppCompatTextView termsText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Stores the twenty view arguments in the order given; localFieldCount goes straight to
     * ViewDataBinding, which uses it as the number of observable fields it tracks for this
     * binding.
     */
    public ActivityMenuSrkitBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView menuRecycler, AppCompatImageView menuIcon, AppCompatImageView menuBannerIcon,
        View menuHeaderView, LinearLayoutCompat menuTabs, TextView menuTitle,
        SbuxImageView menuLogo, SbuxImageView menuHeroImage, AppCompatTextView menuSubtitle,
        RecyclerView menuDetailRecycler, NestedScrollView menuScroll, ConstraintLayout menuRoot,
        RecyclerView menuSectionRecycler, AppCompatTextView menuSectionTitle,
        SbuxDivider menuTopDivider, AppCompatTextView menuFooterText,
        SbuxPullScaleLayout menuPullScale, SbuxDivider menuBottomDivider,
        AppCompatTextView menuPrice, AppCompatTextView menuPriceNote) {
        super(bindingComponent, root, localFieldCount);
        this.menuRecycler = menuRecycler;
        this.menuIcon = menuIcon;
        this.menuBannerIcon = menuBannerIcon;
        this.menuHeaderView = menuHeaderView;
        this.menuTabs = menuTabs;
        this.menuTitle = menuTitle;
        this.menuLogo = menuLogo;
        this.menuHeroImage = menuHeroImage;
        this.menuSubtitle = menuSubtitle;
        this.menuDetailRecycler = menuDetailRecycler;
        this.menuScroll = menuScroll;
        this.menuRoot = menuRoot;
        this.menuSectionRecycler = menuSectionRecycler;
        this.menuSectionTitle = menuSectionTitle;
        this.menuTopDivider = menuTopDivider;
        this.menuFooterText = menuFooterText;
        this.menuPullScale = menuPullScale;
        this.menuBottomDivider = menuBottomDivider;
        this.menuPrice = menuPrice;
        this.menuPriceNote = menuPriceNote;
        // termsText, priceText, backgroundImage and contentLayout get no constructor arguments of
        // their own: each holds the same object as menuPrice, menuFooterText, menuBannerIcon and
        // menuRoot respectively. A change made through one name, such as setting text on
        // termsText, shows up through its pair.
        this.termsText = menuPrice;
        this.priceText = menuFooterText;
        this.backgroundImage = menuBannerIcon;
        this.contentLayout = menuRoot;
    }

    /**
     * Nullable because mMenuSrkit starts as null and is public, so any code may clear it.
     */
    @Nullable
    public MenuSRKit getMenuSrkit() {
        return mMenuSrkit;
    }

    @Nullable
    public MenuSRKitDetail getMenuSrkitDetail() {
        return mMenuSrkitDetail;
    }

    /**
     * The subclass decides how the value is stored and which views it updates; passing null is
     * allowed by the annotation.
     */
    public abstract void setMenuSrkit(@Nullable MenuSRKit viewModel);

    public abstract void setMenuSrkitDetail(@Nullable MenuSRKitDetail viewModel);

    @NonNull
    public static ActivityMenuSrkitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object, so any value can be passed.
     */
    @Deprecated
    @NonNull
    public static ActivityMenuSrkitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the new root view is not added to any
        // hierarchy, and no parent layout params are applied to it. The caller must attach
        // binding.getRoot() itself, for example with setContentView.
        return (ActivityMenuSrkitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu_srkit, null, false, bindingComponent);
    }
}
