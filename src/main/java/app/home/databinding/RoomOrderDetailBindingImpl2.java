/*
 * Binds a room order and its detail view model to the views of an order-detail card. Each setter
 * and each LiveData callback ORs its own bit into a shared dirty mask and asks for a rebind.
 * executeBindings then takes and clears that mask, computes display values only for the inputs
 * whose bits are set, and pushes them to the views. The view model's order LiveData and
 * header-info LiveData are observed under local field ids 0 and 1, and onFieldChange sends their
 * changes to the matching callback. The constructor captures the inflated views and invalidates
 * everything, so the first pass evaluates every input.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.room.adapter.OrderTextBindingsKt;
import o.x.a.m0.n.h.order.InvitationHelper;
import app.blur.ViewExtensionsKt;
import app.util3.DimensionUtils;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.Invitation;
import com.jaldara.cn.home.room.data.models.OrderStatus;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The generated superclass holds most view fields plus mOrder and mViewModel. This class adds the
 * seven views it declares itself and all of the binding logic.
 */
public class RoomOrderDetailBindingImpl2 extends RoomOrderDetailBinding7 {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 24 to 29 of the bindings array, so mapBindings can place these
     * views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_name_container, 24);
        sViewsWithIds.put(R.id.contact_store, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.order_reservation_time, 27);
        sViewsWithIds.put(R.id.order_reservation_person_number, 28);
        sViewsWithIds.put(R.id.voucher_code, 29);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardContainer;
    @NonNull
    public final android.widget.TextView siteNameText;
    @NonNull
    public final android.widget.TextView packageNameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatarContainer;
    @NonNull
    public final android.widget.TextView ticketInfoText;
    @NonNull
    public final android.widget.TextView eventTimeText;
    @NonNull
    public final android.widget.TextView totalPersonText;

    public RoomOrderDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 30 slots, which covers indexes 0 to 29 used by the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public RoomOrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches the two LiveData
        // registrations at ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[26]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (com.jaldara.cn.alvidex.custom.EllipsizingTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.jaldara.cn.home.room.widget.viewpager.RoomOrderViewPager) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.shareOrder.setTag(null);
        this.inviteFriends.setTag(null);
        this.invitation.setTag(null);
        this.dividerBottom.setTag(null);
        // The fields declared in this class are taken from slots 0, 11, 13, 17, 6, 8 and 9.
        this.cardContainer = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardContainer.setTag(null);
        this.siteNameText = (android.widget.TextView) bindings[11];
        this.siteNameText.setTag(null);
        this.packageNameText = (android.widget.TextView) bindings[13];
        this.packageNameText.setTag(null);
        this.avatarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.avatarContainer.setTag(null);
        this.ticketInfoText = (android.widget.TextView) bindings[6];
        this.ticketInfoText.setTag(null);
        this.eventTimeText = (android.widget.TextView) bindings[8];
        this.eventTimeText.setTag(null);
        this.totalPersonText = (android.widget.TextView) bindings[9];
        this.totalPersonText.setTag(null);
        this.textStatus.setTag(null);
        this.textTime.setTag(null);
        this.textDate.setTag(null);
        this.tvModifyOrder.setTag(null);
        this.activityDetail.setTag(null);
        this.textDescription.setTag(null);
        this.ticketName.setTag(null);
        this.textSubtitle.setTag(null);
        this.textFooter.setTag(null);
        this.footerLayout.setTag(null);
        // invalidateAll sets the initial bit 0x10 in place of the all-ones starting value and
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order and viewModel variable ids are accepted. Any other id leaves state
        // untouched and returns false.
        if (BR.order == variableId) {
            setOrder((com.jaldara.cn.home.room.data.models.RoomOrder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.home.room.data.models.RoomOrder Order) {
        // The field is written before the bit is raised, so the next executeBindings reads the new
        // order.
        this.mOrder = Order;
        // The lock is the same monitor that executeBindings and hasPendingBindings use for
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel ViewModel) {
        // Bit 0x8 is part of both LiveData masks (0x19 and 0x1a), so a new view model makes both
        // LiveData values be fetched and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A setter that runs during the pass raises
        // a fresh bit and gets its own rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomOrder order = this.mOrder;
        RoomOrderDetailViewModel viewModel = this.mViewModel;
        // 0x14 is the explicit order bit 0x4 plus the initial bit 0x10.
        long orderDirty = dirtyFlags & 0x14L;
        long cipActivityFlag = 0x800000L;
        boolean cipActivity;
        Integer status;
        boolean modifiable;
        String refreshIntervalText;
        boolean notPayBusinessA;
        String totalPersonString;
        boolean notRoomReservation;
        int cipMargin;
        int ticketVisibility;
        String attendeesText;
        String storeAddress;
        String storeName;
        String eventEndTime;
        String eventBeginTime;
        String siteName;
        String packageName;
        boolean waitingForParticipate;
        // Every value taken from the explicit order is computed only here. When the order is not
        // dirty, the views that use these values are skipped as well.
        if (orderDirty != 0L) {
            Integer notPayBusinessAStatus = OrderStatus.NOT_PAY_BUSINESS_A.getStatus();
            Boolean orderModifiable;
            Integer refreshInterval;
            boolean roomReservation;
            Invitation invitation;
            Integer totalPersonNum;
            // A null order gives false flags and null texts and numbers.
            if (order != null) {
                waitingForParticipate = order.isWaitingForParticipate();
                orderModifiable = order.getModifiable();
                refreshInterval = order.getRefreshInterval();
                status = order.getStatus();
                totalPersonNum = order.getTotalPersonNum();
                storeAddress = order.getStoreAddress();
                storeName = order.getStoreName();
                roomReservation = order.isRoomReservation();
                eventEndTime = order.getEventEndTime();
                eventBeginTime = order.getEventBeginTime();
                invitation = order.getInvitation();
                siteName = order.getSiteName();
                cipActivity = order.isCipActivity();
                packageName = order.getPackageName();
            } else {
                waitingForParticipate = false;
                roomReservation = false;
                cipActivity = false;
                status = null;
                totalPersonNum = null;
                orderModifiable = null;
                refreshInterval = null;
                storeAddress = null;
                storeName = null;
                eventEndTime = null;
                eventBeginTime = null;
                invitation = null;
                siteName = null;
                packageName = null;
            }
            // Marker bits that record which CIP branch was taken are added to the local copy only.
            // They are never written back to mDirtyFlags.
            if (orderDirty != 0L) {
                if (cipActivity) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L | 0x800000L;
                }
            }
            // safeUnbox turns a null modifiable flag into false.
            modifiable = ViewDataBinding.safeUnbox(orderModifiable);
            refreshIntervalText = textDate.getResources().getString(R.string.room_order_detail_voucher_refresh_interval, refreshInterval);
            notPayBusinessA = status == notPayBusinessAStatus;
            totalPersonString = totalPersonText.getResources().getString(R.string.room_order_detail_total_person, totalPersonNum);
            notRoomReservation = !roomReservation;
            // The top margin for the invitation view and bottom divider is 32dp for CIP orders and
            // 16dp otherwise, converted to pixels.
            cipMargin = DimensionUtils.dpToPx(cipActivity ? 32 : 16);
            // INVISIBLE hides shareOrder and ticketInfoText but keeps their space in the layout.
            ticketVisibility = cipActivity ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= modifiable ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (notPayBusinessA) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            List<String> invitationAvatars;
            if (invitation != null) {
                invitationAvatars = invitation.getAttendeeAvatars();
            } else {
                invitationAvatars = null;
            }
            // The attendee count is the size of the avatar list, or 0 when the invitation or list
            // is null. For example, three avatars put 3 into the attendees description shown in
            // titleText.
            int attendeeCount = invitationAvatars != null ? invitationAvatars.size() : 0;
            attendeesText = this.titleText.getResources()
                    .getString(R.string.room_order_detail_attendees_description, Integer.valueOf(attendeeCount));
        } else {
            attendeesText = null;
            status = null;
            totalPersonString = null;
            refreshIntervalText = null;
            storeAddress = null;
            storeName = null;
            eventEndTime = null;
            eventBeginTime = null;
            siteName = null;
            packageName = null;
            notPayBusinessA = false;
            modifiable = false;
            notRoomReservation = false;
            cipMargin = 0;
            ticketVisibility = View.VISIBLE;
            waitingForParticipate = false;
            cipActivity = false;
        }
        String reservationText;
        boolean isCreator;
        Integer avatarCount;
        ArrayList<String> avatarUrls;
        boolean isJoinable;
        boolean isWaiting;
        boolean hasSubmitted;
        boolean showAttendees;
        int attendeesMargin;
        boolean liveRoomReservation;
        // 0x1f is any of the five input bits. When none is set, both LiveData blocks are skipped.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 means the order LiveData, the view model or the initial bit changed.
            long orderLiveDataDirty = dirtyFlags & 0x19L;
            if (orderLiveDataDirty != 0L) {
                LiveData orderLiveData;
                if (viewModel != null) {
                    orderLiveData = viewModel.getOrderLiveData();
                } else {
                    orderLiveData = null;
                }
                // Registering at id 0 makes later changes to this LiveData reach
                // onChangeOrderLiveData through onFieldChange.
                updateLiveDataRegistration(0, orderLiveData);
                RoomOrder liveOrder;
                if (orderLiveData != null) {
                    // An unset value or a null view model leaves liveOrder null. That counts as
                    // not a room reservation.
                    liveOrder = (RoomOrder) orderLiveData.getValue();
                } else {
                    liveOrder = null;
                }
                if (liveOrder != null) {
                    liveRoomReservation = liveOrder.isRoomReservation();
                } else {
                    liveRoomReservation = false;
                }
                if (orderLiveDataDirty != 0L) {
                    dirtyFlags |= liveRoomReservation ? 0x100000L : 0x80000L;
                }
                // textStatus shows the package label for room reservations and the ticket label
                // otherwise.
                if (liveRoomReservation) {
                    reservationText = textStatus.getResources().getString(R.string.room_order_detail_reservation_package);
                } else {
                    reservationText = textStatus.getResources().getString(R.string.room_order_detail_reservation_ticket);
                }
            } else {
                reservationText = null;
                liveRoomReservation = false;
            }
            // 0x1e adds the explicit order bit to the header mask. The order-triggered pass
            // therefore also recomputes showAttendees for attendeesVisible.
            if ((dirtyFlags & 0x1eL) != 0L) {
                LiveData<InvitationHelper> headerInfoLiveData;
                if (viewModel != null) {
                    headerInfoLiveData = viewModel.getHeaderInfo();
                } else {
                    headerInfoLiveData = null;
                }
                // Registering at id 1 sends header-info changes to onChangeHeaderInfo.
                updateLiveDataRegistration(1, headerInfoLiveData);
                InvitationHelper headerInfo;
                if (headerInfoLiveData != null) {
                    headerInfo = headerInfoLiveData.getValue();
                } else {
                    headerInfo = null;
                }
                // The six avatar and state values are read only when the header info, view model
                // or initial bit is set and the header info is non-null. Otherwise they fall back
                // to null and false.
                long headerInfoDirty = dirtyFlags & 0x1aL;
                if (headerInfoDirty != 0L && headerInfo != null) {
                    isCreator = headerInfo.isNonReservationWaiting();
                    isJoinable = headerInfo.isActionable();
                    avatarCount = headerInfo.getAvatarMoreBadge();
                    isWaiting = headerInfo.isPendingParticipation();
                    hasSubmitted = headerInfo.isFinishedAndShared();
                    avatarUrls = headerInfo.getDisplayAvatars();
                } else {
                    avatarCount = null;
                    avatarUrls = null;
                    isCreator = false;
                    isJoinable = false;
                    isWaiting = false;
                    hasSubmitted = false;
                }
                // showAttendees is read whenever header info exists, including on order-only
                // passes.
                if (headerInfo != null) {
                    showAttendees = headerInfo.isInvitable();
                } else {
                    showAttendees = false;
                }
                if (headerInfoDirty != 0L) {
                    dirtyFlags |= showAttendees ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1eL) != 0L) {
                    dirtyFlags |= showAttendees ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    // inviteFriends gets a 12dp top margin when attendees are invitable and none
                    // otherwise.
                    attendeesMargin = showAttendees ? DimensionUtils.dpToPx(12) : DimensionUtils.dpToPx(0);
                } else {
                    attendeesMargin = 0;
                }
            } else {
                avatarUrls = null;
                avatarCount = null;
                hasSubmitted = false;
                showAttendees = false;
                attendeesMargin = 0;
                isCreator = false;
                isWaiting = false;
                isJoinable = false;
            }
        } else {
            reservationText = null;
            avatarUrls = null;
            avatarCount = null;
            hasSubmitted = false;
            showAttendees = false;
            attendeesMargin = 0;
            isCreator = false;
            isWaiting = false;
            isJoinable = false;
            liveRoomReservation = false;
        }
        boolean showPlainTitle;
        // Marker 0x80 exists only after an order pass where the status was not NOT_PAY_BUSINESS_A.
        // A NOT_PAY_BUSINESS_B status then also selects the plain title.
        if ((dirtyFlags & 0x80L) != 0L && status == OrderStatus.NOT_PAY_BUSINESS_B.getStatus()) {
            showPlainTitle = true;
        } else {
            showPlainTitle = false;
        }
        boolean notCipActivity;
        // notCipActivity is derived only when the order is modifiable (0x10000) or attendees are
        // invitable (0x400). Its two users, canModify and attendeesVisible, each need one of those
        // to be true anyway.
        if ((dirtyFlags & 0x10400L) != 0L) {
            // The CIP flag is read again from the order, because on a pass without the order bit
            // the earlier block left it false.
            if (order != null) {
                cipActivity = order.isCipActivity();
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                long flags;
                if (cipActivity) {
                    flags = dirtyFlags | 0x1000L | 0x40000L;
                    cipActivityFlag = 0x1000000L;
                } else {
                    flags = dirtyFlags | 0x800L | 0x20000L;
                }
                // Merges the CIP markers, using cipActivityFlag for the last one.
                dirtyFlags = flags | cipActivityFlag;
            }
            notCipActivity = !cipActivity;
        } else {
            notCipActivity = false;
        }
        long orderBindDirty = dirtyFlags & 0x14L;
        int footerVisibility;
        // On an order pass, a NOT_PAY_BUSINESS_A status also forces the plain title. Any other
        // status, other than B, wraps the title in the digital certificate string.
        if (orderBindDirty != 0L) {
            if (notPayBusinessA) {
                showPlainTitle = true;
            }
            boolean canModify;
            // Modification is offered only for modifiable orders that are not CIP. Otherwise
            // textFooter is made INVISIBLE.
            if (modifiable) {
                canModify = notCipActivity;
            } else {
                canModify = false;
            }
            if (orderBindDirty != 0L) {
                if (showPlainTitle) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= canModify ? 0x4000L : 0x2000L;
            }
            footerVisibility = canModify ? View.VISIBLE : View.INVISIBLE;
        } else {
            footerVisibility = View.VISIBLE;
            showPlainTitle = false;
        }
        long headerBindDirty = dirtyFlags & 0x1eL;
        // attendees are shown only for participation-enabled, non-CIP orders
        boolean attendeesVisible = headerBindDirty != 0L && showAttendees && notCipActivity;
        long orderViewsDirty = dirtyFlags & 0x14L;
        // The whole card is clickable when the order is modifiable or is a CIP activity. This
        // applies only on order passes.
        boolean clickable = orderViewsDirty != 0L && (modifiable || cipActivity);
        String title;
        String certificateText;
        // 0x600000 is either title marker, so the raw title is read in both cases. The certificate
        // string is formatted only when marker 0x200000 was set.
        if ((dirtyFlags & 0x600000L) != 0L) {
            if (order != null) {
                title = order.getTitle();
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                certificateText = ticketName.getResources().getString(R.string.room_order_detail_digital_certificate, title);
            } else {
                certificateText = null;
            }
        } else {
            title = null;
            certificateText = null;
        }
        // ticketName gets the raw title or the certificate string depending on showPlainTitle. The
        // value is null on non-order passes, where it is not applied.
        String orderTitleText = orderViewsDirty != 0L ? showPlainTitle ? title : certificateText : null;
        // These views depend only on the explicit order and the initial bit.
        if (orderViewsDirty != 0L) {
            this.rootLayout.setClickable(clickable);
            TextViewBindingAdapter.setText(this.titleText, attendeesText);
            this.shareOrder.setVisibility(ticketVisibility);
            OrderTextBindingsKt.setTopMargin(this.invitation, cipMargin);
            OrderTextBindingsKt.setTopMargin(this.dividerBottom, cipMargin);
            TextViewBindingAdapter.setText(this.siteNameText, siteName);
            TextViewBindingAdapter.setText(this.packageNameText, packageName);
            this.ticketInfoText.setVisibility(ticketVisibility);
            // The event time text is built from the order's begin and end times together.
            OrderTextBindingsKt.setTimeRangeText(this.eventTimeText, eventBeginTime, eventEndTime);
            TextViewBindingAdapter.setText(this.totalPersonText, totalPersonString);
            TextViewBindingAdapter.setText(this.textDate, refreshIntervalText);
            TextViewBindingAdapter.setText(this.activityDetail, storeAddress);
            TextViewBindingAdapter.setText(this.textDescription, storeName);
            TextViewBindingAdapter.setText(this.ticketName, orderTitleText);
            ViewExtensionsKt.setViewVisible(this.textSubtitle, notRoomReservation);
            this.textFooter.setVisibility(footerVisibility);
            ViewExtensionsKt.setViewVisible(this.footerLayout, waitingForParticipate);
        }
        // All three attendee views share one visibility, so the title, avatar list and invite
        // button appear or hide together.
        if (headerBindDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.titleText, attendeesVisible);
            ViewExtensionsKt.setViewVisible(this.recyclerView, attendeesVisible);
            ViewExtensionsKt.setViewVisible(this.inviteFriends, attendeesVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The displayed avatar URLs and the more-badge count feed the recycler's horizontal
            // adapter, using the avatar item layout. The literal arguments are passed as they
            // stand.
            ViewExtensionsKt.setupHorizontalAdapter(this.recyclerView, avatarUrls, R.layout.room_item_horizontal_avatar, avatarCount, true, 6, null);
            OrderTextBindingsKt.setTopMargin(this.inviteFriends, attendeesMargin);
            ViewExtensionsKt.setViewVisible(this.invitation, hasSubmitted);
            ViewExtensionsKt.setViewVisible(this.dividerBottom, isJoinable);
            ViewExtensionsKt.setViewVisible(this.avatarContainer, showAttendees);
            ViewExtensionsKt.setViewVisible(this.textDate, isWaiting);
            ViewExtensionsKt.setViewVisible(this.tvModifyOrder, isCreator);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // These views follow the order LiveData, not the explicit order variable.
            ViewExtensionsKt.setViewVisible(this.siteNameText, liveRoomReservation);
            TextViewBindingAdapter.setText(this.textStatus, reservationText);
            ViewExtensionsKt.setViewVisible(this.textTime, liveRoomReservation);
        }
        // Bit 0x10 comes only from invalidateAll, so the two-line limit is applied on the first
        // pass and after later full invalidations.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.textDescription.setMaxLines(2);
        }
    }

    /**
     * Only a BR._all notification raises bit 0x1 and returns true. Any other field id returns
     * false and schedules nothing.
     */
    public final boolean onChangeOrderLiveData(androidx.lifecycle.MutableLiveData<RoomOrder> orderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same contract as onChangeOrderLiveData, but it raises bit 0x2 for the header info.
     */
    public final boolean onChangeHeaderInfo(LiveData<InvitationHelper> headerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Any pending bits are replaced by 0x10, which every
            // mask in executeBindings contains, so the next pass reruns every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the order LiveData and id 1 the header info, matching the registrations in
        // executeBindings. Any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHeaderInfo((LiveData) object, fieldId);
        }
        return onChangeOrderLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    // bits: 0x1 order live data, 0x2 header info, 0x4 order, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
