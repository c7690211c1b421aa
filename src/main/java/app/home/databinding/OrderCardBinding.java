/*
 * Binds an order card item. setOrderCard, or setVariable with the card id, stores an OrderCard,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then walks from the card to its store
 * and its reservation to fill six views. The store supplies the image URL and store name; the
 * reservation supplies the activity name, start and end times, event days and people count.
 * mDirtyFlags, read and cleared under synchronized(this), is the only flag state shared with the
 * setters. invalidateAll in the constructor sets bit 0x2, so a first pass binds defaults even
 * without a card.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.OrderCard;
import com.jaldara.cn.home.room.data.models.Reservation;
import com.jaldara.cn.home.room.store.RoomStore;

import app.ui.text.ImageLoadingKt;
import app.di.BR;
import app.room.adapter.OrderTextBindingsKt;
import app.room.adapter.RoomBindingsKt;

public class OrderCardBinding extends RoomOrderCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id rather than by binding tag, since no expression targets
        // them; they take slots 7 to 10, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.horizontal_dividing_line, 8);
        sViewsWithIds.put(R.id.store_image, 9);
        sViewsWithIds.put(R.id.vertical_dividing_line, 10);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView2;

    public long mDirtyFlags = -1L;

    public OrderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10: seven tagged views plus the four id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderCardBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (SbuxDivider) bindings[8]
                , (ImageView) bindings[7]
                , (CardView) bindings[0]
                , (TextView) bindings[6]
                , (MaterialCardView) bindings[9]
                , (TextView) bindings[4]
                , (SbuxDivider) bindings[10]
                );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // Slot 2 is not passed to the superclass constructor, so this class keeps it in its own
        // field; executeBindings loads the store image into it.
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.cardView.setTag(null);
        this.statusView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with 0x2; both 0x2 and 0x1 fall inside the 0x3 mask that
                // executeBindings tests, so either one triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false.
        if (BR.orderCard == variableId) {
            setOrderCard((OrderCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderCard(@Nullable OrderCard orderCard) {
        this.orderCard = orderCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified right away, while the view update itself only runs when
        // the scheduled rebind executes.
        notifyPropertyChanged(BR.orderCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs mid-pass leaves a
            // new bit and a new rebind request for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCard orderCard = this.orderCard;
        String eventEndTime = null;
        Integer activitiesPersonNumber = null;
        Integer eventDays = null;
        Reservation reservation = null;
        String eventStartTime = null;
        String activityName = null;
        String storeName = null;
        RoomStore orderCardStore = null;
        String storePic = null;
        String peopleNumberText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each level is read only when its parent is non-null, so a null card, store or
            // reservation leaves the dependent locals null instead of throwing.
            if (orderCard != null) {
                // read orderCard.store
                orderCardStore = orderCard.getStore();
                // read orderCard.reservation
                reservation = orderCard.getReservation();
            }
            // storePic and storeName stay null when either the card or its store is missing.
            if (orderCardStore != null) {
                // read orderCard.store.storePic
                storePic = orderCardStore.getStorePic();
                // read orderCard.store.storeName
                storeName = orderCardStore.getStoreName();
            }
            // If the reservation is null, all five reservation values stay null; the null count is
            // still passed as the argument to the room_people_number format string, so statusView
            // gets that formatted string rather than being cleared.
            if (reservation != null) {
                // read orderCard.reservation.eventEndTime
                eventEndTime = reservation.getEventEndTime();
                // read orderCard.reservation.activitiesPersonNumber
                activitiesPersonNumber = reservation.getActivitiesPersonNumber();
                // read orderCard.reservation.eventDays
                eventDays = reservation.getEventDays();
                // read orderCard.reservation.activityName
                activityName = reservation.getActivityName();
                // read orderCard.reservation.eventStartTime
                eventStartTime = reservation.getEventStartTime();
            }


            // read @string/room_people_number
            peopleNumberText = statusView.getResources().getString(R.string.room_people_number, activitiesPersonNumber);


        }

        // All six views are rewritten whenever either bit is set, with no per-view diffing.
        // statusView receives the people count and priceView receives the store name. The image
        // call passes the same placeholder drawable for both drawable arguments, resolved from
        // mboundView2's context on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // Activity name
                TextViewBindingAdapter.setText(this.titleView, activityName);
                // Event start and end time
                OrderTextBindingsKt.setStoreInfoText(this.subtitleView, eventStartTime, eventEndTime);
                // Event days
                RoomBindingsKt.setStartTimeText(this.detailView, eventDays);
                // Load store image with placeholder
                ImageLoadingKt.loadImage(this.mboundView2,
                    storePic,
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.room_order_card_placeholder),
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.room_order_card_placeholder));
                // People number
                TextViewBindingAdapter.setText(this.statusView, peopleNumberText);
                // Store name
                TextViewBindingAdapter.setText(this.priceView, storeName);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): orderCard
    //   flag 1 (0x2L): null
}
