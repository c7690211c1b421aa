/*
 * Exposes the views of the activity_svc_detail screen, including a nested GiftCardUsageBinding for
 * an included layout. It also holds four bound variables: a view model, the SrkitDetail, an amount
 * option and a gift amount. Concrete subclasses implement the four setters and push the values to
 * the views and to the nested binding. Inflation goes through inflate, which builds a root with no
 * parent and does not attach it.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.common.component.HomeZoomNestedScrollView;
import com.jaldara.cn.giftcard.common.di.module.SRKitDetailViewModel;
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;

public abstract class SrkitDetailBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View barView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final HomeZoomNestedScrollView zoomView;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final SbuxImageView cardImage;

  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final TextView payDisabledText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView strikeThroughText;

  @NonNull
  public final GiftCardUsageBinding infoBinding;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final View separatorView;

  /**
   * Each of these four fields holds the current value of the matching setter's variable, and any
   * of them may be null.
   */
  public SRKitDetailViewModel viewModel;

  public SrkitDetail detail;

  public Integer amountOption;

  public Integer giftAmount;

  /**
   * Views arrive in positional order from the subclass's mapped array. The parameter named
   * gcInfoLayout is stored as toggleLayout, so that position must be kept when views are added.
   */
  public SrkitDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, View barView, ConstraintLayout cardLayout,
      AppCompatButton checkoutButton, ImageView bannerImage, HomeZoomNestedScrollView zoomView,
      ConstraintLayout gcInfoLayout, ConstraintLayout termsLayout, SbuxImageView cardImage,
      AppCompatButton agreeButton, TextView payDisabledText, TextView amountText,
      TextView strikeThroughText, GiftCardUsageBinding infoBinding, TextView termsText,
      AppCompatCheckBox agreeCheckBox, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barView = barView;
    this.cardLayout = cardLayout;
    this.checkoutButton = checkoutButton;
    this.bannerImage = bannerImage;
    this.zoomView = zoomView;
    this.termsLayout = termsLayout;
    this.toggleLayout = gcInfoLayout;
    this.cardImage = cardImage;
    this.agreeButton = agreeButton;
    this.payDisabledText = payDisabledText;
    this.amountText = amountText;
    this.strikeThroughText = strikeThroughText;
    this.infoBinding = infoBinding;
    // Makes this binding the container of the included one, so a rebind requested by the included
    // binding is routed through this one.
    setContainedBinding(infoBinding);
    this.termsText = termsText;
    this.agreeCheckBox = agreeCheckBox;
    this.separatorView = separatorView;
  }

  /**
   * Each abstract setter accepts null. The concrete subclass stores the value and flags it for the
   * next executeBindings pass.
   */
  public abstract void setViewModel(
      @Nullable SRKitDetailViewModel cvm);

  public abstract void setDetail(
      @Nullable SrkitDetail gc);

  public abstract void setAmountOption(
      @Nullable Integer ao);

  public abstract void setGiftAmount(
      @Nullable Integer ga);

  @NonNull
  public static SrkitDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is offered here, so the screen's root comes back detached.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrkitDetailBinding3 inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied. The cast requires
    // activity_svc_detail to map to a SrkitDetailBinding3 subclass.
    return (SrkitDetailBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_svc_detail, null,
        false, component);
  }
}
