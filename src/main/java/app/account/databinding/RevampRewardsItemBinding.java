/*
 * Holds the views of a rewards list item, fifteen text, image, layout and circle badge views,
 * together with a view model and a coupon that a concrete subclass stores through the abstract
 * setters. The getters return whatever the last setter stored, and the static inflate methods
 * create the binding from the item_revamp_rewards_list layout.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;
import com.jaldara.cn.alvidex.widget.CircleTextView;

public abstract class RevampRewardsItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and null until then, which getViewModel returns as is.
   */
  public RevampRewardsViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: it stays null until setCoupon stores a coupon.
   */
  public Coupon mCoupon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatImageView badge1;

  @NonNull
  public final AppCompatImageView badge2;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final CircleTextView circleBadge;

  public RevampRewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout root, AppCompatImageView icon,
      ConstraintLayout detailsLayout, AppCompatImageView badge1, AppCompatImageView badge2,
      AppCompatTextView statusText, AppCompatImageView arrow, AppCompatTextView valueText,
      AppCompatTextView labelText, AppCompatTextView expiryText, AppCompatTextView pointsText,
      AppCompatTextView codeText, AppCompatImageView shareIcon, CircleTextView circleBadge) {
    // The base class keeps the root and sets up tracking for _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.root = root;
    this.icon = icon;
    this.detailsLayout = detailsLayout;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.statusText = statusText;
    this.arrow = arrow;
    this.valueText = valueText;
    this.labelText = labelText;
    this.expiryText = expiryText;
    this.pointsText = pointsText;
    this.codeText = codeText;
    this.shareIcon = shareIcon;
    this.circleBadge = circleBadge;
  }

  public abstract void setViewModel(@Nullable RevampRewardsViewModel viewModel);

  @Nullable
  public RevampRewardsViewModel getViewModel() {
    // Reads the field directly, so it reflects the last setViewModel even before bindings have
    // run.
    return mViewModel;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static RevampRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so a component set app-wide
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RevampRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes the inflated layout. Root and attachToRoot follow LayoutInflater
    // rules, so root may be null when the row is attached to a parent later.
    return ViewDataBinding.<RevampRewardsItemBinding>inflateInternal(inflater, R.layout.item_revamp_rewards_list, root, attachToRoot, component);
  }
}
