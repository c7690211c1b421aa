/*
 * Holds typed references to the views of a card with three entries, the first, the second (which
 * adds a SecondCategoryMenu) and a collapsed one, each with an icon, title and intro text, plus a
 * divider and two guidelines. A concrete subclass receives the inflated views through the
 * constructor and implements the two abstract setters for the click listener and the entrance
 * data. Every view field is final and assigned exactly once, so the references stay valid for the
 * life of the binding.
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
import com.jaldara.cn.home.revamp.views.SecondCategoryMenu;

public abstract class CoreBusinessEntrancesBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstIntro;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView collapsedIcon;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final TextView collapsedIntro;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondIntro;

  @NonNull
  public final SecondCategoryMenu secondCategoryMenu;

  /**
   * Click listener variable of type RevampHomeFragment.OnEntranceClickListener; it is null until
   * something assigns it.
   */
  public RevampHomeFragment.OnEntranceClickListener mFragment;

  /**
   * Entrance data variable; it is null until something assigns it.
   */
  public CoreBusinessEntrances mCoreBusinessEntrances;

  public CoreBusinessEntrancesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView firstIcon,
      ConstraintLayout firstLayout, TextView firstTitle, TextView firstIntro, SbuxDivider divider,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView collapsedIcon,
      ConstraintLayout collapsedLayout, TextView collapsedTitle, TextView collapsedIntro,
      AppCompatImageView secondIcon, TextView secondTitle, TextView secondIntro,
      SecondCategoryMenu secondCategoryMenu) {
    // The base constructor must run first. It attaches the binding to _root, and _localFieldCount
    // gives the number of observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstIcon = firstIcon;
    this.firstLayout = firstLayout;
    this.firstTitle = firstTitle;
    this.firstIntro = firstIntro;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.collapsedIcon = collapsedIcon;
    this.collapsedLayout = collapsedLayout;
    this.collapsedTitle = collapsedTitle;
    this.collapsedIntro = collapsedIntro;
    this.secondIcon = secondIcon;
    this.secondTitle = secondTitle;
    this.secondIntro = secondIntro;
    this.secondCategoryMenu = secondCategoryMenu;
  }

  /**
   * Abstract setter for the listener. It accepts null, so a subclass must handle a missing
   * listener.
   */
  public abstract void setFragment(@Nullable RevampHomeFragment.OnEntranceClickListener fragment);

  /**
   * Abstract setter for the entrance data. It also accepts null.
   */
  public abstract void setCoreBusinessEntrances(
      @Nullable CoreBusinessEntrances coreBusinessEntrances);
}
