/*
 * Gives typed access to the views of the fragment_delivery_featured layout, plus two bindable
 * variables: a DeliveryFeaturedViewModel in mVm and a DeliveryFeaturedFragment in mFrag. Two
 * fields are bindings in their own right, FragmentDeliveryNoGeolocationBinding and
 * FragmentDeliveryOutOfRangeBinding, for layouts included inside this one. The constructor links
 * each of them to this binding as it stores it. All the static inflate and bind overloads resolve
 * the same layout resource and cast the result to this type. Both setters are abstract, so the
 * concrete subclass decides how a new model or fragment reaches the views.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryFeaturedFragment;
import com.jaldara.cn.ui.delivery.DeliveryFeaturedViewModel;

public abstract class FragmentDeliveryFeaturedBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Bindable view model, written through the abstract setVm; getVm returns null while nothing has
   * been stored.
   */
  @Bindable
  protected DeliveryFeaturedViewModel mVm;

  /**
   * Separate from mVm: getFrag and getVm read different fields, so storing one never changes the
   * other and the two can be set in either order.
   */
  @Bindable
  protected DeliveryFeaturedFragment mFrag;

  /**
   * Holds the binding of an included layout rather than a plain view, so its own views are reached
   * through this object, for example bindNoGeolocation.getRoot().
   */
  @NonNull
  public final FragmentDeliveryNoGeolocationBinding bindNoGeolocation;

  @NonNull
  public final FragmentDeliveryOutOfRangeBinding bindOutOfRange;

  @NonNull
  public final LinearLayout commitment;

  @NonNull
  public final ConstraintLayout constraintNew;

  @NonNull
  public final ConstraintLayout constraintRecommendations;

  @NonNull
  public final ConstraintLayout constraintRoutine;

  @NonNull
  public final Space dividerRecommendation;

  @NonNull
  public final Space dividerRoutine;

  @NonNull
  public final Space dividerWhatsNew;

  @NonNull
  public final FrameLayout frameOurRecommendations;

  @NonNull
  public final FrameLayout frameRoutine;

  @NonNull
  public final IconicsImageView imageInfo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerRecommendationBeverage;

  @NonNull
  public final RecyclerView recyclerRecommendationFood;

  @NonNull
  public final RecyclerView recyclerRoutine;

  @NonNull
  public final RecyclerView recyclerWhatsNewParent;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final TextView textCommitment;

  @NonNull
  public final TextView textMyRoutine;

  @NonNull
  public final TextView textOurRecommendations;

  @NonNull
  public final TextView textRecommendationsSeeAll;

  /**
   * Takes the two included bindings first and then the plain views, in the same order as the
   * fields; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentDeliveryFeaturedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FragmentDeliveryNoGeolocationBinding bindNoGeolocation,
      FragmentDeliveryOutOfRangeBinding bindOutOfRange, LinearLayout commitment, ConstraintLayout constraintNew,
      ConstraintLayout constraintRecommendations, ConstraintLayout constraintRoutine, Space dividerRecommendation,
      Space dividerRoutine, Space dividerWhatsNew, FrameLayout frameOurRecommendations, FrameLayout frameRoutine,
      IconicsImageView imageInfo, LinearLayout layoutContent, RecyclerView recyclerRecommendationBeverage,
      RecyclerView recyclerRecommendationFood, RecyclerView recyclerRoutine, RecyclerView recyclerWhatsNewParent,
      SwipeRefreshLayout refresher, TextView textCommitment, TextView textMyRoutine, TextView textOurRecommendations,
      TextView textRecommendationsSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindNoGeolocation = bindNoGeolocation;
    // setContainedBinding makes this binding the container of the included one, so its pending
    // bindings run as part of this binding's update; the field must be assigned before this call,
    // or null would be passed.
    setContainedBinding(this.bindNoGeolocation);
    this.bindOutOfRange = bindOutOfRange;
    // Applies the same link to the second included binding, which keeps bindOutOfRange inside this
    // binding's update pass.
    setContainedBinding(this.bindOutOfRange);
    this.commitment = commitment;
    this.constraintNew = constraintNew;
    this.constraintRecommendations = constraintRecommendations;
    this.constraintRoutine = constraintRoutine;
    this.dividerRecommendation = dividerRecommendation;
    this.dividerRoutine = dividerRoutine;
    this.dividerWhatsNew = dividerWhatsNew;
    this.frameOurRecommendations = frameOurRecommendations;
    this.frameRoutine = frameRoutine;
    this.imageInfo = imageInfo;
    this.layoutContent = layoutContent;
    this.recyclerRecommendationBeverage = recyclerRecommendationBeverage;
    this.recyclerRecommendationFood = recyclerRecommendationFood;
    this.recyclerRoutine = recyclerRoutine;
    this.recyclerWhatsNewParent = recyclerWhatsNewParent;
    this.refresher = refresher;
    this.textCommitment = textCommitment;
    this.textMyRoutine = textMyRoutine;
    this.textOurRecommendations = textOurRecommendations;
    this.textRecommendationsSeeAll = textRecommendationsSeeAll;
  }

  /**
   * Abstract: how a new or null view model is stored and applied is up to the subclass.
   */
  public abstract void setVm(@Nullable DeliveryFeaturedViewModel vm);

  @Nullable
  public DeliveryFeaturedViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, like setVm, and independent of it.
   */
  public abstract void setFrag(@Nullable DeliveryFeaturedFragment frag);

  @Nullable
  public DeliveryFeaturedFragment getFrag() {
    return mFrag;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent(), which may be
   * null when no default component was set.
   */
  @NonNull
  public static FragmentDeliveryFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because fragment_delivery_featured maps to this binding class; any other
    // binding type here would throw ClassCastException.
    return (FragmentDeliveryFeaturedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_delivery_featured, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller
    // attaches getRoot() itself.
    return (FragmentDeliveryFeaturedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_delivery_featured, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, using the default component.
   */
  public static FragmentDeliveryFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeliveryFeaturedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view has to be the root of a fragment_delivery_featured inflation; binding it also sets
    // up the two included bindings through the constructor above.
    return (FragmentDeliveryFeaturedBinding)bind(component, view, R.layout.fragment_delivery_featured);
  }
}
