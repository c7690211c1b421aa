/*
 * Declares typed handles to eighteen views of the srkit detail layout and one SRKitDetailViewModel
 * variable. The concrete subclass supplies the views in constructor order and implements
 * setViewModel. getViewModel simply exposes the stored model.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailViewModel;

public abstract class SrkitDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final SbuxLightAppBar appbar;

  @NonNull
  public final RecyclerView benefitRv;

  @NonNull
  public final SbuxEmptyView emptyView;

  @NonNull
  public final AppCompatButton gotoPurchase;

  @NonNull
  public final TextView srkitBindTimeText;

  @NonNull
  public final TextView srkitBindTimeTitle;

  @NonNull
  public final TextView srkitDetail;

  @NonNull
  public final ConstraintLayout srkitDetailLayout;

  @NonNull
  public final ConstraintLayout srkitGift;

  @NonNull
  public final SbuxDivider srkitGiftDivider;

  @NonNull
  public final TextView srkitGiftTitle;

  @NonNull
  public final SbuxImageView srkitImage;

  @NonNull
  public final TextView srkitNumberCopy;

  @NonNull
  public final TextView srkitNumberText;

  @NonNull
  public final SbuxDivider srkitNumberVerticalDivider;

  @NonNull
  public final TextView srkitPurchaseTitle;

  @NonNull
  public final TextView srkitStatusText;

  @NonNull
  public final TextView srkitString;

  /**
   * Holds whatever setViewModel last received, possibly null.
   */
  public SRKitDetailViewModel mViewModel;

  public SrkitDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appbar, RecyclerView benefitRv, SbuxEmptyView emptyView,
      AppCompatButton gotoPurchase, TextView srkitBindTimeText, TextView srkitBindTimeTitle,
      TextView srkitDetail, ConstraintLayout srkitDetailLayout, ConstraintLayout srkitGift,
      SbuxDivider srkitGiftDivider, TextView srkitGiftTitle, SbuxImageView srkitImage,
      TextView srkitNumberCopy, TextView srkitNumberText, SbuxDivider srkitNumberVerticalDivider,
      TextView srkitPurchaseTitle, TextView srkitStatusText, TextView srkitString) {
    // The subclass passes 2 here, one slot for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.benefitRv = benefitRv;
    this.emptyView = emptyView;
    this.gotoPurchase = gotoPurchase;
    this.srkitBindTimeText = srkitBindTimeText;
    this.srkitBindTimeTitle = srkitBindTimeTitle;
    this.srkitDetail = srkitDetail;
    this.srkitDetailLayout = srkitDetailLayout;
    this.srkitGift = srkitGift;
    this.srkitGiftDivider = srkitGiftDivider;
    this.srkitGiftTitle = srkitGiftTitle;
    this.srkitImage = srkitImage;
    this.srkitNumberCopy = srkitNumberCopy;
    this.srkitNumberText = srkitNumberText;
    this.srkitNumberVerticalDivider = srkitNumberVerticalDivider;
    this.srkitPurchaseTitle = srkitPurchaseTitle;
    this.srkitStatusText = srkitStatusText;
    this.srkitString = srkitString;
  }

  public abstract void setViewModel(@Nullable SRKitDetailViewModel viewModel);

  /**
   * Returns the field directly. A model that was set but not yet bound is already returned here.
   */
  @Nullable
  public SRKitDetailViewModel getViewModel() {
    return mViewModel;
  }
}
