/*
 * Gives typed access to the views of a map-and-list screen, among them panels, two lists, a map
 * view, a search field, chips, buttons and a sliding panel, plus one included error layout. The
 * class defines no variables and no binding logic. A concrete subclass maps the inflated layout
 * and passes every view into the single constructor, which stores each one in a final field. The
 * included layout arrives as its own binding object and is registered as contained, so it joins
 * this binding's rebind cycle.
 */
package app.obletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract, so executeBindings and the other runtime hooks must come from a subclass. This type is
 * never built directly.
 */
public abstract class MapPanelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final ConstraintLayout cartPanel;

    @NonNull
    public final LinearLayoutCompat tabLayout;

    @NonNull
    public final LinearLayoutCompat filterLayout;

    @NonNull
    public final ConstraintLayout locationPanel;

    @NonNull
    public final ConstraintLayout searchPanel;

    @NonNull
    public final ConstraintLayout mapPanel;

    @NonNull
    public final ConstraintLayout listPanel;

    /**
     * A nested binding rather than a view. Its own fields reach the views of the included error
     * layout.
     */
    @NonNull
    public final ErrorLayoutBinding headerBinding;

    @NonNull
    public final AppCompatImageButton locateButton;

    @NonNull
    public final ConstraintLayout emptyPanel;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView mapPin;

    @NonNull
    public final AppCompatImageView myLocationIcon;

    @NonNull
    public final ConstraintLayout errorPanel;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final AppCompatImageView filterIcon;

    @NonNull
    public final ChipGroup tagGroup;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final SlidingUpPanelLayout slidingPanel;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final ConstraintLayout bannerPanel;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final Chip firstChip;

    @NonNull
    public final Chip secondChip;
    /**
     * Every argument is matched by position. Many share a type, for example nine ConstraintLayout,
     * four AppCompatImageView and four AppCompatTextView arguments. Putting two of the same type
     * in the wrong order still compiles but stores the wrong view in each field.
     */
    public MapPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIcon, ConstraintLayout bottomPanel, ConstraintLayout cartPanel,
     LinearLayoutCompat tabLayout,
     LinearLayoutCompat filterLayout, ConstraintLayout locationPanel, ConstraintLayout searchPanel,
     ConstraintLayout mapPanel, ConstraintLayout listPanel, ErrorLayoutBinding headerBinding,
     AppCompatImageButton locateButton, ConstraintLayout emptyPanel, AppCompatTextView titleText,
     AppCompatImageView mapPin, AppCompatImageView myLocationIcon, ConstraintLayout errorPanel,
     MapView mapView, LinearLayout contentLayout, RelativeLayout overlayLayout, RecyclerView storeList,
     RecyclerView productList, AppCompatImageView filterIcon, ChipGroup tagGroup,
     AppCompatEditText searchInput, TextView hintText, SlidingUpPanelLayout slidingPanel,
     AppCompatTextView addressText, AppCompatTextView distanceText, ConstraintLayout bannerPanel,
     AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatTextView statusText, Chip
        firstChip, Chip secondChip) {
        // Hands the component, root view and observed-field count to ViewDataBinding before any
        // field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.bottomPanel = bottomPanel;
        this.cartPanel = cartPanel;
        this.tabLayout = tabLayout;
        this.filterLayout = filterLayout;
        this.locationPanel = locationPanel;
        this.searchPanel = searchPanel;
        this.mapPanel = mapPanel;
        this.listPanel = listPanel;
        this.headerBinding = headerBinding;
        // Links the included binding to this one. Afterwards, rebind requests from the included
        // binding are forwarded here, so both update in the same pass.
        setContainedBinding(headerBinding);
        this.locateButton = locateButton;
        this.emptyPanel = emptyPanel;
        this.titleText = titleText;
        this.mapPin = mapPin;
        this.myLocationIcon = myLocationIcon;
        this.errorPanel = errorPanel;
        this.mapView = mapView;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.storeList = storeList;
        this.productList = productList;
        this.filterIcon = filterIcon;
        this.tagGroup = tagGroup;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.slidingPanel = slidingPanel;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.bannerPanel = bannerPanel;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
    }
}
