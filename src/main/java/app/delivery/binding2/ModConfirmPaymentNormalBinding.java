/*
 * Holds the views of one normal payment option in the order-confirmation list: a payment icon, an
 * arrow icon, a divider, title and description texts, a RadioButton and a LinearLayout container.
 * It declares no binding variables, so callers fill the views themselves after creating an
 * instance. Instances come from the static inflate methods, which inflate
 * item_mod_confirm_payment_normal.
 */
package app.delivery.binding2;

public abstract class ModConfirmPaymentNormalBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView paymentIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Radio buttons only uncheck each other inside a shared RadioGroup, so separate rows do not
     * clear one another's selection on their own.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton selectRadio;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootContainer;

    /**
     * The seven views are assigned by position. paymentIcon and arrowIcon share
     * AppCompatImageView, and titleText and descriptionText share AppCompatTextView, so either
     * pair still compiles when swapped.
     */
    public ModConfirmPaymentNormalBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView paymentIcon
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.RadioButton selectRadio
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , android.widget.LinearLayout rootContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.paymentIcon = paymentIcon;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.selectRadio = selectRadio;
        this.descriptionText = descriptionText;
        this.rootContainer = rootContainer;
    }

  @androidx.annotation.NonNull
  public static ModConfirmPaymentNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @androidx.annotation.NonNull
  public static ModConfirmPaymentNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
      // Inflates item_mod_confirm_payment_normal into root, attaching it only if attachToRoot is
      // true, and casts the returned binding; the cast throws if that layout's binding is not this
      // type.
      return (ModConfirmPaymentNormalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.item_mod_confirm_payment_normal, root, attachToRoot, bindingComponent);
  }
}
