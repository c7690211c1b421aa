/*
 * Declares the binding for a star-rewards item layout. It holds four views (description, image,
 * root layout and title) and one StarRewardContent variable that a subclass turns into their
 * contents. Callers get an instance from inflate, pass content in with setContent and read it back
 * with getContent.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.common.model.StarRewardContent;
import com.jaldara.cn.giftcard.R;

public abstract class ItemStarRewardsBinding extends ViewDataBinding {
  /**
   * The content most recently stored by the subclass's setContent. getContent returns it as is,
   * and it is null until set.
   */
  public StarRewardContent mContent;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Each view reference is final, so it stays fixed for the life of the binding. The subclass
   * passes them in from its slot array.
   */
  public ItemStarRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, ImageView imageView, ConstraintLayout rootLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setContent(@Nullable StarRewardContent content);

  @Nullable
  public StarRewardContent getContent() {
    return mContent;
  }

  @NonNull
  public static ItemStarRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_star_rewards and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_star_rewards, root, attachToRoot, component);
  }
}
