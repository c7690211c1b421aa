/*
 * Abstract binding for a group-order cart layout. It keeps final references to a title, a
 * subtitle, a container frame, a card and an action button, plus a view model field that concrete
 * subclasses fill through setViewModel.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel;

public abstract class DeliveryGroupOrderCartBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Null until a view model is assigned; the abstract setter below is the only declared way to
   * supply it.
   */
  public DeliveryGroupOrderCartViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass will
   * track; the view references arrive already resolved from the inflated layout.
   */
  public DeliveryGroupOrderCartBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView title, FrameLayout container, TextView subtitle,
      CardView cardView, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.cardView = cardView;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable DeliveryGroupOrderCartViewModel viewModel);
}
