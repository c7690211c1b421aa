/*
 * Declares the view references and the view-model variable for a card-style row in the group-order
 * cart: a CardView root, a ConstraintLayout body, title, subtitle, price, quantity and badge
 * texts, two icons and an action container. Binding the view model is left to a subclass through
 * the abstract setViewModel. This class only stores the ten views handed to its constructor and
 * has no inflate method of its own.
 */
package app.delivery.binding2;

public abstract class DeliveryGroupOrderCartBinding2 extends androidx.databinding.ViewDataBinding {

    // variables

  public abstract void setViewModel(@androidx.annotation.Nullable com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel ViewModel);

  /**
   * Public and non-final; the abstract setter above is the route through which a subclass can
   * react to a new view model, while a direct write to this field runs no code.
   */
  public com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel viewModel;


    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconLeft;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconRight;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionContainer;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;

    @androidx.annotation.NonNull
    public final android.widget.TextView badgeText;

    /**
     * Parameters are matched by position, so a subclass must pass the ten views in this exact
     * order; swapping two of the same type, such as titleView and subtitleView, still compiles but
     * binds the wrong view.
     */
    public DeliveryGroupOrderCartBinding2(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.appcompat.widget.AppCompatImageView iconLeft
        , androidx.appcompat.widget.AppCompatImageView iconRight
        , android.widget.LinearLayout actionContainer
        , com.google.android.material.textview.MaterialTextView priceText
        , androidx.appcompat.widget.AppCompatTextView quantityText
        , android.widget.TextView badgeText
        ) {
        // ViewDataBinding is set up first, as Java requires, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionContainer = actionContainer;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.badgeText = badgeText;
    }

}
