/*
 * Drives a combo page from one BaseComboViewModel. setViewModel stores the model and marks bit
 * 0x4000. executeBindings then reads ten LiveData values from it, registers each under a local
 * field, and writes texts, colors, visibility, an image and a media source into the page and its
 * four included bindings. A LiveData change returns through onFieldChange as local field n and
 * sets bit 1 << n, so the next pass re-reads and re-applies only that value. Every re-read mask
 * contains both 0x8000, set by invalidateAll, and 0x4000, so a full invalidation or a new view
 * model refreshes everything.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import drarovan.combo.vm.BaseComboViewModel;
import app.drarovan.ext.ViewExtensionsKt;
import app.common.request.ViewExtensionsKtKt;
import app.ui.text.ImageLoadingKt;
import androidx.lifecycle.MutableLiveData;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class ComboCartBinding extends DraroVanHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // View index 0 holds the loading include at slot 12. View index 3 holds three includes,
        // the purchased and not-purchased srkit layouts and the combo shopping cart, at slots 9,
        // 10 and 11.
        sIncludes.setIncludes(
            0,
            new String[] {"layout_loading"},
            new int[] {12},
            new int[] {R.layout.layout_loading}
        );
        sIncludes.setIncludes(
            3,
            new String[] {"drarovan_layout_combo_purchased_srkit", "drarovan_layout_combo_not_purchased_srkit",
                    "view_combo_shopping_cart"},
            new int[] {9, 10, 11},
            new int[] {R.layout.drarovan_layout_combo_purchased_srkit,
                    R.layout.drarovan_layout_combo_not_purchased_srkit,
                    R.layout.view_combo_shopping_cart}
        );
        // Views that have an id but no binding expression take slots 13 to 16, which is why
        // mapBindings needs 17 slots.
        sViewsWithIds.put(R.id.bottomBackground, 13);
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.cartLayout, 16);
    }

    /**
     * Bits 0 to 13 mirror local fields 0 to 13, 0x4000 marks the view model and 0x8000 a full
     * invalidation. The constructor's invalidateAll replaces the all-ones start value with 0x8000.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout containerLayout;

    public ComboCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public ComboCartBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 14 is the local field count, one for each onFieldChange case from 0 to 13.
        super(
            bindingComponent,
            view,
            14,
            (android.view.View) objects[13],
            (android.widget.FrameLayout) objects[16],
            (CouponItemDetailBinding) objects[11],
            (androidx.appcompat.widget.AppCompatImageView) objects[4],
            (ProgressOverlayBinding) objects[12],
            (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) objects[8],
            (com.jaldara.cn.drarovan.base.view.MultiPlayerView) objects[2],
            (ProductSelectBinding) objects[10],
            (CheckableItemBinding) objects[9],
            (android.widget.FrameLayout) objects[14],
            (android.widget.ImageView) objects[1],
            (androidx.appcompat.widget.AppCompatTextView) objects[6],
            (androidx.appcompat.widget.AppCompatTextView) objects[7],
            (androidx.appcompat.widget.AppCompatTextView) objects[5],
            (androidx.viewpager2.widget.ViewPager2) objects[15]
        );
        this.closeButton.setTag(null);
        this.loadingView.setTag(null);
        // rootLayout and containerLayout are kept here rather than in the base class. Slot 3 is
        // the view that holds the three includes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[3];
        this.containerLayout.setTag(null);
        this.playerView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is handled. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((BaseComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseComboViewModel ViewModel) {
        // Stores the model before flagging 0x4000. Every re-read mask includes that bit, so the
        // next pass registers each LiveData from the new model and hands the model to the includes
        // that take it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localField, Object object, int fieldId) {
        // Cases 1, 3, 4 and 7 to 13 are the indexes executeBindings registers for LiveData; cases
        // 0, 2, 5 and 6 receive included binding types. Each handler sets bit 1 << index. For
        // example, field 11, the subtitle LiveData, sets 2048 and re-runs only the 0xc800 block.
        switch (localField) {
            case 0 :
                return onChangeItemsObservable((ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLoadingObservable((CouponItemDetailBinding) object, fieldId);
            case 3 :
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangePurchasedFlag((LiveData) object, fieldId);
            case 5 :
                return onChangeRecommendObservable((CheckableItemBinding) object, fieldId);
            case 6 :
                return onChangeBannerObservable((ProductSelectBinding) object, fieldId);
            case 7 :
                return onChangeBadgeText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeButtonEnabled((LiveData) object, fieldId);
            case 9 :
                return onChangeComboVisible((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeTextColor((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeCartText((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeSummaryText((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeLoadingVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 sets bit 0x1, which lies outside 0xff9a. It changes no value here and only
     * leads to the executeBindingsOn calls at the end.
     */
    public final boolean onChangeItemsObservable(ProgressOverlayBinding ProgressOverlayBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is registered for the title LiveData, so this sets 0x2, the bit in the title
     * mask 0xc002.
     */
    public final boolean onChangeSubtitleText(MutableLiveData<String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local fields 2, 5 and 6 behave like field 0: their bits 0x4, 0x20 and 0x40 reach no read or
     * view block.
     */
    public final boolean onChangeLoadingObservable(CouponItemDetailBinding CouponItemDetailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered for the menu image URL, so bit 0x8 reloads iconView.
     */
    public final boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the purchased-visible LiveData; bit 0x10 re-applies toolbarInclude's root
     * visibility.
     */
    public final boolean onChangePurchasedFlag(LiveData<Boolean> PurchasedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendObservable(CheckableItemBinding CheckableItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerObservable(ProductSelectBinding ProductSelectBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is the action text LiveData; bit 0x80 rewrites actionText.
     */
    public final boolean onChangeBadgeText(MutableLiveData<String> BadgeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is the not-purchased visibility; bit 0x100 drives mediaInclude's root.
     */
    public final boolean onChangeButtonEnabled(LiveData<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is the action visibility; bit 0x200 shows or hides actionText.
     */
    public final boolean onChangeComboVisible(MutableLiveData<Boolean> ComboVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is the text color; bit 0x400 tints the close button and recolors all three
     * texts.
     */
    public final boolean onChangeTextColor(MutableLiveData<Integer> TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 carries the subtitle LiveData, bit 0x800.
     */
    public final boolean onChangeCartText(MutableLiveData<String> CartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is the media URL; bit 0x1000 updates both the player source and loadingView's
     * visibility.
     */
    public final boolean onChangeSummaryText(MutableLiveData<String> SummaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is the loading visibility; bit 0x2000 falls only in mask 0xe000, which shows
     * or hides footerInclude's root.
     */
    public final boolean onChangeLoadingVisible(MutableLiveData<Boolean> LoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A LiveData update or setViewModel that arrives
            // during the pass sets its bits after the reset and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseComboViewModel viewModel = mViewModel;
        String titleValue;
        String menuImageUrl;
        boolean purchasedVisible;
        String actionValue;
        boolean notPurchasedVisible;
        boolean actionVisible;
        int textColor;
        String subtitleValue;
        String mediaUrl;
        boolean hasMediaUrl;
        boolean loadingVisible;

        // 0xff9a covers every LiveData bit, the view model bit and the full bit, but not 0x1, 0x4,
        // 0x20 or 0x40. A change confined to those include fields skips all reads.
        if ((dirtyFlags & 0xff9aL) != 0L) {
            if ((dirtyFlags & 0xc002L) != 0L) {
                // With a null model, null is registered, which drops any earlier observer on field
                // 1, and the title stays null.
                LiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleData);
                titleValue = titleData != null ? titleData.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData<String> menuImageData = viewModel != null ? viewModel.getMenuImageUrl() : null;
                updateLiveDataRegistration(3, menuImageData);
                menuImageUrl = menuImageData != null ? menuImageData.getValue() : null;
            } else {
                menuImageUrl = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<Boolean> purchasedData = viewModel != null ? viewModel.getPurchasedVisible() : null;
                updateLiveDataRegistration(4, purchasedData);
                // safeUnbox maps a null Boolean to false, so a missing model or an unset LiveData
                // hides the purchased include.
                purchasedVisible = ViewDataBinding.safeUnbox(purchasedData != null ? purchasedData.getValue() : null);
            } else {
                purchasedVisible = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<String> actionData = viewModel != null ? viewModel.getActionText() : null;
                updateLiveDataRegistration(7, actionData);
                actionValue = actionData != null ? actionData.getValue() : null;
            } else {
                actionValue = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData<Boolean> notPurchasedData = viewModel != null ? viewModel.getNotPurchasedVisible() : null;
                updateLiveDataRegistration(8, notPurchasedData);
                notPurchasedVisible = ViewDataBinding.safeUnbox(notPurchasedData != null ? notPurchasedData.getValue() : null);
            } else {
                notPurchasedVisible = false;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<Boolean> actionVisibleData = viewModel != null ? viewModel.getActionVisible() : null;
                updateLiveDataRegistration(9, actionVisibleData);
                actionVisible = ViewDataBinding.safeUnbox(actionVisibleData != null ? actionVisibleData.getValue() : null);
            } else {
                actionVisible = false;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData<Integer> textColorData = viewModel != null ? viewModel.getTextColor() : null;
                updateLiveDataRegistration(10, textColorData);
                // A null color unboxes to 0, which is then applied as the tint and text color
                // unchanged.
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? textColorData.getValue() : null);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                LiveData<String> subtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(11, subtitleData);
                subtitleValue = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData<String> mediaData = viewModel != null ? viewModel.getMediaUrl() : null;
                updateLiveDataRegistration(12, mediaData);
                mediaUrl = mediaData != null ? mediaData.getValue() : null;
                // A null or empty URL gives false, and loadingView is hidden below.
                hasMediaUrl = !TextUtils.isEmpty(mediaUrl);
            } else {
                hasMediaUrl = false;
                mediaUrl = null;
            }
            if ((dirtyFlags & 0xe000L) != 0L) {
                LiveData<Boolean> loadingData = viewModel != null ? viewModel.getLoadingVisible() : null;
                updateLiveDataRegistration(13, loadingData);
                loadingVisible = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loadingVisible = false;
            }
        } else {
            // Nothing relevant changed. The locals take defaults, and every view block below is
            // skipped by its own mask, so the defaults are never written.
            loadingVisible = false;
            purchasedVisible = false;
            actionVisible = false;
            textColor = 0;
            notPurchasedVisible = false;
            hasMediaUrl = false;
            titleValue = null;
            actionValue = null;
            subtitleValue = null;
            mediaUrl = null;
            menuImageUrl = null;
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // Only on a new model or a full invalidation do three includes receive the model;
            // footerInclude is not given it.
            this.toolbarInclude.setViewModel(viewModel);
            this.headerInclude.setCouponItemModel(viewModel);
            this.mediaInclude.setProductSelection(viewModel);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            ViewExtensionsKtKt.setTintColor(this.closeButton, textColor);
            this.titleText.setTextColor(textColor);
            this.subtitleText.setTextColor(textColor);
            this.actionText.setTextColor(textColor);
        }
        // 0x8000 is only set by invalidateAll()
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Resets footerInclude's progress to 0 on a full invalidation, but not on a new view
            // model.
            this.footerInclude.setProgress(0);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.footerInclude.getRoot(), loadingVisible);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            // loadingView shows only for a non-empty media URL, and the player receives the same
            // URL through setSourceIfNotEmpty.
            app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, hasMediaUrl);
            ViewExtensionsKt.setSourceIfNotEmpty(this.playerView, mediaUrl);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            // The SR kit's rows: its offer while not bought, its row once bought; the cart bar always shows.
            app.blur.ViewExtensionsKt.setViewVisible(this.mediaInclude.getRoot(), notPurchasedVisible);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // toolbarInclude's root follows the purchased flag, while mediaInclude's root follows
            // the separate not-purchased flag. Both can be false, for example when there is no
            // model.
            app.blur.ViewExtensionsKt.setViewVisible(this.toolbarInclude.getRoot(), purchasedVisible);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            ImageView view = this.iconView;
            // The same default menu background drawable is passed for both drawable parameters,
            // each resolved from the icon view's context. A null URL is passed through as is.
            ImageLoadingKt.loadImage(view, menuImageUrl,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_combo_menu_default),
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.bg_combo_menu_default));
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionValue);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.actionText, actionVisible);
        }
        // Flushes each include so the values set on them above are bound within this same pass.
        executeBindingsOn(mediaInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work also makes this binding report pending work.
        if (mediaInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x8000. Every re-read mask
            // contains 0x8000, and each include is invalidated below, so no update is dropped.
            mDirtyFlags = 32768;
        }
        mediaInclude.invalidateAll();
        headerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the LiveData it observes follows this page's
        // lifecycle, as the base call arranges for the fields registered here.
        mediaInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
