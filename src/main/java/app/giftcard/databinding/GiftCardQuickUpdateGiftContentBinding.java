/*
 * Declares typed handles to the views of item_gift_card_quick_update_gift_content, including a
 * nested SrkitDetailBinding for the header. It also declares three variables: an SrkitDetail and
 * two nullable Integer amounts. Inflation goes through the data binding library, and the concrete
 * subclass supplies the views through the constructor and implements the three setters.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;

public abstract class GiftCardQuickUpdateGiftContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView amountCard;

  @NonNull
  public final SrkitDetailBinding header;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ImageView layoutEvo;

  @NonNull
  public final CardView layoutEvoAmount;

  @NonNull
  public final TextView layoutEvoTitle;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView renewNotes;

  @NonNull
  public final AppCompatCheckBox renewToggle;

  public SrkitDetail mSrkitDetail;

  /**
   * Boxed Integer, so an amount that was never set is null rather than 0.
   */
  public Integer mAmount;

  /**
   * Kept separately from mAmount; each has its own abstract setter.
   */
  public Integer mSelectedAmount;

  public GiftCardQuickUpdateGiftContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView amountCard, SrkitDetailBinding header,
      RelativeLayout layoutContent, ImageView layoutEvo, CardView layoutEvoAmount,
      TextView layoutEvoTitle, AppCompatButton nextButton, TextView renewNotes,
      AppCompatCheckBox renewToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCard = amountCard;
    this.header = header;
    // Registering the header as a contained binding ties the included layout's binding to this
    // one, so it is executed together with it.
    setContainedBinding(this.header);
    this.layoutContent = layoutContent;
    this.layoutEvo = layoutEvo;
    this.layoutEvoAmount = layoutEvoAmount;
    this.layoutEvoTitle = layoutEvoTitle;
    this.nextButton = nextButton;
    this.renewNotes = renewNotes;
    this.renewToggle = renewToggle;
  }

  public abstract void setSrkitDetail(@Nullable SrkitDetail srkitDetail);

  public abstract void setAmount(@Nullable Integer amount);

  public abstract void setSelectedAmount(@Nullable Integer selectedAmount);

  @NonNull
  public static GiftCardQuickUpdateGiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftCardQuickUpdateGiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id is the one bound to this class.
    return (GiftCardQuickUpdateGiftContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_card_quick_update_gift_content, root, attachToRoot, component);
  }
}
