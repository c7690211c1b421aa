package app.delivery.binding2;

/**
 * Base binding for item_delivery_match_store_group_child. The inflate methods below are its entry
 * points. Their cast relies on that layout producing a subclass of this type.
 */
public abstract class DeliveryMatchStoreGroupChildBinding extends androidx.databinding.ViewDataBinding {

    // variables

    public abstract void setChecked(@androidx.annotation.Nullable java.lang.Boolean checked);

    /**
     * Boxed and nullable. A null value is a legal state, separate from false.
     */
    public java.lang.Boolean checked;


    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;

    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView startIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView endIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView childList;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout childContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupHeader;

    /**
     * Sixteen views in a fixed order. Several share a type (six AppCompatTextView, three
     * AppCompatImageView, two FrameLayout), so passing them in a different order compiles and
     * silently binds the wrong views.
     */
    public DeliveryMatchStoreGroupChildBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , android.view.View divider
        , android.widget.FrameLayout container
        , android.widget.CheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatImageView startIcon
        , androidx.appcompat.widget.AppCompatImageView endIcon
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.widget.ImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.recyclerview.widget.RecyclerView childList
        , android.widget.FrameLayout childContainer
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView quantityView
        , androidx.appcompat.widget.AppCompatTextView statusView
        , androidx.appcompat.widget.AppCompatTextView tagView
        , androidx.constraintlayout.widget.Group groupHeader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.subtitleView = subtitleView;
        this.childList = childList;
        this.childContainer = childContainer;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.statusView = statusView;
        this.tagView = tagView;
        this.groupHeader = groupHeader;
    }

  @androidx.annotation.NonNull
  public static DeliveryMatchStoreGroupChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default DataBindingComponent held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @androidx.annotation.NonNull
  public static DeliveryMatchStoreGroupChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
      // The cast throws ClassCastException if the binding built for this layout is not of this
      // class. The component argument may be null.
      return (DeliveryMatchStoreGroupChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.item_delivery_match_store_group_child, root, attachToRoot, bindingComponent);
  }
}
