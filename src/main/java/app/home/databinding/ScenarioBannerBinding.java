/*
 * Renders a BannerData on a CardView: an image, three text views and colors parsed from strings,
 * with one text view doubling as the banner's button. setBanner stores the banner, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll, called from the constructor, sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads every banner and button
 * field once and writes all views in one block.
 */
package app.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.ui.text.ImageLoadingKt;
import app.di.BR;
import app.room.adapter.RoomViewExtensionsKt;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.BannerButton;
import com.jaldara.cn.home.room.data.models.BannerData;

public class ScenarioBannerBinding extends HomeRoomScenarioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view here is located by ID alone. Every child in slots 1 to 4
     * carries an expression and is found by its binding tag, and the root is slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;
    public ScenarioBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScenarioBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each bound view and the root.
        this.scenarioImage.setTag(null);
        this.scenarioTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.scenarioSubtitle.setTag(null);
        this.scenarioDescription.setTag(null);
        setRootTag(root);
        // runs all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a non-BannerData value throws ClassCastException at the
        // cast.
        if (BR.banner == variableId) {
            setBanner((BannerData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable BannerData Banner) {
        // The field is assigned outside the lock; only the dirty bit update is synchronized.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means a setBanner call during this pass sets a new
        // bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerButton bannerButton = null;
        java.lang.String bannerTitleColor = null;
        java.lang.String bannerButtonColor = null;
        java.lang.String bannerSubtitle = null;
        java.lang.String bannerSubtitleColor = null;
        java.lang.String bannerTitle = null;
        java.lang.String bannerButtonTextColor = null;
        boolean bannerButtonsEnabled = false;
        BannerData banner = mBanner;
        java.lang.String bannerImage = null;
        java.lang.String buttonText = null;

        // 0x3 covers both the banner bit 0x1 and the full-rebind bit 0x2 from invalidateAll(), so either one
        // triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            if (banner != null) {
                // read Banner.titleColor
                bannerTitleColor = banner.getTitleColor();
                // read Banner.button
                bannerButton = banner.getButton();
                // read Banner.subtitle
                bannerSubtitle = banner.getSubtitle();
                // read Banner.subtitleColor
                bannerSubtitleColor = banner.getSubtitleColor();
                // read Banner.title
                bannerTitle = banner.getTitle();
                // read Banner.image
                bannerImage = banner.getImage();
            }
            // Button fields are read only when the banner has a button. A null banner or button
            // leaves the button text and colors null, which makes bannerButtonsEnabled false.
            if (bannerButton != null) {
                // read Banner.button.buttonColor
                bannerButtonColor = bannerButton.getButtonColor();
                // read Banner.button.textColor
                bannerButtonTextColor = bannerButton.getTextColor();
                // read Banner.button.text
                buttonText = bannerButton.getText();
            }

                // read !TextUtils.isEmpty(Banner.button.text)
                bannerButtonsEnabled = !TextUtils.isEmpty(buttonText);
        }
        // Example: button text "Buy" gives bannerButtonsEnabled true, so scenarioTitle shows "Buy"
        // in the button's text and background colors. Text "" or null makes TextUtils.isEmpty true
        // and hides it. scenarioSubtitle gets the subtitle and scenarioDescription gets the
        // banner's title, each with its own color.
        if ((dirtyFlags & 0x3L) != 0) {
            // The scenario_banner drawable is supplied for both drawable parameters of loadImage,
            // and a null banner still passes a null image URL along with it.
            ImageLoadingKt.loadImage(this.scenarioImage, bannerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.scenarioImage.getContext(), R.drawable.scenario_banner), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.scenarioImage.getContext(), R.drawable.scenario_banner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scenarioTitle, buttonText);
            RoomViewExtensionsKt.setTextColorFromString(this.scenarioTitle, bannerButtonTextColor);
            RoomViewExtensionsKt.setBackgroundColorFromString(this.scenarioTitle, bannerButtonColor);
            // Visibility is driven only by the button text, so the colors above are still applied
            // when the view ends up hidden.
            app.util2.ViewUtilsKt.setVisible(this.scenarioTitle, bannerButtonsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scenarioSubtitle, bannerSubtitle);
            RoomViewExtensionsKt.setTextColorFromString(this.scenarioSubtitle, bannerSubtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scenarioDescription, bannerTitle);
            RoomViewExtensionsKt.setTextColorFromString(this.scenarioDescription, bannerTitleColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
