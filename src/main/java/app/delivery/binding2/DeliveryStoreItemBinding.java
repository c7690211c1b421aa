/*
 * Holds the views of a store card in the delivery store list: primary and secondary buttons, a
 * divider, a label view, an AMap TextureMapView, title, subtitle and address texts, and an
 * ImageTextView label. A DeliveryStoreModel variable is declared with an abstract setModel, so a
 * subclass decides how the model reaches these views. This class only stores the nine views from
 * its constructor.
 */
package app.delivery.binding2;

public abstract class DeliveryStoreItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
  public com.jaldara.cn.delivery.address.entry.DeliveryStoreModel model;



    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider divider;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.delivery.address.view.DeliveryStoreItemLabelView labelView;

    /**
     * The map view is exposed so the owning screen can reach it directly; nothing in this class
     * drives its lifecycle.
     */
    @androidx.annotation.NonNull
    public final com.amap.api.maps.TextureMapView mapView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.drarovan.base.view.ImageTextView labelImage;

    /**
     * Views are assigned in parameter order. titleText, subtitleText and addressText share the
     * AppCompatTextView type, so a swapped order still compiles but puts text in the wrong place.
     */
    public DeliveryStoreItemBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , com.jaldara.cn.baseui.divider.SbuxDivider divider
        , com.jaldara.cn.delivery.address.view.DeliveryStoreItemLabelView labelView
        , com.amap.api.maps.TextureMapView mapView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView addressText
        , com.jaldara.cn.drarovan.base.view.ImageTextView labelImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.labelView = labelView;
        this.mapView = mapView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.labelImage = labelImage;
    }

    /**
     * Nullable by annotation, so an implementation must cope with a null model.
     */
    public abstract void setModel(@androidx.annotation.Nullable com.jaldara.cn.delivery.address.entry.DeliveryStoreModel model);

}
