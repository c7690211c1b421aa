/*
 * Binds the home_card_feed layout, whose only referenced view is the ViewPager2 feedPager. The
 * three-argument inflate delegates to the deprecated four-argument one, which calls
 * ViewDataBinding.inflateInternal and casts the result to this abstract type. The constructor is
 * called by the concrete subclass that inflateInternal produces, and it stores the pager.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


public abstract class HomeCardFeedBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 feedPager;

  public HomeCardFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 feedPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedPager = feedPager;
  }

  @NonNull
  public static HomeCardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload. It takes its component from androidx.databinding.DataBindingUtil.getDefaultComponent() and leaves the work to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout maps to a different binding class; root may
    // be null, as annotated.
    return (HomeCardFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_card_feed, root,
        attachToRoot, component);
  }
}
