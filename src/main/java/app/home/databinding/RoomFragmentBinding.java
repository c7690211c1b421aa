/*
 * Data-binding base for fragment_room. It holds a RecyclerView, title and subtitle texts, a
 * StarLoadingView, a card, a ViewPager2 and a ScenarioViewPager, a divider, an empty-state text
 * and two included bindings. It declares three variables, recommendation, viewModel and
 * clickHandler, whose setters are abstract and implemented by the concrete subclass that inflate
 * produces. The constructor stores the views and registers both included bindings as contained, so
 * their rebind requests flow into this binding.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.decoration.DividerItemDecoration;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.home.room.data.models.RecommendRepresentation;
import com.jaldara.cn.home.room.home.RoomMainViewModel;
import com.jaldara.cn.home.room.widget.viewpager.ScenarioViewPager;

public abstract class RoomFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Included binding of type RecommendationBinding; headerSection below is the second included
   * binding, of type RoomMainFragmentBinding.
   */
  @NonNull
  public final RecommendationBinding bannerSection;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RoomMainFragmentBinding headerSection;

  @NonNull
  public final ScenarioViewPager scenarioPager;

  /**
   * The three variable fields are public and have no change notification of their own; each has an
   * abstract setter below.
   */
  public RecommendRepresentation recommendation;

  public RoomMainViewModel viewModel;

  /**
   * clickHandler is typed DividerItemDecoration, so only an object of that type can be bound to
   * this variable.
   */
  public DividerItemDecoration clickHandler;

  public RoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      StarLoadingView loadingView, CardView cardView, ViewPager2 pager,
      RecommendationBinding bannerSection, SbuxDivider divider, TextView emptyText,
      RoomMainFragmentBinding headerSection, ScenarioViewPager scenarioPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingView = loadingView;
    this.cardView = cardView;
    this.pager = pager;
    this.bannerSection = bannerSection;
    // Each contained binding is registered right after its field is assigned, because the call
    // reads that field.
    setContainedBinding(this.bannerSection);
    this.divider = divider;
    this.emptyText = emptyText;
    this.headerSection = headerSection;
    setContainedBinding(this.headerSection);
    this.scenarioPager = scenarioPager;
  }

  public abstract void setRecommendation(@Nullable RecommendRepresentation recommendRepresentation);

  public abstract void setViewModel(@Nullable RoomMainViewModel roomMainViewModel);

  public abstract void setClickHandler(@Nullable DividerItemDecoration dividerItemDecoration);

  @NonNull
  public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload. It takes its component from androidx.databinding.DataBindingUtil.getDefaultComponent() and leaves the work to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if fragment_room maps to another binding class.
    return (RoomFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room, root,
        attachToRoot, component);
  }
}
