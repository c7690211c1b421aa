/*
 * Concrete binding that fills a store card from a RoomStore with the address, the banner carousel,
 * the distance text, the store name, a background image whose visibility follows isCoreStore, and
 * a store-type logo. mapBindings fills an eleven-slot array. Slots 1 to 10 go to the superclass
 * constructor, and slot 0, the root container, is kept here. setStore stores the value and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings writes the store-derived views when
 * either bit is set, and applies the description's line limit only on a full rebind.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.RoomStore;

import app.di.BR;

public class RoomStoreBinding2 extends RoomStoreCarouselBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Dirty bits are 0x1 when the store has changed and 0x2 for a full rebind. The initial -1 sets
     * every bit until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These five views are found by id, and mapBindings puts each at the index given here. The
        // indexes must match the casts in the three-argument constructor; for example
        // store_location_icon goes to slot 10, which is cast to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_image, 6);
        sViewsWithIds.put(R.id.store_guide, 7);
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.store_info, 9);
        sViewsWithIds.put(R.id.store_location_icon, 10);
    }

    public RoomStoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RoomStoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.jaldara.cn.baseui.carousel.CarouselViewPager) bindings[1]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.jaldara.cn.alvidex.custom.EllipsizingTextView) bindings[3]
                , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[8]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to locate the container and five superclass views during
        // mapBindings. The views found through sViewsWithIds are not touched.
        this.container.setTag(null);
        this.title.setTag(null);
        this.carouselPager.setTag(null);
        this.countText.setTag(null);
        this.description.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are written and description gets its two-line
        // limit even before setStore is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which does no harm: bit 0x2 alone already passes the
            // 0x3 mask in executeBindings, so a dropped 0x1 changes nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.store is accepted, and other ids return false. A value for BR.store that is not
        // a RoomStore fails at the cast.
        if (BR.store == variableId) {
            setStore((com.jaldara.cn.home.room.store.RoomStore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStore(@Nullable RoomStore Store) {
        // mStore is written before the dirty bit, so the pass this schedules reads the new store.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock that setStore also uses means a setStore
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomStoreStoreType = null;
        java.lang.String roomStoreDistance = null;
        java.lang.String distanceTextViewGetResourcesGetStringIBinderizeRoomStoreNoDistanceTextView = null;
        boolean roomStoreIsCoreStore = false;
        java.lang.String roomStoreStoreAddress = null;
        java.lang.String roomStoreStoreName = null;
        com.jaldara.cn.home.room.store.RoomStore roomStore = this.mStore;
        java.util.List<java.lang.String> roomStoreBanners = null;
        boolean TextUtilsIsEmptyRoomStoreDistance = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null store leaves every string and the banner list null and
                // roomStoreIsCoreStore false. The text views are then cleared and false is passed
                // for the background image's visibility, but countText still gets the no-distance
                // string because a null distance counts as empty.
                if (roomStore != null) {
                    // read roomStore.storeType
                    roomStoreStoreType = roomStore.getStoreType();
                    // read roomStore.distance
                    roomStoreDistance = roomStore.getDistance();
                    // read roomStore.isCoreStore
                    roomStoreIsCoreStore = roomStore.isCoreStore();
                    // read roomStore.banners
                    roomStoreBanners = roomStore.getBanners();
                    // read roomStore.storeName
                    roomStoreStoreName = roomStore.getStoreName();
                    // read roomStore.storeAddress
                    roomStoreStoreAddress = roomStore.getStoreAddress();
                }


        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty treats both a null distance and a zero-length distance as empty,
            // so both select the fallback text below.
            TextUtilsIsEmptyRoomStoreDistance = android.text.TextUtils.isEmpty(roomStoreDistance);
            if ((dirtyFlags & 0x3L) != 0) {
                if (TextUtilsIsEmptyRoomStoreDistance) {

                    dirtyFlags |= 0x8L;
                }
                else {

                    dirtyFlags |= 0x4L;
                }
            }


                // fall back to the "no distance" text when the store has no distance
                distanceTextViewGetResourcesGetStringIBinderizeRoomStoreNoDistanceTextView = ((TextUtilsIsEmptyRoomStoreDistance) ? (countText.getResources().getString(R.string.room_store_no_distance)) : (roomStoreDistance));
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Going by the code, the title view receives the store address, and the store name
            // goes to description further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, roomStoreStoreAddress);
            com.jaldara.cn.baseui.carousel.CarouselViewPager carouselPagerCarouselViewPagerRoomStoreBannersCarouselViewPagerCornerTypeHALFROUNDDrawableCompatGetDrawableCarouselPagerGetContextIBinderR_drawableDefaultStoreNull = null;

            carouselPagerCarouselViewPagerRoomStoreBannersCarouselViewPagerCornerTypeHALFROUNDDrawableCompatGetDrawableCarouselPagerGetContextIBinderR_drawableDefaultStoreNull = carouselPager;
            // setupCarousel receives the banner strings, the HALFROUND corner type, and the
            // default_store drawable loaded from the pager's own context, with null as the last
            // argument.
            app.room.adapter.RoomBindingAdaptersKt.setupCarousel(carouselPagerCarouselViewPagerRoomStoreBannersCarouselViewPagerCornerTypeHALFROUNDDrawableCompatGetDrawableCarouselPagerGetContextIBinderR_drawableDefaultStoreNull, roomStoreBanners, com.jaldara.cn.baseui.carousel.CarouselViewPager.CornerType.HALFROUND, AppCompatResources.getDrawable(carouselPagerCarouselViewPagerRoomStoreBannersCarouselViewPagerCornerTypeHALFROUNDDrawableCompatGetDrawableCarouselPagerGetContextIBinderR_drawableDefaultStoreNull.getContext(), R.drawable.default_store), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, distanceTextViewGetResourcesGetStringIBinderizeRoomStoreNoDistanceTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, roomStoreStoreName);
            // Visibility follows isCoreStore, which stays false when the store is null.
            app.blur.ViewExtensionsKt.setViewVisible(this.backgroundImage, roomStoreIsCoreStore);
            // setStoreTypeLogo picks the icon view's logo from the storeType string, which is null
            // when there is no store.
            app.room.adapter.RoomBindingsKt.setStoreTypeLogo(this.icon, roomStoreStoreType);
        }
        // Only invalidateAll sets bit 0x2, so the two-line limit is applied on full rebinds and
        // not on every setStore.
        if ((dirtyFlags & 0x2L) != 0) {

            this.description.setMaxLines(2);
        }
    }
}
