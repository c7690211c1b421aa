/*
 * Binds the room reservation detail screen to RoomReservationDetailViewModel. executeBindings
 * reads the view model's LiveData values and plain getters and works out which of the loading,
 * empty, content and settings views show. It also sets the action button's enabled state and text
 * and fills the store banner, logo, carousel and tag sections, then passes the results to the
 * views and to three included layout bindings. LiveData changes come in through onFieldChange,
 * which sets one bit per source in mDirtyFlags, and setViewModel and invalidateAll set bits 10 and
 * 11. Each pass takes and clears those bits under the object lock and runs only the blocks whose
 * mask meets them.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.room.adapter.RoomBindingAdaptersKt;
import app.room.adapter.RoomBindingsKt;
import app.ui.emptystate.EmptyUiState;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxDarkAppBar;
import com.jaldara.cn.alvidex.custom.BigGreenLayout;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.ReservationDetail;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;
import com.jaldara.cn.home.room.store.RoomStore;
import com.jaldara.cn.home.room.store.Tag;
import com.jaldara.cn.home.room.store.Tags;
import com.jaldara.cn.home.room.theme.ThemeType;

import java.util.List;

/**
 * Implements the click handler interface so that the two PositionClickListener instances made in
 * the constructor pass clicks back to onItemClick, each with its own numeric id.
 */
