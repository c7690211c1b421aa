/*
 * Holds the views of the item_room_enrich_package layout and declares the setters its bindings
 * need, leaving the binding logic to a concrete subclass. The constructor only stores the fourteen
 * view references passed in. The four abstract setters take nullable values for the room package
 * and three Boolean flags, and only the room package has a field here. Instances come from
 * inflate, which hands the layout to ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackage;

public abstract class ItemRoomEnrichPackageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final SbuxImageView imagePackage;
    @NonNull
    public final TextView textName;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final ConstraintLayout layoutStatus;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final TextView textBadge;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textTag;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textExpiry;
    @NonNull
    public final AppCompatTextView textAction;
    /**
     * Last room package given to the subclass; it is public and not final so the subclass
     * implementation can write it.
     */
    public RoomPackage mRoomPackage;
    public ItemRoomEnrichPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageIcon, SbuxImageView imagePackage, TextView textName
        , AppCompatTextView textDescription, TextView textPrice, ConstraintLayout layoutStatus
        , ConstraintLayout layoutContainer, TextView textBadge, ConstraintLayout layoutRoot
        , TextView textTag, TextView textSubtitle, TextView textCount, TextView textExpiry
        , AppCompatTextView textAction) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.imagePackage = imagePackage;
        this.textName = textName;
        this.textDescription = textDescription;
        this.textPrice = textPrice;
        this.layoutStatus = layoutStatus;
        this.layoutContainer = layoutContainer;
        this.textBadge = textBadge;
        this.layoutRoot = layoutRoot;
        this.textTag = textTag;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textExpiry = textExpiry;
        this.textAction = textAction;
    }
    /**
     * Each flag is a boxed Boolean and may be null, so null is a third value besides true and
     * false for the implementation to map.
     */
    public abstract void setHighlighted(@Nullable Boolean highlighted);
    public abstract void setRoomPackage(@Nullable RoomPackage roomPackage);
    public abstract void setExpanded(@Nullable Boolean expanded);
    public abstract void setPackageEnabled(@Nullable Boolean packageEnabled);
    @Deprecated
    @NonNull
    public static ItemRoomEnrichPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root. The
        // cast holds only if this layout maps to a binding of this type.
        return (ItemRoomEnrichPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_enrich_package, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form, with the component taken from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemRoomEnrichPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
