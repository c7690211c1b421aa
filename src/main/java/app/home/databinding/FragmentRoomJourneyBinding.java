/*
 * Exposes the room journey screen's views plus three bindable variables: an index, a
 * recommendation and the journey view model. Only actionBinding and footerBinding are nested
 * layout bindings, and the constructor registers them with setContainedBinding; the other views
 * are simply stored. Instances come from inflate with the fragment_room_journey layout, after
 * which the three abstract setters hand data to the concrete implementation.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RecommendRepresentation;
import com.jaldara.cn.home.room.journey.RoomJourneyViewModel;

public abstract class FragmentRoomJourneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final ActionButtonBinding actionBinding;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecommendationBinding footerBinding;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Boxed so it can hold null, meaning no index has been set, and setIndex accepts null as well.
   */
  public Integer mIndex;

  public RecommendRepresentation mRecommendation;

  public RoomJourneyViewModel mViewModel;

  public FragmentRoomJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backIcon,
      LinearLayoutCompat contentLayout, StarLoadingView loadingView,
      ActionButtonBinding actionBinding, LinearLayoutCompat footerLayout,
      RecyclerView recyclerView, RecommendationBinding footerBinding,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.actionBinding = actionBinding;
    setContainedBinding(this.actionBinding);
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.scrollView = scrollView;
  }

  /**
   * Each of these setters is abstract, so whether setting a value triggers a rebind depends
   * entirely on the concrete subclass.
   */
  public abstract void setIndex(@Nullable Integer index);

  public abstract void setRecommendation(@Nullable RecommendRepresentation recommendation);

  public abstract void setViewModel(@Nullable RoomJourneyViewModel viewModel);

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static FragmentRoomJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_room_journey under root, attaching it only when
   * attachToRoot is true. It returns the binding for that layout typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_journey, root, attachToRoot, component);
  }
}
