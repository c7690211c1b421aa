/*
 * Abstract binding holder for the store detail screen, keeping final references to twenty-four
 * views. These include an app bar, a scroll view, a MapView with a FloatingActionButton and marker
 * image, title, address, distance and time texts, several ConstraintLayout sections, a ViewPager,
 * a CoordinatorLayout and a schedule view. The constructor takes the views in the same order as
 * the fields are declared and stores each once. No variables or setters are declared, so the class
 * carries views only.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.custom.StoreDetailsScrollView;
import com.jaldara.cn.drarovan.store.view.StoreOperatingScheduleView;

public abstract class StoreDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final ConstraintLayout constraintContentRoastery;

    @NonNull
    public final ConstraintLayout constraintRoasteryWebsite;

    /**
     * divider uses its own divider type while divider3 is a plain View, so only divider exposes
     * that type's methods.
     */
    @NonNull
    public final SbuxDivider divider;

    @NonNull
    public final View divider3;

    @NonNull
    public final FloatingActionButton fabLocation;

    @NonNull
    public final AppCompatImageView imageExternal;

    /**
     * StoreDetailBinding's table fills this from the id ivStoreMarker, so the field and id names
     * differ.
     */
    @NonNull
    public final AppCompatImageView storeMarker;

    /**
     * Typed as the AMap SDK's MapView, so this binding ties the layout to that map library.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final StoreDetailsScrollView scroller;

    @NonNull
    public final CoordinatorLayout snackBarContainer;

    @NonNull
    public final Space space2;

    /**
     * Filled from the id storeOperatingScheduleView; the field and id names differ here too.
     */
    @NonNull
    public final StoreOperatingScheduleView operatingSchedule;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text99;

    @NonNull
    public final AppCompatTextView textAddress;

    @NonNull
    public final AppCompatTextView textDistance;

    @NonNull
    public final TextView textHours;

    @NonNull
    public final AppCompatTextView textTime;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final SbuxLightAppBar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow field declaration order one for one. Many share the TextView,
     * AppCompatTextView or ConstraintLayout types, so a positional slip still compiles and binds
     * the wrong view. StoreDetailBinding passes them from non-sequential mapped slots, for example
     * slot 3 as constraintContainer and slot 1 as toolbar.
     */
    public StoreDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintContainer, ConstraintLayout constraintContent,
            ConstraintLayout constraintContentRoastery, ConstraintLayout constraintRoasteryWebsite,
            SbuxDivider divider, View divider3, FloatingActionButton fabLocation,
            AppCompatImageView imageExternal, AppCompatImageView storeMarker, MapView mapView,
            StoreDetailsScrollView scroller, CoordinatorLayout snackBarContainer, Space space2,
            StoreOperatingScheduleView operatingSchedule, TextView text1, TextView text2,
            TextView text99, AppCompatTextView textAddress, AppCompatTextView textDistance,
            TextView textHours, AppCompatTextView textTime, AppCompatTextView textTitle,
            SbuxLightAppBar toolbar, ViewPager viewPager) {
        // StoreDetailBinding passes a local field count of 0, so ViewDataBinding tracks nothing
        // observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.constraintContent = constraintContent;
        this.constraintContentRoastery = constraintContentRoastery;
        this.constraintRoasteryWebsite = constraintRoasteryWebsite;
        this.divider = divider;
        this.divider3 = divider3;
        this.fabLocation = fabLocation;
        this.imageExternal = imageExternal;
        this.storeMarker = storeMarker;
        this.mapView = mapView;
        this.scroller = scroller;
        this.snackBarContainer = snackBarContainer;
        this.space2 = space2;
        this.operatingSchedule = operatingSchedule;
        this.text1 = text1;
        this.text2 = text2;
        this.text99 = text99;
        this.textAddress = textAddress;
        this.textDistance = textDistance;
        this.textHours = textHours;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
