/*
 * Holds the views of one participant's bill in a group order. These are the user name, pickup
 * code, price note, a product RecyclerView with its divider, package, delivery and tableware fee
 * rows, group-order and order discount rows with a discount divider, and the pay price. An
 * OrderInfo variable is declared with an abstract setOrderInfo for a subclass to implement.
 * Instances come from the static inflate methods, which inflate mod_item_group_bill_account
 * through ViewDataBinding.inflateInternal.
 */
package app.delivery.binding2;

public abstract class ModItemGroupBillAccountBinding extends androidx.databinding.ViewDataBinding {

    // variables

  public abstract void setOrderInfo(@androidx.annotation.Nullable com.jaldara.cn.delivery.common.model.OrderInfo orderInfo);

  /**
   * Nullable by the setter's annotation; it is public and non-final, so writing it directly does
   * not go through setOrderInfo.
   */
  public com.jaldara.cn.delivery.common.model.OrderInfo orderInfo;



    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView packageFeeView;

    /**
     * Each fee has two fields, the text view and the FrameLayout around it, so the whole row and
     * its text alone can be reached separately. The delivery, tableware and group-order discount
     * rows follow the same pairing.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout packageFeeContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryFeeView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout deliveryFeeContainer;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider discountDivider;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupOrderDiscountView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout groupOrderDiscountContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderDiscountView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView payPriceView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderDiscountContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView pickupCodeView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceDes;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider productDivider;

    /**
     * A RecyclerView shows no items until it has both an adapter and a layout manager, and this
     * class sets neither.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout tablewareFeeContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tablewareFeeView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameView;

    /**
     * The seventeen views are assigned by position, and nine of them share the AppCompatTextView
     * type, so a wrong order still compiles. tablewareFeeContainer comes before tablewareFeeView
     * here, the reverse of the package and delivery pairs.
     */
    public ModItemGroupBillAccountBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView packageFeeView
        , android.widget.FrameLayout packageFeeContainer
        , androidx.appcompat.widget.AppCompatTextView deliveryFeeView
        , android.widget.FrameLayout deliveryFeeContainer
        , com.jaldara.cn.baseui.divider.SbuxDivider discountDivider
        , androidx.appcompat.widget.AppCompatTextView groupOrderDiscountView
        , android.widget.FrameLayout groupOrderDiscountContainer
        , androidx.appcompat.widget.AppCompatTextView orderDiscountView
        , androidx.appcompat.widget.AppCompatTextView payPriceView
        , androidx.constraintlayout.widget.ConstraintLayout orderDiscountContainer
        , androidx.appcompat.widget.AppCompatTextView pickupCodeView
        , androidx.appcompat.widget.AppCompatTextView priceDes
        , com.jaldara.cn.baseui.divider.SbuxDivider productDivider
        , androidx.recyclerview.widget.RecyclerView productList
        , android.widget.FrameLayout tablewareFeeContainer
        , androidx.appcompat.widget.AppCompatTextView tablewareFeeView
        , androidx.appcompat.widget.AppCompatTextView userNameView
        ) {
        // ViewDataBinding is set up first, as Java requires, before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.packageFeeView = packageFeeView;
        this.packageFeeContainer = packageFeeContainer;
        this.deliveryFeeView = deliveryFeeView;
        this.deliveryFeeContainer = deliveryFeeContainer;
        this.discountDivider = discountDivider;
        this.groupOrderDiscountView = groupOrderDiscountView;
        this.groupOrderDiscountContainer = groupOrderDiscountContainer;
        this.orderDiscountView = orderDiscountView;
        this.payPriceView = payPriceView;
        this.orderDiscountContainer = orderDiscountContainer;
        this.pickupCodeView = pickupCodeView;
        this.priceDes = priceDes;
        this.productDivider = productDivider;
        this.productList = productList;
        this.tablewareFeeContainer = tablewareFeeContainer;
        this.tablewareFeeView = tablewareFeeView;
        this.userNameView = userNameView;
    }

  @androidx.annotation.NonNull
  public static ModItemGroupBillAccountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    /**
     * Overload for callers that pass their own component; the annotation allows a null component,
     * which is handed on unchanged.
     */
    @Deprecated
  @androidx.annotation.NonNull
  public static ModItemGroupBillAccountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
      // Inflates mod_item_group_bill_account into root, attaching it only when attachToRoot is
      // true, and casts the returned binding; a binding of another type throws ClassCastException
      // here.
      return (ModItemGroupBillAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.mod_item_group_bill_account, root, attachToRoot, bindingComponent);
  }
}
