/*
 * Declares typed handles to the sixteen views of payment_buy_card_choose_amount that code refers
 * to, plus one nullable Catalog variable. The inflate helpers ask the data binding library to
 * inflate that layout and return the concrete subclass. That subclass passes the views in through
 * the constructor and implements setCatalog.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.common.model.Catalog;
import com.jaldara.uikit.widget.SBSpinner;
import com.jaldara.uikit.widget.SBToggleButton;

public abstract class GiftCardChooseAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindGiftCard;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View errorView;

  @NonNull
  public final AppCompatButton frapPurchaseButton;

  @NonNull
  public final RelativeLayout giftCardTermsLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView moreSvcButton;

  @NonNull
  public final SBSpinner spinnerAmounts;

  @NonNull
  public final ImageView svcHomeImage;

  @NonNull
  public final CardView svcImageContainer;

  @NonNull
  public final TextView svcNote;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final SBToggleButton toggleAgree;

  /**
   * Holds whatever setCatalog last received, possibly null. Views read it only during the next
   * binding pass, not when it is assigned.
   */
  public Catalog mCatalog;

  public GiftCardChooseAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindGiftCard, AppCompatImageView closeButton, ConstraintLayout contentLayout,
      View errorView, AppCompatButton frapPurchaseButton, RelativeLayout giftCardTermsLayout,
      AppCompatImageView ivArrow, View loadingView, TextView moreSvcButton, SBSpinner spinnerAmounts,
      ImageView svcHomeImage, CardView svcImageContainer, TextView svcNote, TextView textTerms,
      ConstraintLayout titleContainer, SBToggleButton toggleAgree) {
    // _localFieldCount sizes the base class's table of observed observables. Each view is stored
    // exactly as given, so the subclass must pass views in this parameter order or fields get the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindGiftCard = bindGiftCard;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.frapPurchaseButton = frapPurchaseButton;
    this.giftCardTermsLayout = giftCardTermsLayout;
    this.ivArrow = ivArrow;
    this.loadingView = loadingView;
    this.moreSvcButton = moreSvcButton;
    this.spinnerAmounts = spinnerAmounts;
    this.svcHomeImage = svcHomeImage;
    this.svcImageContainer = svcImageContainer;
    this.svcNote = svcNote;
    this.textTerms = textTerms;
    this.titleContainer = titleContainer;
    this.toggleAgree = toggleAgree;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind instead of
   * touching views at once.
   */
  public abstract void setCatalog(@Nullable Catalog catalog);

  @NonNull
  public static GiftCardChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftCardChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast only
    // holds while payment_buy_card_choose_amount is the layout bound to this class.
    return (GiftCardChooseAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_buy_card_choose_amount, root, attachToRoot, component);
  }
}
