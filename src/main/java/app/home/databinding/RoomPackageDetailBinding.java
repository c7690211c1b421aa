/*
 * Concrete data binding for a room package card. It maps the layout's views into an array, passes
 * them to the ItemRoomPackageBinding constructor, and then keeps the views in step with a
 * RoomPackage set through setRoom. Changes are tracked as bits in mDirtyFlags: 0x1 and 0x2 for the
 * two included bindings, 0x4 for room and 0x8 for a full invalidation. setRoom and invalidateAll
 * set a bit and request a rebind. executeBindings later takes and clears the bits, updates the
 * views on 0x4 or 0x8, and always runs both included bindings.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.RoomBindingAdaptersKt;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.theme.RoomPackage;

import java.util.List;

public class RoomPackageDetailBinding extends ItemRoomPackageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array: slots 0 to 6 hold tagged views, 7 and 8 the two
        // includes, and 9 to 11 the views in the ID table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 4, item_ticket_info goes to slot 7 and item_package_info to slot
        // 8; the three arrays must stay index-aligned.
        sIncludes.setIncludes(4
                , new String[] {"item_ticket_info", "item_package_info"}
                , new int[] {7, 8}
                , new int[] {R.layout.item_ticket_info, R.layout.item_package_info});
        // Views found by android:id rather than by binding tag: item_view goes to slot 9,
        // icon_right to 10 and line to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 9);
        sViewsWithIds.put(R.id.icon_right, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    @NonNull
    public final MaterialCardView rootCard;

    public RoomPackageDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RoomPackageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the local field count, one observer slot per included binding, matching
        // cases 0 and 1 in onFieldChange. Each argument is cast from its slot, so a layout edit
        // that changes a view's type fails here with ClassCastException. For example, slot 10
        // (icon_right) must be an AppCompatImageView.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (CarouselViewPager) bindings[3]
                , (SbuxDivider) bindings[11]
                , (RoomThemeBinding) bindings[8]
                , (RoomPackageBinding3) bindings[7]
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.topLayout.setTag(null);
        this.backgroundImg.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.viewProducts.setTag(null);
        this.title.setTag(null);
        this.productInfo.setTag(null);
        this.price.setTag(null);
        // setRootTag ties the root view to this binding, so the data-binding library can find the
        // binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces the all-ones initial value. 0x8 alone is enough, because
        // executeBindings treats it like a room change through the 0xc mask. The lock pairs with
        // the snapshot in executeBindings.
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include still has work; a pending footer
            // change alone is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 are wired; any other id returns false, which reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketInfo((RoomThemeBinding) object, fieldId);
            case 1 :
                return onChangePackageInfo((RoomPackageBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTicketInfo(RoomThemeBinding TicketInfo, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets a bit; a specific
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePackageInfo(RoomPackageBinding3 PackageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.room is accepted; any other id stores nothing and returns false.
        if (BR.room == variableId) {
            setRoom((RoomPackage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomPackage Item) {
        // Stores mItem without a dirty bit or a rebind request, and executeBindings never reads
        // it, so setting the item alone changes no view here.
        this.mItem = Item;
    }

    @Override
    public void setRoom(@Nullable RoomPackage Room) {
        this.mRoom = Room;
        synchronized(this) {
            // 0x4 marks room as changed. notifyPropertyChanged tells observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a setRoom that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> roomPackageCarouselPackagePic = null;
        boolean boolean$ = false;
        boolean roomRoomReservation = false;
        java.lang.String stringRoomSelectConfirmJavaLangObjectActionButtonGetResourcesGetStringRoomRoomThemeSelectConfirm = null;
        RoomPackage roomPackage = mRoom;
        java.lang.String roomPackageName = null;
        java.lang.String roomPackageDesc = null;
        java.lang.String roomThemeStringTableGetStringRoomRoomThemePackageDetailSubtitleViewGetResourcesGetStringRoomRoomThemeTicketDetail = null;

        // 0xc covers the room bit 0x4 and the invalidate bit 0x8. A change reported only by an
        // include (0x1 or 0x2) skips straight to running the includes. A null room leaves null
        // texts and pictures and reservation false.
        if ((dirtyFlags & 0xcL) != 0) {


            if (roomPackage != null) {
                // read room.packagePic
                roomPackageCarouselPackagePic = roomPackage.getPackagePic();
                // read room.packageDesc
                roomPackageDesc = roomPackage.getPackageDesc();
                // read room.packageName
                roomPackageName = roomPackage.getPackageName();
                // read room.roomReservation
                roomRoomReservation = roomPackage.isRoomReservation();
            }
            // Records the chosen branch as bits 0x10 to 0x80 in the local copy only; they are not
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0xcL) != 0) {
                if(roomRoomReservation) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read room.roomReservation ? @string/room_theme_package_detail : @string/room_theme_ticket_detail
            roomThemeStringTableGetStringRoomRoomThemePackageDetailSubtitleViewGetResourcesGetStringRoomRoomThemeTicketDetail = ((roomRoomReservation) ? (productInfo.getResources().getString(R.string.room_theme_package_detail)) : (productInfo.getResources().getString(R.string.room_theme_ticket_detail)));
            // read !room.roomReservation
            boolean$ = !roomRoomReservation;
            // read room.roomReservation ? @string/room_theme_select_confirm : @string/room_theme_select_store
            stringRoomSelectConfirmJavaLangObjectActionButtonGetResourcesGetStringRoomRoomThemeSelectConfirm = ((roomRoomReservation) ? (viewProducts.getResources().getString(R.string.room_theme_select_confirm)) : (viewProducts.getResources().getString(R.string.room_theme_select_store)));
        }
        // Example: a room with isRoomReservation true shows the header include and hides the
        // footer. It sets viewProducts to room_theme_select_confirm and productInfo to
        // room_theme_package_detail. False, or a null room, gives the opposite includes and the
        // select_store and ticket_detail strings. title takes packageDesc and price takes
        // packageName.
        if ((dirtyFlags & 0xcL) != 0) {

                RoomBindingAdaptersKt.setupCarousel(this.backgroundImg, roomPackageCarouselPackagePic, CarouselViewPager.CornerType.ROUND, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundImg.getContext(), R.drawable.default_theme), null);
                ViewExtensionsKt.setViewVisible(this.headerBinding.getRoot(), roomRoomReservation);
                this.headerBinding.setRoomPackage(roomPackage);
                ViewExtensionsKt.setViewVisible(this.footerBinding.getRoot(), boolean$);
                this.footerBinding.setRoomPackage(roomPackage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewProducts, stringRoomSelectConfirmJavaLangObjectActionButtonGetResourcesGetStringRoomRoomThemeSelectConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, roomPackageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productInfo, roomThemeStringTableGetStringRoomRoomThemePackageDetailSubtitleViewGetResourcesGetStringRoomRoomThemeTicketDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, roomPackageName);
        }
        // Runs outside the flag check, so the includes apply their own pending changes even when
        // this binding had none.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
