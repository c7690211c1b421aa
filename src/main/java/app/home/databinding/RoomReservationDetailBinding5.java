/*
 * Binds the room reservation detail screen to a RoomReservationDetailViewModel, together with two
 * included selector bindings that follow this binding's view model, lifecycle owner, invalidation
 * and pending state. Three view-model LiveData values drive it: the sites-empty flag in slot 0,
 * the ReservationDetail in slot 1 and the packages-empty flag in slot 4. executeBindings snapshots
 * the dirty bits, reads the changed sources and adds derived bits for the branches it picks. It
 * then sets the visibility of the option container, detail list, tips, option list, header and
 * footer, sets the title and carousel, and finally flushes both included bindings.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.RoomBindingAdaptersKt;
import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.data.models.ReservationDetail;
import com.jaldara.cn.home.room.data.models.RoomSite;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class RoomReservationDetailBinding5 extends RoomReservationOptionBinding  {

    /**
     * Index 0, the root, hosts the two included selector layouts at binding indices 9 and 10, out
     * of 16 mapped views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[]{"layout_room_reservation_people_and_time_selector", "layout_seat_reservation_people_and_time_selector"},
            new int[]{9, 10},
            new int[]{R.layout.layout_room_reservation_people_and_time_selector,
                          R.layout.layout_seat_reservation_people_and_time_selector});
        // Views 11 to 15 are found by id only and carry no expressions, so the constructor leaves
        // their tags in place.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvSiteName, 11);
        VIEW_IDS.put(R.id.tvSiteMaxNumber, 12);
        VIEW_IDS.put(R.id.tvSiteDescription, 13);
        VIEW_IDS.put(R.id.packageSelector, 14);
        VIEW_IDS.put(R.id.line2, 15);
    }


    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTipFirst;
    @NonNull
    public final TextView tvTipSecond;
    /**
     * Input bits: 0x1 sites empty, 0x2 reservation detail, 0x4 and 0x8 the included selectors,
     * 0x10 packages empty, 0x20 view model, 0x40 full invalidation. executeBindings adds the
     * derived bits 0x80 to 0x1000 to its local copy only.
     */
    public long dirtyFlags = -1L;

    public RoomReservationDetailBinding5(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean errorTrap = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomReservationDetailViewModel)variable);
        }
        else {
            errorTrap = false;
        }
        return errorTrap;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RoomReservationDetailViewModel viewModel = this.mViewModel;
        // Starts true and is only ever cleared below, so the option container shows only when no
        // condition turns it off.
        boolean showOptionContainer = true;
        boolean isSingleSite2;
        boolean isSingleSite3;
        LiveData<ReservationDetail> reservationDetail;
        ReservationDetail reservationDetail2;
        String titleString;
        boolean isSingleSite4;
        boolean tipVisible;
        boolean optionRecyclerVisible;
        boolean isRoom;
        List<String> pictures;
        // 0x73 holds every input a value here depends on. Without any of them, all values keep
        // their defaults, every later mask is skipped, and only the included bindings are flushed.
        if ((dirtyFlags & 0x73L) != 0x0L) {
            if ((dirtyFlags & 0x63L) != 0x0L) {
                final LiveData isSingleSite;
                if (viewModel != null) {
                    isSingleSite = viewModel.getSitesEmpty();
                }
                else {
                    isSingleSite = null;
                }
                this.updateLiveDataRegistration(0, isSingleSite);
                // A missing or null value unboxes to false, which counts as sites being present.
                isSingleSite2 = ViewDataBinding.safeUnbox(isSingleSite != null ? (Boolean)isSingleSite.getValue() : null);
                isSingleSite3 = !isSingleSite2;
                // Records the branch taken. Sites present adds 0x400 and 0x1000, which ask for the
                // site-count check below; sites empty adds 0x200 and 0x800.
                if ((dirtyFlags & 0x63L) != 0x0L) {
                    if (isSingleSite3) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
            }
            else {
                isSingleSite2 = false;
                isSingleSite3 = false;
            }
            // 0x62 means detail, view model or full invalidation; the isRoom branch bits 0x80 and
            // 0x100 go only into the local copy.
            if ((dirtyFlags & 0x62L) != 0x0L) {
                if (viewModel != null) {
                    reservationDetail = viewModel.getReservationDetailLiveData();
                }
                else {
                    reservationDetail = null;
                }
                this.updateLiveDataRegistration(1, reservationDetail);
                if (reservationDetail != null) {
                    reservationDetail2 = reservationDetail.getValue();
                }
                else {
                    reservationDetail2 = null;
                }
                if (reservationDetail2 != null) {
                    // isRoom picks the package title over the ticket title and shows the option
                    // list and the header; when it is false, the footer shows instead.
                    isRoom = reservationDetail2.isRoomReservation();
                    pictures = reservationDetail2.getSingleSitePictures();
                }
                else {
                    isRoom = false;
                    pictures = null;
                }
                if ((dirtyFlags & 0x62L) != 0x0L) {
                    if (isRoom) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                titleString = this.titleText.getResources().getString(isRoom ? R.string.room_reservation_select_package_title : R.string.room_reservation_select_ticket_title);
                isSingleSite4 = !isRoom;
            }
            else {
                titleString = null;
                reservationDetail = null;
                isSingleSite4 = false;
                reservationDetail2 = null;
                isRoom = false;
                pictures = null;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                final LiveData showTip;
                if (viewModel != null) {
                    showTip = viewModel.getPackagesEmpty();
                }
                else {
                    showTip = null;
                }
                this.updateLiveDataRegistration(4, showTip);
                // Packages empty shows the second tip and hides the option recycler; a null value
                // counts as packages existing.
                tipVisible = ViewDataBinding.safeUnbox(showTip != null ? (Boolean)showTip.getValue() : null);
                optionRecyclerVisible = ViewDataBinding.safeUnbox(!tipVisible);
            }
            else {
                tipVisible = false;
                optionRecyclerVisible = false;
            }
        }
        else {
            titleString = null;
            tipVisible = false;
            optionRecyclerVisible = false;
            reservationDetail = null;
            isSingleSite4 = false;
            isRoom = false;
            isSingleSite2 = false;
            isSingleSite3 = false;
            reservationDetail2 = null;
            pictures = null;
        }
        boolean showDetailRecycler;
        // Site count is only needed when one of the branches picked above (0x400 / 0x1000) is pending
        if ((dirtyFlags & 0x1400L) != 0x0L) {
            // When only bit 0x1 changed, the detail was not read above, so it is fetched again
            // here and slot 1 is registered to the same source.
            if (viewModel != null) {
                reservationDetail = viewModel.getReservationDetailLiveData();
            }
            this.updateLiveDataRegistration(1, reservationDetail);
            if (reservationDetail != null) {
                reservationDetail2 = reservationDetail.getValue();
            }
            List<RoomSite> sites;
            if (reservationDetail2 != null) {
                sites = reservationDetail2.getSites();
            }
            else {
                sites = null;
            }
            int len;
            if (sites != null) {
                len = sites.size();
            }
            else {
                len = 0;
            }
            // With sites present, a count other than one shows the detail list, and exactly one
            // shows the option container instead. For example, 3 sites give a visible list and a
            // hidden container, and 1 site gives the reverse.
            showDetailRecycler = ((dirtyFlags & 0x400L) != 0x0L && len != 1);
            if ((dirtyFlags & 0x1000L) == 0x0L || len != 1) {
                showOptionContainer = false;
            }
        }
        else {
            showDetailRecycler = false;
            showOptionContainer = false;
        }
        // A true sites-empty flag overrides the count and hides both views. When no 0x63 bit is
        // set, both are forced false, but then they are not applied either.
        if ((dirtyFlags & 0x63L) != 0x0L) {
            if (!isSingleSite3) {
                showDetailRecycler = false;
            }
            if (!isSingleSite3) {
                showOptionContainer = false;
            }
        }
        else {
            showDetailRecycler = false;
            showOptionContainer = false;
        }
        if ((dirtyFlags & 0x63L) != 0x0L) {
            ViewExtensionsKt.setViewVisible(this.optionContainer, showOptionContainer);
            ViewExtensionsKt.setViewVisible(this.detailRecycler, showDetailRecycler);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            ViewExtensionsKt.setViewVisible(this.optionList, isRoom);
            ViewExtensionsKt.setViewVisible(this.headerBinding.getRoot(), isRoom);
            ViewExtensionsKt.setViewVisible(this.footerBinding.getRoot(), isSingleSite4);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            final CarouselViewPager pager = this.themePager;
            // The picture list, which may be null, goes to setupCarousel together with round
            // corners and the default_site drawable.
            RoomBindingAdaptersKt.setupCarousel(pager, pictures, CarouselViewPager.CornerType.ROUND, androidx.appcompat.content.res.AppCompatResources.getDrawable(pager.getContext(), R.drawable.default_site), null);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            // tvTipFirst is visible exactly when the sites-empty flag is true.
            ViewExtensionsKt.setViewVisible(this.tvTipFirst, isSingleSite2);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            ViewExtensionsKt.setViewVisible(this.tvTipSecond, tipVisible);
            ViewExtensionsKt.setViewVisible(this.optionRecycler, optionRecyclerVisible);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            // Both included bindings receive the same view model after a view-model change or a
            // full invalidation.
            this.headerBinding.setViewModel(viewModel);
            this.footerBinding.setViewModel(viewModel);
        }
        // Runs on every pass whatever the dirty bits are, so changes pending in the included
        // layouts are applied in the same pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.headerBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.footerBinding);
    }

    @Override
    public void setViewModel(@Nullable final RoomReservationDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every input mask in executeBindings, so a new view model refreshes
            // all views and is passed on to both included bindings.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a change whose field id is BR.all marks the binding dirty. Any other field
     * id is ignored and reported as unhandled.
     */
    public final boolean onChangePeopleSelector(final RoomReservationDetailContentBinding peopleSelector, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same rule as onChangePeopleSelector and sets bit 0x4.
     */
    public final boolean onChangeSeatSelector(final RoomReservationDetailBinding8 seatSelector, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 4, the packages-empty LiveData; bit 0x10 refreshes the second tip and the
     * option recycler.
     */
    public final boolean onChangeTipVisibility(final MutableLiveData<Boolean> showTip, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 1, the ReservationDetail; bit 0x2 refreshes the title, carousel, option
     * list, header, footer and the site-count visibility.
     */
    public final boolean onChangeReservationDetail(final LiveData<ReservationDetail> reservationDetail, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 0, the sites-empty LiveData; bit 0x1 refreshes the first tip and the
     * visibility of the container and the detail list.
     */
    public final boolean onChangeSingleSiteFlag(final MutableLiveData<Boolean> isSingleSite, final int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either included binding has changes not yet
        // applied.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every input mask includes. The included bindings are invalidated
            // too, so the next pass redraws them in full.
            this.dirtyFlags = 64L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case casts the object to the type its slot holds; slots 0, 1 and 4 match the
        // registrations in executeBindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeTipVisibility((MutableLiveData<Boolean>)object, fieldId);
            }
            case 3: {
                return this.onChangePeopleSelector((RoomReservationDetailContentBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeSeatSelector((RoomReservationDetailBinding8)object, fieldId);
            }
            case 1: {
                return this.onChangeReservationDetail((LiveData<ReservationDetail>)object, fieldId);
            }
            case 0: {
                return this.onChangeSingleSiteFlag((MutableLiveData<Boolean>)object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public RoomReservationDetailBinding5(final DataBindingComponent component, final View view, final Object[] array) {
        // 5 is the number of observable slots. The array entries fill the superclass fields by
        // position, including the included bindings at 9 and 10.
        super(component, view, 5, (SbuxDivider)array[15], (ConstraintLayout)array[2], (LinearLayout)array[1], (ConstraintLayout)array[14], (RoomReservationDetailContentBinding)array[9], (RecyclerView)array[7], (RecyclerView)array[4], (RoomReservationDetailBinding8)array[10], (TextView)array[6], (TextView)array[13], (TextView)array[12], (TextView)array[11], (CarouselViewPager)array[3]);
        this.optionContainer.setTag((Object)null);
        this.optionList.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)((Object[])array)[0]).setTag((Object)null);
        // tvTipFirst and tvTipSecond belong to this class rather than the superclass and come from
        // indices 5 and 8.
        this.tvTipFirst = (TextView)((Object[])array)[5];
        this.tvTipFirst.setTag((Object)null);
        this.tvTipSecond = (TextView)((Object[])array)[8];
        this.tvTipSecond.setTag((Object)null);
        this.optionRecycler.setTag((Object)null);
        this.detailRecycler.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.themePager.setTag((Object)null);
        this.setRootTag(view);
        // Sets bit 0x40 and invalidates both included bindings, so the first pass binds
        // everything.
        this.invalidateAll();
    }
}
