/*
 * Holds typed references to the views of the member-center gold-experience banner and the
 * card-and-rights data bound to it; a concrete subclass supplies the two variable setters. The
 * three-argument inflate adds the default binding component and calls the four-argument form. That
 * form inflates R.layout.item_member_center_gold_experience_banner and returns the binding
 * attached to its root. Callers hand data in through setCardAndRights and setBannerData, and
 * getCardAndRights reads back mCardAndRights.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.membercenter.viewmodel.MemberBenefitsContract;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData;

public abstract class GoldExperienceBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView benefitTitleText;

  @NonNull
  public final AppCompatTextView benefitDescText;

  @NonNull
  public final LinearLayoutCompat benefitsLayout;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final LinearLayoutCompat levelLayout;

  @NonNull
  public final AppCompatTextView ctaText;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Read by getCardAndRights; it stays null until something assigns it, so callers of the getter
   * must handle null.
   */
  public CardAndRightsData mCardAndRights;

  /**
   * Each view argument is stored unchanged in the matching final field, with no null check.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which exposes the root
   * through getRoot() and uses the count to size its tracking of observable fields.
   */
  public GoldExperienceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView iconImage,
      AppCompatImageView closeIcon, CardView cardView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView expiryText,
      ConstraintLayout infoLayout, AppCompatTextView benefitTitleText,
      AppCompatTextView benefitDescText, LinearLayoutCompat benefitsLayout,
      AppCompatTextView levelText, AppCompatTextView pointsText,
      ConstraintLayout pointsLayout, LinearLayoutCompat levelLayout,
      AppCompatTextView ctaText, ConstraintLayout progressLayout, ProgressBar progressBar,
      AppCompatImageView actionIcon, AppCompatTextView buttonText,
      AppCompatTextView bottomText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.closeIcon = closeIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.expiryText = expiryText;
    this.infoLayout = infoLayout;
    this.benefitTitleText = benefitTitleText;
    this.benefitDescText = benefitDescText;
    this.benefitsLayout = benefitsLayout;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.pointsLayout = pointsLayout;
    this.levelLayout = levelLayout;
    this.ctaText = ctaText;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.actionIcon = actionIcon;
    this.buttonText = buttonText;
    this.bottomText = bottomText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so how the value is kept and which views it refreshes is decided by the concrete
   * binding.
   */
  public abstract void setCardAndRights(@Nullable CardAndRightsData cardAndRights);

  @Nullable
  public CardAndRightsData getCardAndRights() {
    return mCardAndRights;
  }

  /**
   * This class keeps no field for the banner data, so any storage and view updates belong to the
   * implementation.
   */
  public abstract void setBannerData(@Nullable MemberBenefitsContract bannerData);

  @NonNull
  public static GoldExperienceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: the same as passing the default component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldExperienceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The component is passed through to the binding's adapters.
    return ViewDataBinding.<GoldExperienceBannerBinding>inflateInternal(inflater, R.layout.item_member_center_gold_experience_banner, root, attachToRoot, component);
  }
}