public class FragmentRoomReservationDetailBindingImpl extends FragmentRoomReservationDetailBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener dismissClickListener;
    @Nullable
    public final View.OnClickListener retryClickListener;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout settingsLayout;
    @NonNull
    public final ConstraintLayout foodAndDrinkLayout;
    /**
     * Bits 0 to 9 match the local field ids in onFieldChange, bit 10 marks a new view model and
     * bit 11 a full invalidation. Bits from 0x1000 up are set only on the local copy inside
     * executeBindings, to record which branch a derived boolean took. The -1 start value is
     * replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seventeen binding slots in all; slot 2 holds three included layouts whose bindings go to
        // slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"layout_room_store_info", "layout_room_settings_and_service", "layout_room_food_and_drink"}, new int[]{9, 10, 11}, new int[]{R.layout.layout_room_store_info, R.layout.layout_room_settings_and_service, R.layout.layout_room_food_and_drink});
        // Views that have ids but no binding expressions are mapped to slots 12 to 16 so that
        // mapBindings still puts them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.room_customer_service, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
    }

    public FragmentRoomReservationDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-element array indexed as set up in
        // the static block; the three-argument constructor then casts each slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean flag = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((RoomReservationDetailViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change flagged while this pass runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomReservationDetailViewModel viewModel = this.mViewModel;
        boolean reservationReady = true;
        LiveData<Boolean> isLoading = null;
        Boolean isLoadingValue = null;
        boolean isWholeLoadingVisible = false;
        boolean agreementCheckedBooleanValue = false;
        boolean hasFetchError = false;
        boolean settingsVisible = false;
        Integer themeType = null;
        boolean orderMissing = false;
        LiveData<ReservationDetail> reservationDetail = null;
        ReservationDetail reservationDetailValue = null;
        RoomStore roomStore = null;
        RoomOrder checkOrder = null;
        EmptyUiState emptyViewUIState = null;
        boolean isCoreStore = false;
        List<String> bannersArray = null;
        String storeType = null;
        boolean hasFoodAndDrink = false;
        boolean isFeatureTagsAndHasFeatures = false;

        // 0xf5d covers every LiveData bit plus bits 10 and 11. Bits 1, 5 and 7, set when an
        // included binding changes, are in no mask here, so those changes only reach the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0xf5dL) != 0L) {
            // 0xc01 means loading, view model or full invalidation.
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                // Registering under local field 0 makes later value changes call onFieldChange
                // with id 0; registering null drops any earlier observation in that slot.
                this.updateLiveDataRegistration(0, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.getValue();
                }
                // safeUnbox turns a null Boolean, such as a LiveData with no value yet, into
                // false.
                isWholeLoadingVisible = ViewDataBinding.safeUnbox(isLoadingValue);
            }
            // 0xf4c masks every input of the action button's enabled state: the agreement,
            // packages, sites, times and detail LiveData plus bits 10 and 11.
            if ((dirtyFlags & 0xf4cL) != 0L) {
                LiveData<Boolean> agreementChecked;
                if (viewModel != null) {
                    agreementChecked = viewModel.getAgreementCheckedLiveData();
                } else {
                    agreementChecked = null;
                }
                this.updateLiveDataRegistration(2, agreementChecked);
                agreementCheckedBooleanValue = ViewDataBinding.safeUnbox(agreementChecked != null ? agreementChecked.getValue() : null);
                // The branch taken is recorded as bit 0x800000 (checked) or 0x400000, so later
                // steps can test it without reading the LiveData again.
                if ((dirtyFlags & 0xf4cL) != 0L) {
                    if (agreementCheckedBooleanValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0xc11 includes the loading bit because the empty view's visibility, applied under
            // the same mask, combines the fetch error with the loading state; a change in loading
            // alone re-evaluates both.
            if ((dirtyFlags & 0xc11L) != 0L) {
                LiveData<Boolean> fetchError;
                if (viewModel != null) {
                    fetchError = viewModel.getFetchError();
                } else {
                    fetchError = null;
                }
                this.updateLiveDataRegistration(4, fetchError);
                hasFetchError = ViewDataBinding.safeUnbox(fetchError != null ? fetchError.getValue() : null);
                if ((dirtyFlags & 0xc11L) != 0L) {
                    if (hasFetchError) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // isDataLoaded is a plain getter with no observer, so the settings layout is
            // re-evaluated only when the fetch error, the view model or a full invalidation is
            // flagged.
            if ((dirtyFlags & 0xc10L) != 0L) {
                if (viewModel != null) {
                    settingsVisible = viewModel.isDataLoaded();
                } else {
                    settingsVisible = false;
                }
                if ((dirtyFlags & 0xc10L) != 0L) {
                    if (settingsVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Theme, order and empty state are plain getters read only when the view model is set
            // or everything is invalidated; a change in them alone does not cause a rebind.
            if ((dirtyFlags & 0xc00L) != 0L) {
                if (viewModel != null) {
                    themeType = viewModel.getThemeType();
                    checkOrder = viewModel.getOrder();
                    emptyViewUIState = viewModel.getLoadDataErrorUIState();
                }
                // A null order, including the case where the view model is null, counts as missing
                // and is recorded as bit 0x2000000.
                orderMissing = (checkOrder == null);
                if ((dirtyFlags & 0xc00L) != 0L) {
                    if (orderMissing) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Store data comes from the reservation detail LiveData; a null detail, store or tags
            // leaves the banner, logo and tag values at false or null.
            if ((dirtyFlags & 0xe00L) != 0L) {
                if (viewModel != null) {
                    reservationDetail = viewModel.getReservationDetailLiveData();
                }
                this.updateLiveDataRegistration(9, reservationDetail);
                if (reservationDetail != null) {
                    reservationDetailValue = reservationDetail.getValue();
                }
                if (reservationDetailValue != null) {
                    roomStore = reservationDetailValue.getStore();
                }
                Tags tags = null;
                if (roomStore != null) {
                    isCoreStore = roomStore.isCoreStore();
                    bannersArray = roomStore.getBanners();
                    storeType = roomStore.getStoreType();
                    tags = roomStore.getTags();
                }
                List<Tag> foodAndDrink = null;
                if (tags != null) {
                    isFeatureTagsAndHasFeatures = tags.hasFeatureTags();
                    foodAndDrink = tags.getDrinkAndFood();
                }
                // A null or empty food and drink list gives false; a list of two tags gives 2 > 0,
                // so true.
                hasFoodAndDrink = (foodAndDrink != null ? foodAndDrink.size() : 0) > 0;
            }
        }
        // Content shows only when the order is missing and the theme type equals ROOM_RESERVATION;
        // a null theme type unboxes to 0 before the comparison.
        boolean isContentVisible = (dirtyFlags & 0x2000000L) != 0L
                && ViewDataBinding.safeUnbox(themeType) == ThemeType.ROOM_RESERVATION.getType();
        // The settings layout needs loaded data and no fetch error; the fetch error is always
        // evaluated whenever this mask is, since 0xc11 contains 0xc10.
        boolean isSettingsLayoutVisible = (dirtyFlags & 0x8000L) != 0L ? !hasFetchError : false;
        boolean emptyViewScreenVisible;
        boolean packagesReady;
        // 0x8800000 means the fetch error is true or the agreement is checked; each half below
        // runs only when its own branch bit was set.
        if ((dirtyFlags & 0x8800000L) != 0L) {
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                this.updateLiveDataRegistration(0, isLoading);
                // Loading is read again because the first read only happens under 0xc01. For
                // example, error true and loading false shows the empty screen, while error true
                // and loading true hides it.
                isWholeLoadingVisible = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : isLoadingValue);
                emptyViewScreenVisible = !isWholeLoadingVisible;
            } else {
                emptyViewScreenVisible = false;
            }
            // The packages LiveData is read and observed only while the agreement is checked.
            if ((dirtyFlags & 0x800000L) != 0L) {
                LiveData<Boolean> packagesEmpty;
                if (viewModel != null) {
                    packagesEmpty = viewModel.getPackagesEmpty();
                } else {
                    packagesEmpty = null;
                }
                this.updateLiveDataRegistration(3, packagesEmpty);
                packagesReady = !ViewDataBinding.safeUnbox(packagesEmpty != null ? packagesEmpty.getValue() : null);
            } else {
                packagesReady = false;
            }
        } else {
            emptyViewScreenVisible = false;
            packagesReady = false;
        }
        // Clears the settings result when its inputs were not evaluated in this pass or the data
        // is not loaded.
        if ((dirtyFlags & 0xc10L) == 0L || !settingsVisible) {
            isSettingsLayoutVisible = false;
        }
        // The action button is enabled only when every condition of the chain below holds.
        if ((dirtyFlags & 0xf4cL) != 0L) {
            // An unchecked agreement forces packagesReady to false; the outcome is recorded as bit
            // 0x2000 or 0x1000 for the times step.
            if (!agreementCheckedBooleanValue) {
                packagesReady = false;
            }
            if ((dirtyFlags & 0xf4cL) != 0L) {
                if (packagesReady) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            packagesReady = false;
        }
        // Keeps content visibility only when the order inputs were evaluated and the order is
        // missing.
        if ((dirtyFlags & 0xc00L) == 0L || !orderMissing) {
            isContentVisible = false;
        }
        // The empty screen needs a fetch error evaluated as true in this pass.
        if ((dirtyFlags & 0xc11L) == 0L || !hasFetchError) {
            emptyViewScreenVisible = false;
        }
        boolean timesReady;
        // Times are read only when packages were ready, so each LiveData in the chain is fetched
        // and observed only while the previous link holds.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData<Boolean> timesEmpty;
            if (viewModel != null) {
                timesEmpty = viewModel.getTimesEmpty();
            } else {
                timesEmpty = null;
            }
            this.updateLiveDataRegistration(8, timesEmpty);
            timesReady = !ViewDataBinding.safeUnbox(timesEmpty != null ? timesEmpty.getValue() : null);
        } else {
            timesReady = false;
        }
        if ((dirtyFlags & 0xf4cL) != 0L) {
            if (!packagesReady) {
                timesReady = false;
            }
            if ((dirtyFlags & 0xf4cL) != 0L) {
                if (timesReady) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            timesReady = false;
        }
        boolean detailRoomReservation;
        // The detail is read again because the earlier read runs only under 0xe00;
        // isRoomReservation decides whether the sites check applies.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                reservationDetail = viewModel.getReservationDetailLiveData();
            }
            this.updateLiveDataRegistration(9, reservationDetail);
            if (reservationDetail != null) {
                reservationDetailValue = reservationDetail.getValue();
            }
            if (reservationDetailValue != null) {
                detailRoomReservation = reservationDetailValue.isRoomReservation();
            } else {
                detailRoomReservation = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (detailRoomReservation) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            detailRoomReservation = false;
        }
        boolean sitesReady;
        // Sites are checked only for a room reservation, recorded by bit 0x80000.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData<Boolean> sitesEmpty;
            if (viewModel != null) {
                sitesEmpty = viewModel.getSitesEmpty();
            } else {
                sitesEmpty = null;
            }
            this.updateLiveDataRegistration(6, sitesEmpty);
            sitesReady = !ViewDataBinding.safeUnbox(sitesEmpty != null ? sitesEmpty.getValue() : null);
        } else {
            sitesReady = false;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (!detailRoomReservation) {
                sitesReady = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (sitesReady) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            sitesReady = false;
        }
        // A reservation that is not a room reservation passes without a sites check: when sites
        // were not ready (bit 0x10000), this is true exactly when the detail is not a room
        // reservation.
        boolean notRoomReservation = (dirtyFlags & 0x10000L) != 0L ? !detailRoomReservation : false;
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (!sitesReady) {
                reservationReady = notRoomReservation;
            }
        } else {
            reservationReady = false;
        }
        // Worked example: agreement checked, packages and times not empty and a non-room
        // reservation gives true. The same inputs with a room reservation and empty sites give
        // false, and any earlier link being false gives false.
        boolean enabled = (dirtyFlags & 0xf4cL) != 0L && timesReady ? reservationReady : false;
        if ((dirtyFlags & 0xc01L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.loadingView, isWholeLoadingVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.contentLayout, isContentVisible);
            // The empty view's content comes from the view model's error UI state, while its
            // visibility is set separately under 0xc11.
            this.emptyView.setEmptyUIState(emptyViewUIState);
            AppCompatButton appCompatButton = this.actionButton;
            // The button text depends on both the order and the theme type.
            RoomBindingAdaptersKt.setConfirmButtonText(appCompatButton, checkOrder, themeType);
            // The included bindings get the same view model so that their own expressions can use
            // it.
            this.headerSection.setViewModel(viewModel);
            this.storeInfoLayout.setViewModel(viewModel);
            this.bottomSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc11L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.emptyView, emptyViewScreenVisible);
        }
        // Bit 11 is set only by invalidateAll, so the listeners, which are final fields, are
        // attached on a full invalidation and not on ordinary data changes.
        if ((dirtyFlags & 2048) != 0) {
            this.emptyView.setButtonClick(this.retryClickListener);
            // The action button uses listener id 1, which calls emitDismiss, while the empty
            // view's button uses id 2, which fetches the detail again.
            this.actionButton.setOnClickListener(this.dismissClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.settingsLayout, isSettingsLayoutVisible);
        }
        if ((dirtyFlags & 0xf4cL) != 0L) {
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // The banner image shows only for core stores, and its logo is chosen from the store
            // type.
            ViewExtensionsKt.setViewVisible(this.bannerImage, isCoreStore);
            RoomBindingsKt.setStoreTypeLogo(this.bannerImage, storeType);
            // Each included section's root shows only when its tag data exists: food and drink
            // tags for one, feature tags for the other.
            ViewExtensionsKt.setViewVisible(this.headerSection.getRoot(), hasFoodAndDrink);
            CarouselViewPager carouselViewPager = this.carouselPager;
            // The default_store drawable is passed for the carousel along with the banner list,
            // which may be null.
            RoomBindingAdaptersKt.setupCarousel(carouselViewPager, bannersArray, CarouselViewPager.CornerType.RECT, AppCompatResources.getDrawable(carouselViewPager.getContext(), R.drawable.default_store), null);
            this.storeInfoLayout.setStore(roomStore);
            ViewExtensionsKt.setViewVisible(this.bottomSection.getRoot(), isFeatureTagsAndHasFeatures);
        }
        // Included bindings are flushed at the end of every pass so their own pending changes are
        // applied along with this one.
        ViewDataBinding.executeBindingsOn(this.storeInfoLayout);
        ViewDataBinding.executeBindingsOn(this.bottomSection);
        ViewDataBinding.executeBindingsOn(this.headerSection);
    }

    @Override
    public void setViewModel(@Nullable RoomReservationDetailViewModel viewModel) {
        // The field is written before bit 10 is flagged, so a pass started by requestRebind reads
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included binding also counts, since executeBindings flushes them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2048 instead of OR-ing replaces other pending bits; bit 11 is in every
            // mask, so the next pass recomputes every block.
            this.mDirtyFlags = 2048;
        }
        storeInfoLayout.invalidateAll();
        bottomSection.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateLiveDataRegistration and also the
        // bit positions set in mDirtyFlags; a true return tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeBottomSection((RoomReservationDetailBinding4) object, fieldId);
            case 2:
                return this.onChangeAgreementChecked((LiveData<Boolean>) object, fieldId);
            case 3:
                return this.onChangePackagesEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return this.onChangeFetchError((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return this.onChangeHeaderSection((RoomReservationDetailBinding) object, fieldId);
            case 6:
                return this.onChangeSitesEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return this.onChangeFooterSection((RoomReservationDetailBinding6) object, fieldId);
            case 8:
                return this.onChangeTimesEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return this.onChangeReservationDetail((LiveData<ReservationDetail>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderSection(RoomReservationDetailBinding headerSection, int fieldId) {
        // Only BR._all, the id used for a whole-object change, sets bit 5; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterSection(RoomReservationDetailBinding6 footerSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBottomSection(RoomReservationDetailBinding4 bottomSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimesEmpty(MutableLiveData<Boolean> timesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgreementChecked(LiveData<Boolean> agreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFetchError(MutableLiveData<Boolean> fetchError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePackagesEmpty(MutableLiveData<Boolean> packagesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReservationDetail(LiveData<ReservationDetail> reservationDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 512 is in both 0xe00 and 0xf4c, so a new detail refreshes the store sections
                // and the action button's enabled state.
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSitesEmpty(MutableLiveData<Boolean> sitesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.storeInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 calls emitDismiss and id 2 calls fetchReservationDetail; with no view model, or
        // with any other id, nothing happens.
        boolean retry;

        switch (id) {
            case 1:
                retry = this.mViewModel != null;

                if (retry) {
                    this.mViewModel.emitDismiss();
                }
                break;

            case 2:
                retry = this.mViewModel != null;

                if (retry) {
                    this.mViewModel.fetchReservationDetail();
                }
                break;
        }
    }

    public FragmentRoomReservationDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Ten local fields match onFieldChange cases 0 to 9; each slot is cast to the view or
        // binding type the base class expects.
        super(component, root, 10, (SbuxDarkAppBar) bindings[16], (ConstraintLayout) bindings[14], (StarLoadingView) bindings[7],
                (LinearLayout) bindings[5], (SbuxEmptyView) bindings[8], (AppCompatButton) bindings[6], (BigGreenLayout) bindings[15],
                (NestedScrollView) bindings[12], (Space) bindings[13], (SbuxImageView) bindings[4], (RoomReservationDetailBinding) bindings[11],
                (CarouselViewPager) bindings[3], (RoomReservationDetailBinding6) bindings[9], (RoomReservationDetailBinding4) bindings[10]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.loadingView.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsLayout = (ConstraintLayout) bindings[1];
        this.settingsLayout.setTag(null);
        this.foodAndDrinkLayout = (ConstraintLayout) bindings[2];
        this.foodAndDrinkLayout.setTag(null);
        this.actionButton.setTag(null);
        this.bannerImage.setTag(null);
        this.carouselPager.setTag(null);
        this.setRootTag(root);
        // The listeners are created before invalidateAll so the first pass, run under bit 11, can
        // attach them.
        this.dismissClickListener = new PositionClickListener(this, 1);
        this.retryClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
}
