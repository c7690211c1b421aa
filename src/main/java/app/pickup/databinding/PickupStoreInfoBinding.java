/*
 * Abstract binding that holds thirteen views of a store information layout for a subclass to fill
 * in, among them a map view, a store list, address, distance and hours texts, and two buttons. It
 * declares no variables and no binding logic of its own.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.drarovan.base.view.ImageTextView;

public abstract class PickupStoreInfoBinding extends ViewDataBinding {

    /**
     * Each argument is stored in its field unchanged and _localFieldCount goes straight to
     * ViewDataBinding. Arguments are positional, so a subclass must pass the views in exactly this
     * order.
     */
    public PickupStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        AppCompatTextView titleText, 
        AppCompatButton actionButton, 
        SbuxDivider divider, 
        LinearLayout infoLayout, 
        Guideline guideline, 
        AppCompatImageView logoIcon, 
        TextureMapView mapView, 
        ImageTextView addressText, 
        AppCompatTextView distanceText, 
        RecyclerView storeList, 
        AppCompatButton navigateButton, 
        AppCompatTextView hoursText, 
        AppCompatImageView arrowIcon 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.guideline = guideline;
        this.logoIcon = logoIcon;
        this.mapView = mapView;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.storeList = storeList;
        this.navigateButton = navigateButton;
        this.hoursText = hoursText;
        this.arrowIcon = arrowIcon;

    }

    @NonNull
    public final AppCompatTextView titleText;      

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final SbuxDivider divider;      

    @NonNull
    public final LinearLayout infoLayout;      

    /**
     * A Guideline only helps position other views in a ConstraintLayout and shows nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView logoIcon;      

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final ImageTextView addressText;      

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final AppCompatButton navigateButton;

    @NonNull
    public final AppCompatTextView hoursText;      

    @NonNull
    public final AppCompatImageView arrowIcon;

}
