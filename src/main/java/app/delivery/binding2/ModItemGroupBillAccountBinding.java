package app.delivery.binding2;

/**
 * Base binding for mod_item_group_bill_account. It holds seventeen views and the orderInfo
 * variable, whose setter a subclass implements.
 */
public abstract class ModItemGroupBillAccountBinding extends androidx.databinding.ViewDataBinding {

    // variables

  public abstract void setOrderInfo(@androidx.annotation.Nullable com.jaldara.cn.delivery.common.model.OrderInfo orderInfo);

  /**
   * Public and mutable. Assigning it directly does not call setOrderInfo.
   */
  public com.jaldara.cn.delivery.common.model.OrderInfo orderInfo;



    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout titleContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout amountContainer;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider firstDivider;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView payerText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout payerContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView balanceText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider secondDivider;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout footerContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView helperText;

    /**
     * Views are stored in parameter order. Nine are AppCompatTextView, four FrameLayout and two
     * SbuxDivider, so a reordered call still compiles and binds text to the wrong views.
     */
    public ModItemGroupBillAccountBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.FrameLayout titleContainer
        , androidx.appcompat.widget.AppCompatTextView amountText
        , android.widget.FrameLayout amountContainer
        , com.jaldara.cn.baseui.divider.SbuxDivider firstDivider
        , androidx.appcompat.widget.AppCompatTextView payerText
        , android.widget.FrameLayout payerContainer
        , androidx.appcompat.widget.AppCompatTextView discountText
        , androidx.appcompat.widget.AppCompatTextView totalText
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , androidx.appcompat.widget.AppCompatTextView balanceText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , com.jaldara.cn.baseui.divider.SbuxDivider secondDivider
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.FrameLayout footerContainer
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView helperText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.amountText = amountText;
        this.amountContainer = amountContainer;
        this.firstDivider = firstDivider;
        this.payerText = payerText;
        this.payerContainer = payerContainer;
        this.discountText = discountText;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
        this.balanceText = balanceText;
        this.noteText = noteText;
        this.secondDivider = secondDivider;
        this.itemList = itemList;
        this.footerContainer = footerContainer;
        this.actionText = actionText;
        this.helperText = helperText;
    }

  @androidx.annotation.NonNull
  public static ModItemGroupBillAccountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent from DataBindingUtil.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @androidx.annotation.NonNull
  public static ModItemGroupBillAccountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
      // The cast throws ClassCastException if the binding built for this layout is not of this
      // class.
      return (ModItemGroupBillAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.mod_item_group_bill_account, root, attachToRoot, bindingComponent);
  }
}
