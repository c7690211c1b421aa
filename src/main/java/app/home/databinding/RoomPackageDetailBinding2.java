/*
 * Fills a room package detail layout from a RoomPackage and a selected flag. setPackage and
 * setIsSelected, also reached through setVariable, store their value, set a dirty bit and request
 * a rebind; executeBindings later takes the bits and touches only the affected views. Bit 0x1
 * drives texts and visibility, bit 0x4 drives text colors, and bit 0x8, set by invalidateAll,
 * drives both. Every read and write of mDirtyFlags happens under the binding's own lock, so a
 * setter running during a pass leaves its bit for the next pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

import app.di.BR;

public class RoomPackageDetailBinding2 extends RoomPackageSelectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings places these four ids at slots 11 to 14. Slot 0 is the root and slots 1 to
        // 10 are the views that carry binding expressions, so the size 15 passed below must exceed
        // 14.
        sViewsWithIds.put(R.id.price_info, 11);
        sViewsWithIds.put(R.id.unit, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
    }
    @NonNull
    public final ConstraintLayout root;

    public RoomPackageDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RoomPackageDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index in the order of the superclass constructor's parameters;
        // the local field count is 0 because no observable object is registered here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tags mapBindings used to find views are no longer needed and are
        // cleared: the root and the ten expression targets.
        this.root.setTag(null);
        this.capText.setTag(null);
        this.priceText.setTag(null);
        this.contentLayout.setTag(null);
        this.tagText.setTag(null);
        this.floorText.setTag(null);
        this.areaText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.capacityText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones through its initializer, which runs after the superclass
        // constructor returns; invalidateAll then replaces that value with 8 before any pass.
        invalidateAll();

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
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, all. executeBindings tests masks 0x9 and 0xc, so this one bit makes
                // the next pass rebuild both the package texts and the selection colors.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is matched against BR constants; an id matching none of the three returns false,
        // telling the caller this binding does not own that variable.
        if (BR.roomPackage == variableId) {
            setPackage((com.jaldara.cn.home.room.theme.RoomPackage) variable);
        }
        else if (BR.isAvailable == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackage(@Nullable com.jaldara.cn.home.room.theme.RoomPackage roomPackage) {
        // The value goes into the inherited roomPackage field that executeBindings reads. Bit 0x1
        // marks only the package-dependent views, leaving colors alone.
        this.roomPackage = roomPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.roomPackage);
        super.requestRebind();
    }
    @Override
    public void setIsAvailable(@Nullable java.lang.Boolean isAvailable) {
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        // The inherited selected field is what executeBindings reads; bit 0x4 marks only the color
        // group.
        this.selected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a setter arriving mid-pass
            // adds its bit for another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.theme.RoomPackage roomPackage = this.roomPackage;
        java.lang.Boolean isSelected = this.selected;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsSelected = null;
        boolean propertiesRoomPackageIsRMBPricePropertiesRoomPackageIsShowRMBPriceType = false;
        java.lang.String roomPackageGetPackageDesc = null;
        java.lang.String roomPackagePrice = null;
        boolean propertiesRoomPackageIsRoomReservation = false;
        java.lang.String roomPackageDuration = null;
        java.lang.String roomPackageMinPerson = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected1 = false;
        java.lang.String stringFormatNullRoomPackageGetMinPersonIsRoomReservationStringRoomReservationPeopleNumberNullRoomPackageGetMinPerson = null;
        java.lang.String stringFormatNullRoomPackageGetPriceRmbViewContextGetResourcesGetStringRoomThemeUnitPricePerPersonNullRoomPackageGetPrice = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedViewDurationLabelTextColorViewDurationLabelTextColorRes0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedNameTextViewTextColorNameTextViewTextColorRes0NameTextViewTextColorResNameTextViewDefaultColorResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedPeopleTextViewTextColorPeopleTextViewTextColorRes0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedUnitPriceTextViewTextColorUnitPriceTextViewTextColorRes0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedDescriptionTextViewTextColorDescriptionTextViewTextColorRes0 = 0;
        boolean propertiesRoomPackageIsRMBType = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedDurationTextViewTextColorDurationTextViewTextColorRes0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedPeopleLabelTextColorPeopleLabelTextColorRes0 = 0;
        java.lang.String roomPackageName = null;

        // Runs when the package bit 0x1 or the all bit 0x8 is dirty. With a null roomPackage every
        // string stays null and every boolean false. The reservation-only views then get a false
        // visibility flag, and the caption falls to the ticket-detail string.
        if ((dirtyFlags & 0x9L) != 0) {
                if (roomPackage != null) {
                    // read roomPackage.packageName
                    roomPackageName = roomPackage.getPackageName();
                    // read roomPackage.isRoomReservation
                    propertiesRoomPackageIsRoomReservation = roomPackage.isRoomReservation();
                    // read roomPackage.duration
                    roomPackageDuration = roomPackage.getDuration();
                    // read roomPackage.price
                    roomPackagePrice = roomPackage.getPrice();
                    // read roomPackage.minPerson
                    roomPackageMinPerson = roomPackage.getMinPerson();
                    // read roomPackage.isShowRMBPriceType
                    propertiesRoomPackageIsRMBPricePropertiesRoomPackageIsShowRMBPriceType = roomPackage.isShowRMBPriceType();
                    // read roomPackage.packageDesc
                    roomPackageGetPackageDesc = roomPackage.getPackageDesc();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(propertiesRoomPackageIsRoomReservation) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read roomPackage.isRoomReservation ? @string/room_theme_package_detail : @string/room_theme_ticket_detail
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = propertiesRoomPackageIsRoomReservation ? this.capText.getResources().getString(R.string.room_theme_package_detail) : this.capText.getResources().getString(R.string.room_theme_ticket_detail);
            // read @string/room_theme_unit_price_per_person formatted with roomPackage.price
            stringFormatNullRoomPackageGetPriceRmbViewContextGetResourcesGetStringRoomThemeUnitPricePerPersonNullRoomPackageGetPrice = this.capacityText.getResources().getString(R.string.room_theme_unit_price_per_person, roomPackagePrice);
            // read @string/room_reservation_people_number formatted with roomPackage.minPerson
            stringFormatNullRoomPackageGetMinPersonIsRoomReservationStringRoomReservationPeopleNumberNullRoomPackageGetMinPerson = this.timeText.getResources().getString(R.string.room_reservation_people_number, roomPackageMinPerson);
            // read !roomPackage.isShowRMBPriceType
            propertiesRoomPackageIsRMBType = !propertiesRoomPackageIsRMBPricePropertiesRoomPackageIsShowRMBPriceType;
        }
        // Runs when the selected bit 0x4 or the all bit 0x8 is dirty. safeUnbox turns a null
        // Boolean into false, so an unset selection colors the views as unselected.
        if ((dirtyFlags & 0xcL) != 0) {


                // read safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // read safeUnbox(isSelected) ? @color/appres_secondary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedViewDurationLabelTextColorViewDurationLabelTextColorRes0 = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.areaText, R.color.appres_secondary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.areaText, R.color.appres_tertiary_label_color);
            // read safeUnbox(isSelected) ? @color/appres_secondary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedPeopleLabelTextColorPeopleLabelTextColorRes0 = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.appres_secondary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.appres_tertiary_label_color);
            // read safeUnbox(isSelected) ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedDurationTextViewTextColorDurationTextViewTextColorRes0 = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.floorText, R.color.appres_primary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.floorText, R.color.appres_tertiary_label_color);
            // read safeUnbox(isSelected) ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedPeopleTextViewTextColorPeopleTextViewTextColorRes0 = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.timeText, R.color.appres_primary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.timeText, R.color.appres_tertiary_label_color);
            // read safeUnbox(isSelected) ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedDescriptionTextViewTextColorDescriptionTextViewTextColorRes0 = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tagText, R.color.appres_primary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.tagText, R.color.appres_tertiary_label_color);
            // read safeUnbox(isSelected) ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedNameTextViewTextColorNameTextViewTextColorRes0NameTextViewTextColorResNameTextViewDefaultColorResId = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, R.color.appres_primary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, R.color.appres_tertiary_label_color);
            // read safeUnbox(isSelected) ? @color/appres_primary_label_color : @color/appres_tertiary_label_color
            androidxDatabindingViewDataBindingSafeUnboxIsSelectedUnitPriceTextViewTextColorUnitPriceTextViewTextColorRes0 = androidxDatabindingViewDataBindingSafeUnboxIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.capacityText, R.color.appres_primary_label_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.capacityText, R.color.appres_tertiary_label_color);
        }
        // Views are written only after all values are computed, and behind the same masks. A pass
        // with only 0x4 dirty leaves texts and visibility as they were, and one with only 0x1
        // leaves colors as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, roomPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorText, roomPackageDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, roomPackageGetPackageDesc);
            app.blur.ViewExtensionsKt.setViewVisible(this.contentLayout, propertiesRoomPackageIsRMBType);
            // dateText and timeText share the isRoomReservation flag; timeText also receives the
            // formatted minimum-person text below.
            app.blur.ViewExtensionsKt.setViewVisible(this.dateText, propertiesRoomPackageIsRoomReservation);
            app.blur.ViewExtensionsKt.setViewVisible(this.timeText, propertiesRoomPackageIsRoomReservation);
            // priceText shows the raw price string, while capacityText gets the same price inside
            // the per-person template.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, roomPackagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityText, stringFormatNullRoomPackageGetPriceRmbViewContextGetResourcesGetStringRoomThemeUnitPricePerPersonNullRoomPackageGetPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.capacityText, propertiesRoomPackageIsRMBPricePropertiesRoomPackageIsShowRMBPriceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFormatNullRoomPackageGetMinPersonIsRoomReservationStringRoomReservationPeopleNumberNullRoomPackageGetMinPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capText, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        // Example: setIsSelected(TRUE) sets 0x4. Since 0x4 & 0x9 is 0, only this block writes,
        // switching the seven colors to their primary or secondary values without re-reading
        // roomPackage.
        if ((dirtyFlags & 0xcL) != 0) {

            this.nameText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedNameTextViewTextColorNameTextViewTextColorRes0NameTextViewTextColorResNameTextViewDefaultColorResId);
            this.capacityText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedUnitPriceTextViewTextColorUnitPriceTextViewTextColorRes0);
            this.floorText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedDurationTextViewTextColorDurationTextViewTextColorRes0);
            this.areaText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedViewDurationLabelTextColorViewDurationLabelTextColorRes0);
            this.timeText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedPeopleTextViewTextColorPeopleTextViewTextColorRes0);
            this.dateText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedPeopleLabelTextColorPeopleLabelTextColorRes0);
            this.tagText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedDescriptionTextViewTextColorDescriptionTextViewTextColorRes0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomPackage
        flag 2 (0x4L): selected
        flag 3 (0x8L): all
    flag mapping end*/
}
