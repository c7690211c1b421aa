/*
 * Exposes the views of one store entry in a grouped store-matching list. These are a selection
 * CheckBox in its FrameLayout, store name, distance and delivery-time texts, a premium label and
 * mask, a store marker, a product RecyclerView, and an unavailable-products image, mask, tip text
 * and Group. A nullable Boolean checked variable is declared with an abstract setter for a
 * subclass to implement. Instances come from the two static inflate methods, which inflate
 * item_delivery_match_store_group_child through ViewDataBinding.inflateInternal.
 */
package app.delivery.binding2;

public abstract class DeliveryMatchStoreGroupChildBinding extends androidx.databinding.ViewDataBinding {

    // variables

    public abstract void setChecked(@androidx.annotation.Nullable java.lang.Boolean checked);

    /**
     * This is a boxed Boolean, so besides true and false it can be null, which is its value before
     * any setChecked call and a value setChecked accepts.
     */
    public java.lang.Boolean checked;


    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout checkLayout;

    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivPremiumStoreLabel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPremiumStoreMask;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStoreMarker;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUnavailableMask;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivUnavailableProducts;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView line;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout titleLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView estimatedDeliveryTime;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView distance;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeName;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView unavailableTips;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references in the
     * layout, so the unavailable-product views can be shown or hidden together through this one
     * field.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group unavailableProductGroup;

    /**
     * The sixteen views are assigned by position, and nine of them are AppCompatTextView or
     * AppCompatImageView. A subclass that passes same-typed views out of order still compiles but
     * binds the wrong views.
     */
    public DeliveryMatchStoreGroupChildBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , android.view.View divider
        , android.widget.FrameLayout checkLayout
        , android.widget.CheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView ivPremiumStoreLabel
        , androidx.appcompat.widget.AppCompatImageView ivPremiumStoreMask
        , androidx.appcompat.widget.AppCompatImageView ivStoreMarker
        , androidx.appcompat.widget.AppCompatImageView ivUnavailableMask
        , android.widget.ImageView ivUnavailableProducts
        , androidx.appcompat.widget.AppCompatTextView line
        , androidx.recyclerview.widget.RecyclerView productList
        , android.widget.FrameLayout titleLayout
        , androidx.appcompat.widget.AppCompatTextView estimatedDeliveryTime
        , androidx.appcompat.widget.AppCompatTextView distance
        , androidx.appcompat.widget.AppCompatTextView storeName
        , androidx.appcompat.widget.AppCompatTextView unavailableTips
        , androidx.constraintlayout.widget.Group unavailableProductGroup
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.checkLayout = checkLayout;
        this.checkBox = checkBox;
        this.ivPremiumStoreLabel = ivPremiumStoreLabel;
        this.ivPremiumStoreMask = ivPremiumStoreMask;
        this.ivStoreMarker = ivStoreMarker;
        this.ivUnavailableMask = ivUnavailableMask;
        this.ivUnavailableProducts = ivUnavailableProducts;
        this.line = line;
        this.productList = productList;
        this.titleLayout = titleLayout;
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.distance = distance;
        this.storeName = storeName;
        this.unavailableTips = unavailableTips;
        this.unavailableProductGroup = unavailableProductGroup;
    }

  /**
   * Uses DataBindingUtil's default component, so binding adapters that need a component get the
   * app-wide one.
   */
  @androidx.annotation.NonNull
  public static DeliveryMatchStoreGroupChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    /**
     * Overload for callers that pass their own component; the annotation allows a null component,
     * which is handed on unchanged.
     */
    @Deprecated
  @androidx.annotation.NonNull
  public static DeliveryMatchStoreGroupChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
      // inflateInternal inflates the item layout into root, attaching it only when attachToRoot is
      // true, and returns its binding, which is cast to this type.
      return (DeliveryMatchStoreGroupChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.item_delivery_match_store_group_child, root, attachToRoot, bindingComponent);
  }
}
