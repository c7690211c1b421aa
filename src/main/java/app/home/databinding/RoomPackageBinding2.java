/*
 * Concrete binding for a room package layout that shows a package's duration, a person-count range
 * and a per-person price. Construction maps the layout's views into nine slots and hands them to
 * RoomThemeBinding. It then clears their binding tags and calls invalidateAll to schedule the
 * first bind. setRoomPackage, or setVariable for that id, stores the package and sets dirty flag
 * 0x1. executeBindings then snapshots and clears the flags, reads the package, formats two
 * resource strings and writes three texts.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.home.R;

public class RoomPackageBinding2 extends RoomThemeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array. Slots 0 to 3 are absent because mapBindings finds those views through their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide1, 4);
        viewsWithIds.put(R.id.guide2, 5);
        viewsWithIds.put(R.id.tvPriceDesc, 6);
        viewsWithIds.put(R.id.tvNumberDesc, 7);
        viewsWithIds.put(R.id.tvDurationDesc, 8);
    }

    public RoomPackageBinding2(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one per mapped view, which the next constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public RoomPackageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags after mapping removes the binding markers from the four bound views;
        // setRootTag then links this binding to root.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests a rebind, so the first
        // executeBindings sets every text even if no package is ever supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomPackage
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.roomPackage and leaves the stored package
        // untouched.
        boolean variableSet = true;
        if (BR.roomPackage == variableId) {
            setRoomPackage((com.jaldara.cn.home.room.theme.RoomPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomPackage(@Nullable com.jaldara.cn.home.room.theme.RoomPackage RoomPackage) {
        this.roomPackage = RoomPackage;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll; for example, 0x2 | 0x1 gives
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomPackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setter called during binding
        // raises a fresh flag and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jaldara.cn.home.room.theme.RoomPackage roomPackage = this.roomPackage;

        java.lang.String roomPackageDuration = null;
        java.lang.String roomPackageMinPerson = null;
        java.lang.String roomPackageMaxPerson = null;
        java.lang.String priceTextResourcesGetStringRoomThemePersonNumber = null;
        java.lang.String resourcesGetStringRoomThemeUnitPricePerPerson = null;
        java.lang.String roomPackagePrice = null;

        // The mask 0x3 covers both the roomPackage flag and the invalidate-all flag. After
        // setRoomPackage alone, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2. Either path
        // recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null package the four values stay null and are still passed to getString
                // as format arguments.
                if (roomPackage != null) {
                    // read roomPackage.price
                    roomPackagePrice = roomPackage.getPrice();
                    // read roomPackage.duration
                    roomPackageDuration = roomPackage.getDuration();
                    // read roomPackage.minPerson
                    roomPackageMinPerson = roomPackage.getMinPerson();
                    // read roomPackage.maxPerson
                    roomPackageMaxPerson = roomPackage.getMaxPerson();
                }


                // read @string/room_theme_unit_price_per_person
                resourcesGetStringRoomThemeUnitPricePerPerson = statusText.getResources().getString(R.string.room_theme_unit_price_per_person, roomPackagePrice);
                // read @string/room_theme_person_number
                priceTextResourcesGetStringRoomThemePersonNumber = priceText.getResources().getString(R.string.room_theme_person_number, roomPackageMinPerson, roomPackageMaxPerson);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, roomPackageDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextResourcesGetStringRoomThemePersonNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, resourcesGetStringRoomThemeUnitPricePerPerson);
        }
    }
}
