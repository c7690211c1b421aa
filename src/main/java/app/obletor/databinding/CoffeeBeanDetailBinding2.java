/*
 * Binds a coffee bean detail screen: it maps 45 view slots, seven of them included layouts, then
 * fills text, images and visibility from a CoffeeBeanDetail and from three LiveData values of a
 * CoffeeBeanDetailViewModel. The setters and invalidateAll store their input, set bits in the
 * shared dirtyFlags word under a lock and request a rebind, and the onChange handlers set bits the
 * same way. executeBindings snapshots and clears that word, refreshes only the view groups whose
 * masks match, re-registers each LiveData so later changes return through onFieldChange, and then
 * runs the included layouts' pending bindings. Two icon clicks come back through onItemClick,
 * which passes the current detail to the view model.
 */
package app.obletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail;
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanStatus;
import com.jaldara.cn.obletor.coffeebean.data.model.Material;
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord;
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel;

import app.di.BR;
import app.listener.PositionClickListener;
import app.ui.text.ImageLoadingKt;
import app.pay.view.ViewVisibilityUtils;

/**
 * Implements ItemClickCallback so the two PositionClickListener instances built in the constructor
 * can call back into onItemClick.
 */
public class CoffeeBeanDetailBinding2 extends CoffeeBeanDetailBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Tells mapBindings which binding slots are filled by included layouts; filled once in the
     * static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;


    static {
        // Sized for 45 slots, indexes 0 to 44, the same count the constructor passes to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(45);
        String[] errorLayoutNames = new String[]{"layout_coffee_bean_error_holder"};
        int[] errorIndexes = new int[]{24};
        int[] errorLayoutIds = new int[]{R.layout.layout_coffee_bean_error_holder};
        // The root view, slot 0, contains one include, the error holder, which lands in slot 24.
        includedLayouts.setIncludes(0, errorLayoutNames, errorIndexes, errorLayoutIds);
        String[] contentLayoutNames = new String[]{"layout_coffee_archive", "layout_coffee_archive", "layout_coffee_archive", "layout_coffee_archive", "layout_coffee_archive", "layout_coffee_bean_taste_record"};
        int[] contentIndexes = new int[]{18, 19, 20, 21, 22, 23};
        int[] contentLayoutIds = new int[]{R.layout.layout_coffee_archive, R.layout.layout_coffee_archive, R.layout.layout_coffee_archive, R.layout.layout_coffee_archive, R.layout.layout_coffee_archive, R.layout.layout_coffee_bean_taste_record};
        // The view in slot 4 contains six includes: five copies of layout_coffee_archive in slots
        // 18 to 22 and the taste record layout in slot 23.
        includedLayouts.setIncludes(4, contentLayoutNames, contentIndexes, contentLayoutIds);
        // Views located by resource id rather than by binding tag take slots 25 to 44.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pull_scale_layout, 25);
        viewIds.put(R.id.coffee_bean_background_layout, 26);
        viewIds.put(R.id.blur_view, 27);
        viewIds.put(R.id.gold_divider, 28);
        viewIds.put(R.id.content_layout, 29);
        viewIds.put(R.id.coffee_bean_video_layout, 30);
        viewIds.put(R.id.coffee_bean_video_view, 31);
        viewIds.put(R.id.coffee_archive, 32);
        viewIds.put(R.id.coffee_archive_left, 33);
        viewIds.put(R.id.coffee_archive_right, 34);
        viewIds.put(R.id.coffee_bean_bg, 35);
        viewIds.put(R.id.appbar, 36);
        viewIds.put(R.id.back, 37);
        viewIds.put(R.id.share, 38);
        viewIds.put(R.id.collect, 39);
        viewIds.put(R.id.appbar_layout, 40);
        viewIds.put(R.id.back_white, 41);
        viewIds.put(R.id.share_white, 42);
        viewIds.put(R.id.collect_white, 43);
        viewIds.put(R.id.bottom_divider, 44);
    }


    /**
     * Bits 0x1 to 0x200 match local fields 0 to 9 in onFieldChange, 0x400 is detail, 0x800 is
     * viewModel and 0x1000 forces a full rebind; 0x2000 to 0x10000 are set only in
     * executeBindings's local copy. Starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x1000.
     */
    public long dirtyFlags = -1L;


    /**
     * Taken from slot 10 and filled with the bean name in executeBindings.
     */
    @NonNull
    public final TextView nameText;


    /**
     * Taken from slot 8; shown and hidden together with the content layout and scroll view,
     * depending on whether the detail LiveData holds a value.
     */
    @NonNull
    public final ConstraintLayout detailLayout2;


    /**
     * Attached to closeIcon on a full rebind and reports source id 1 to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener archiveLeftClickListener;

    /**
     * Attached to playIcon on a full rebind and reports source id 2 to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener archiveRightClickListener;

    

    /**
     * Maps the view tree into 45 slots using the include and id tables, then hands the array to
     * the second constructor.
     */
    public CoffeeBeanDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 45, includedLayouts, viewIds));
    }


    public CoffeeBeanDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 10 is the number of observed local fields, matching cases 0 to 9 of onFieldChange. Each
        // slot is cast to the type the superclass expects, so a slot holding another view type
        // fails here with a ClassCastException.
        super(bindingComponent, view, 10
                , (app.obletor.databinding.CoffeeArchiveBinding) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[41]
                , (eightbitlab.com.blurview.BlurView) bindings[27]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[44]
                , (app.obletor.databinding.CoffeeArchiveBinding) bindings[21]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (android.widget.TextView) bindings[32]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (app.obletor.databinding.CoffeeBeanDetailBinding3) bindings[23]
                , (com.google.android.material.card.MaterialCardView) bindings[30]
                , (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[31]
                , (com.airbnb.lottie.LottieAnimationView) bindings[39]
                , (com.airbnb.lottie.LottieAnimationView) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (app.obletor.databinding.CoffeeArchiveBinding) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (app.obletor.databinding.ErrorRetryBinding) bindings[24]
                , (app.obletor.databinding.CoffeeArchiveBinding) bindings[18]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (app.obletor.databinding.CoffeeArchiveBinding) bindings[20]
                , (com.jaldara.cn.baseui.pullscale.SbuxPullScaleLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        );
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared.
        this.coffeeBeanContentLayout.setTag(null);
        this.statusView.setTag(null);
        this.bottomButtonLayout.setTag(null);
        this.buyButton.setTag(null);
        this.ratingLayout.setTag(null);
        this.coffeeBeanImage.setTag(null);
        this.priceText.setTag(null);
        this.closeIcon.setTag(null);
        this.playIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingView.setTag(null);
        // nameText and detailLayout2 are final fields of this class, so they can only be assigned
        // here, after super returns.
        this.nameText = (android.widget.TextView) bindings[10];
        this.nameText.setTag(null);
        this.detailLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.detailLayout2.setTag(null);
        this.descriptionText.setTag(null);
        this.scrollContent.setTag(null);
        this.scrollView.setTag(null);
        this.addButton.setTag(null);
        this.tasteButton.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        
        // Both listeners use this binding as the callback, with source ids 1 and 2 that
        // onItemClick switches on; they must exist before the first rebind attaches them.
        archiveLeftClickListener = new PositionClickListener(this, 1);
        archiveRightClickListener = new PositionClickListener(this, 2);
        
        // Sets the full-rebind bit and schedules the first pass, so every view is filled once even
        // if no variable is ever set.
        invalidateAll();
    }

    /**
     * Returns false for any id other than detail and viewModel and leaves state untouched; a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object boundValue) {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail) boundValue);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel) boundValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 belongs to mask 0x1400, which covers every view derived from the detail;
     * onItemClick also reads mDetail at click time.
     */
    @Override
    public void setDetail(@Nullable com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail Detail) {
        this.mDetail = Detail;
        // Pairs with the lock in executeBindings: if this runs after a pass has copied and cleared
        // the flags, the bit survives for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.detail);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row are handled in one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x800 refreshes all three LiveData registrations and the taste record's view model on
     * the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the seven included bindings has pending
     * work, checked in that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAction.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedReview.hasPendingBindings()) {
            return true;
        }
        if (includedPrice.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (coffeeBeanTasteRecord.hasPendingBindings()) {
            return true;
        }
        if (errorHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x1000 rather than OR-ing it, which drops other bits. Nothing is lost, because every
     * mask tested in executeBindings (0x1400, 0x1944, 0x1804, 0x1840, 0x1900, 0x1800, 0x1000)
     * includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        includedAction.invalidateAll();
        includedToolbar.invalidateAll();
        includedReview.invalidateAll();
        includedPrice.invalidateAll();
        includedFooter.invalidateAll();
        coffeeBeanTasteRecord.invalidateAll();
        errorHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change on observed local field N to the handler that sets bit 1 << N; for example
     * field 6, the detail-state LiveData, sets 0x40 and field 9 sets 0x200. Unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTasteRecordBinding((app.obletor.databinding.CoffeeBeanDetailBinding3) object, fieldId);
            case 1 :
                return onChangeArchiveLeftBinding((app.obletor.databinding.CoffeeArchiveBinding) object, fieldId);
            case 2 :
                return onChangeBeanLiveData((androidx.lifecycle.LiveData<com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail>) object, fieldId);
            case 3 :
                return onChangeArchiveRightBinding((app.obletor.databinding.CoffeeArchiveBinding) object, fieldId);
            case 4 :
                return onChangeArchiveCenterBinding((app.obletor.databinding.CoffeeArchiveBinding) object, fieldId);
            case 5 :
                return onChangeArchiveCenterTwoBinding((app.obletor.databinding.CoffeeArchiveBinding) object, fieldId);
            case 6 :
                return onChangeViewStateLiveData((androidx.lifecycle.LiveData<com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel.DetailState>) object, fieldId);
            case 7 :
                return onChangeErrorHolderBinding((app.obletor.databinding.ErrorRetryBinding) object, fieldId);
            case 8 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeArchiveDetailBinding((app.obletor.databinding.CoffeeArchiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit; any other field id is ignored and returns
     * false. The handlers below follow the same rule.
     */
    public final boolean onChangeTasteRecordBinding(app.obletor.databinding.CoffeeBeanDetailBinding3 TasteRecordBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArchiveLeftBinding(app.obletor.databinding.CoffeeArchiveBinding ArchiveLeftBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of masks 0x1944 and 0x1804, so a new detail LiveData value re-reads
     * hasDetail and updates the three content views.
     */
    public final boolean onChangeBeanLiveData(androidx.lifecycle.LiveData<com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail> BeanLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArchiveRightBinding(app.obletor.databinding.CoffeeArchiveBinding ArchiveRightBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArchiveCenterBinding(app.obletor.databinding.CoffeeArchiveBinding ArchiveCenterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArchiveCenterTwoBinding(app.obletor.databinding.CoffeeArchiveBinding ArchiveCenterTwoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds masks 0x1944 and 0x1840, so a new state recomputes isFailure and the error
     * holder's visibility.
     */
    public final boolean onChangeViewStateLiveData(androidx.lifecycle.LiveData<com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel.DetailState> ViewStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorHolderBinding(app.obletor.databinding.ErrorRetryBinding ErrorHolderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x1900, which redraws only loadingView.
     */
    public final boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArchiveDetailBinding(app.obletor.databinding.CoffeeArchiveBinding ArchiveDetailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to all seven included bindings so they share this binding's lifecycle
     * owner; LiveData values registered in executeBindings are only observed once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedAction.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedReview.setLifecycleOwner(lifecycleOwner);
        includedPrice.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        coffeeBeanTasteRecord.setLifecycleOwner(lifecycleOwner);
        errorHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Refreshes each view group only when its mask meets the snapshot: 0x1400 for detail-derived
     * views, 0x1804, 0x1840 and 0x1900 for the three LiveData values, 0x1800 for the view model
     * and 0x1000 alone for labels and click listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a bit set during this pass waits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into locals so the whole pass works from one detail and one view model.
        CoffeeBeanDetail detail = this.mDetail;
        CoffeeBeanDetailViewModel viewModel = this.mViewModel;
        // 0x400 = detail changed, 0x1000 = full rebind
        long detailDirty = dirtyFlags & 0x1400L;
        String processMethod;
        boolean hasProcessMethod;
        boolean isUnavailable;
        boolean hasFlavorPairing;
        boolean hasBeanDownImage;
        String imageUrl;
        String description;
        boolean availableForTaste;
        String continent;
        TasteRecord tasteRecord;
        String altitude;
        String introduction;
        String flavorPairing;
        String breed;
        boolean hasTasteRecord;
        boolean hasContinent;
        boolean hasAltitude;
        boolean hasBreed;
        boolean availableForPurchase;
        String name;
        // A null detail yields null strings and false flags, so every has-flag below comes out
        // false and the bean is treated as neither purchasable nor tastable.
        if (detailDirty != 0L) {
            int unavailableStatus = CoffeeBeanStatus.UNAVAILABLE.getStatus();
            Integer detailStatus;
            Material material;
            if (detail != null) {
                processMethod = detail.getProcessMethod();
                detailStatus = detail.getStatus();
                material = detail.getMaterial();
                imageUrl = detail.getImageUrl();
                description = detail.getDescription();
                availableForTaste = detail.availableForTaste();
                continent = detail.getContinent();
                tasteRecord = detail.getTasteRecord();
                altitude = detail.getAltitude();
                introduction = detail.getIntroduction();
                availableForPurchase = detail.availableForPurchase();
                flavorPairing = detail.getFlavorPairing();
                name = detail.getName();
                breed = detail.getBreed();
            } else {
                processMethod = null;
                detailStatus = null;
                material = null;
                imageUrl = null;
                description = null;
                availableForTaste = false;
                continent = null;
                tasteRecord = null;
                altitude = null;
                introduction = null;
                availableForPurchase = false;
                flavorPairing = null;
                name = null;
                breed = null;
            }
            if (detailDirty != 0L) {
                dirtyFlags |= availableForPurchase ? 0x10000L : 0x8000L;
            }
            // Each has-flag below is true only for a non-null string longer than zero; for example
            // a null continent gives length 0 and hides the continent row.
            int processMethodLength = processMethod != null ? processMethod.length() : 0;
            // safeUnbox turns a null status into 0, so with no status isUnavailable is true only
            // if the UNAVAILABLE status code is 0.
            int status = ViewDataBinding.safeUnbox(detailStatus);
            hasTasteRecord = tasteRecord != null;
            // TextUtils.isEmpty treats both null and length zero as empty, so hasFlavorPairing
            // follows the same rule as the length checks.
            boolean flavorPairingEmpty = TextUtils.isEmpty(flavorPairing);
            String beanDownImageUrl;
            if (material != null) {
                beanDownImageUrl = material.getBeanDownImageUrl();
            } else {
                beanDownImageUrl = null;
            }
            int continentLength = continent != null ? continent.length() : 0;
            int altitudeLength = altitude != null ? altitude.length() : 0;
            int breedLength = breed != null ? breed.length() : 0;
            hasProcessMethod = processMethodLength > 0;
            isUnavailable = status == unavailableStatus;
            hasFlavorPairing = !flavorPairingEmpty;
            hasContinent = continentLength > 0;
            hasAltitude = altitudeLength > 0;
            hasBreed = breedLength > 0;
            // Here a null URL counts as present: isEmpty is skipped, giving false, and the
            // negation gives true. Only a non-null URL of length zero makes hasBeanDownImage
            // false, and this flag drives both closeIcon and playIcon.
            hasBeanDownImage = !(beanDownImageUrl != null ? beanDownImageUrl.isEmpty() : false);
        } else {
            hasProcessMethod = false;
            hasBeanDownImage = false;
            altitude = null;
            imageUrl = null;
            isUnavailable = false;
            processMethod = null;
            hasFlavorPairing = false;
            description = null;
            availableForTaste = false;
            continent = null;
            tasteRecord = null;
            introduction = null;
            availableForPurchase = false;
            flavorPairing = null;
            name = null;
            breed = null;
            hasTasteRecord = false;
            hasContinent = false;
            hasAltitude = false;
            hasBreed = false;
        }
        boolean hasDetail;
        boolean isFailure;
        boolean loading;
        // 0x1944 is the union of 0x1804, 0x1840 and 0x1900, so the view model is consulted only
        // when at least one LiveData block can apply.
        if ((dirtyFlags & 0x1944L) != 0L) {
            // Runs on a full rebind, a new view model or a change of the detail LiveData.
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData<CoffeeBeanDetail> detailData;
                if (viewModel != null) {
                    detailData = viewModel.getCoffeeBeanDetail();
                } else {
                    detailData = null;
                }
                // Registering on local field 2 makes later values of this LiveData call
                // onChangeBeanLiveData; passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(2, detailData);
                // hasDetail is true once the LiveData holds a non-null value; a missing view model
                // or an unset LiveData both give false.
                hasDetail = (detailData != null ? detailData.getValue() : null) != null;
            } else {
                hasDetail = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData<CoffeeBeanDetailViewModel.DetailState> stateData;
                if (viewModel != null) {
                    stateData = viewModel.getDetailState();
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(6, stateData);
                // Compares by identity with the Failure singleton, so any other state, or no
                // state, leaves isFailure false.
                isFailure = (stateData != null ? stateData.getValue() : null) == CoffeeBeanDetailViewModel.DetailState.Failure.INSTANCE;
            } else {
                isFailure = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(8, loadingData);
                // safeUnbox maps a null or unset loading value to false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            isFailure = false;
            loading = false;
            hasDetail = false;
        }
        long purchaseDirty = dirtyFlags & 0x1400L;
        boolean canBuyOrTaste;
        if (purchaseDirty != 0L) {
            // Purchase decides first: when it is true the result is true without consulting
            // availableForTaste, otherwise the taste flag decides.
            if (availableForPurchase) {
                canBuyOrTaste = true;
            } else {
                canBuyOrTaste = availableForTaste;
            }
            if (purchaseDirty != 0L) {
                // Records the outcome in the local copy as 0x4000 for yes or 0x2000 for no; the
                // out-of-sale check below tests 0x2000.
                if (canBuyOrTaste) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            canBuyOrTaste = false;
        }
        // isOutSale() is only read when the bean can neither be bought nor tasted
        boolean showInfoLayout = (dirtyFlags & 0x2000L) != 0L && detail != null ? detail.isOutSale() : false;
        long infoDirty = dirtyFlags & 0x1400L;
        // The bottom layout is shown when the bean can be bought or tasted, otherwise only when it
        // is out of sale. For example purchase false, taste false and isOutSale true show it,
        // while all three false hide it.
        if (infoDirty != 0L) {
            if (canBuyOrTaste) {
                showInfoLayout = true;
            }
        } else {
            showInfoLayout = false;
        }
        // Each included row gets its value and its visibility from the same field, so a row whose
        // value is null or empty is hidden.
        if (infoDirty != 0L) {
            includedToolbar.setValue(altitude);
            ViewVisibilityUtils.setVisible(includedToolbar.getRoot(), hasAltitude);
            ImageLoadingKt.loadImage(this.statusView, imageUrl, null, null);
            ViewVisibilityUtils.setVisible(this.bottomButtonLayout, showInfoLayout);
            includedPrice.setValue(breed);
            ViewVisibilityUtils.setVisible(includedPrice.getRoot(), hasBreed);
            ViewVisibilityUtils.setVisible(this.buyButton, availableForPurchase);
            ImageView productImageView = this.coffeeBeanImage;
            // The product image gets pic_bean_card_empty as its placeholder; statusView above
            // gets none.
            ImageLoadingKt.loadImage(productImageView, imageUrl, null, AppCompatResources.getDrawable(productImageView.getContext(), R.drawable.pic_bean_card_empty));
            ViewVisibilityUtils.setVisible(coffeeBeanTasteRecord.getRoot(), hasTasteRecord);
            // The taste record gets both its visibility and its data from tasteRecord, so a null
            // record hides it.
            coffeeBeanTasteRecord.setTasteRecord(tasteRecord);
            includedFooter.setValue(continent);
            ViewVisibilityUtils.setVisible(includedFooter.getRoot(), hasContinent);
            TextViewBindingAdapter.setText(this.priceText, description);
            ViewVisibilityUtils.setVisible(this.closeIcon, hasBeanDownImage);
            ViewVisibilityUtils.setVisible(this.playIcon, hasBeanDownImage);
            includedAction.setValue(flavorPairing);
            ViewVisibilityUtils.setVisible(includedAction.getRoot(), hasFlavorPairing);
            TextViewBindingAdapter.setText(this.subtitleText, introduction);
            // nameText and descriptionText both show the name, while priceText shows the
            // description and subtitleText the introduction.
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.descriptionText, name);
            includedReview.setValue(processMethod);
            ViewVisibilityUtils.setVisible(includedReview.getRoot(), hasProcessMethod);
            // addButton appears only for the unavailable status and tasteButton only when tasting
            // is allowed; buyButton above follows availableForPurchase.
            ViewVisibilityUtils.setVisible(this.addButton, isUnavailable);
            ViewVisibilityUtils.setVisible(this.tasteButton, availableForTaste);
        }
        // Labels come from string resources and listeners never change, so both are set only when
        // bit 0x1000 is present, as after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            includedToolbar.setLabel(getRoot().getResources().getString(R.string.obletor_altitude));
            includedPrice.setLabel(getRoot().getResources().getString(R.string.obletor_breed));
            includedFooter.setLabel(getRoot().getResources().getString(R.string.obletor_continent));
            this.closeIcon.setOnClickListener(archiveLeftClickListener);
            this.playIcon.setOnClickListener(archiveRightClickListener);
            includedAction.setLabel(getRoot().getResources().getString(R.string.obletor_flavor_pairing));
            includedReview.setLabel(getRoot().getResources().getString(R.string.obletor_process_method));
        }
        // Content, detail and scroll views share hasDetail, so they appear together once the
        // detail LiveData has a value.
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewVisibilityUtils.setVisible(this.coffeeBeanContentLayout, hasDetail);
            ViewVisibilityUtils.setVisible(this.detailLayout2, hasDetail);
            ViewVisibilityUtils.setVisible(this.scrollView, hasDetail);
        }
        // Hands the current view model, null included, to the taste record on a full rebind or
        // after setViewModel.
        if ((dirtyFlags & 0x1800L) != 0) {
            coffeeBeanTasteRecord.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewVisibilityUtils.setVisible(errorHolder.getRoot(), isFailure);
        }
        // Shown while the loading LiveData is true; a null value hides it.
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewVisibilityUtils.setVisible(this.loadingView, loading);
        }
        // Runs after this pass has pushed new values and labels into the included layouts, so
        // their own pending bindings apply those values in the same frame.
        ViewDataBinding.executeBindingsOn(includedAction);
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedReview);
        ViewDataBinding.executeBindingsOn(includedPrice);
        ViewDataBinding.executeBindingsOn(includedFooter);
        ViewDataBinding.executeBindingsOn(coffeeBeanTasteRecord);
        ViewDataBinding.executeBindingsOn(errorHolder);
    }

        // Both click sources hand the current detail to the view model.
        @Override
        public final void onItemClick(int sourceId , android.view.View view) {
            // Source 1 comes from closeIcon and 2 from playIcon, both wired on a full rebind;
            // other ids do nothing. mDetail is read at click time and may be null, and nothing is
            // posted without a view model.
            switch(sourceId) {
                case 1: {
                    com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail detail = this.mDetail;
                    com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.postDetailAction(detail);
                    }
                    break;
                }
                case 2: {
                    com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail detail = this.mDetail;
                    com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.postDetailAction(detail);
                    }
                    break;
                }
            }
        }
}
