/*
 * Declares the views of a home-screen entrance card, from two dividers and a card to a tip area
 * with text and icon, plus two bound variables, the entrance data and a click listener. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and stores each view once in a final field. How the variables reach the views is left to
 * subclasses through the two abstract setters.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.revamp.RevampHomeFragment;
import com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances;

public abstract class RevampHomeEntrancesBinding extends ViewDataBinding {
  @NonNull
  public final SbuxDivider firstDivider;

  @NonNull
  public final SbuxDivider secondDivider;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The two guidelines are layout anchors with no content of their own, kept here like any other
   * view with an id.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final TextView subtitleView;

  /**
   * Unlike the views, the two variable fields are neither final nor set by the constructor, so
   * they start as null.
   */
  public CoreBusinessEntrances mEntrances;

  public RevampHomeFragment.OnEntranceClickListener mHandler;

  public RevampHomeEntrancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxDivider firstDivider, SbuxDivider secondDivider, MaterialCardView cardView,
      AppCompatImageView iconView, ConstraintLayout contentLayout, TextView titleView,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView arrowView,
      ConstraintLayout tipLayout, TextView tipText, AppCompatImageView tipIcon,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.cardView = cardView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.arrowView = arrowView;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.tipIcon = tipIcon;
    this.subtitleView = subtitleView;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setEntrances(@Nullable CoreBusinessEntrances entrances);

  public abstract void setHandler(@Nullable RevampHomeFragment.OnEntranceClickListener handler);
}
