/*
 * Abstract binding for a room order detail section: a divider, title and subtitle text views and a
 * MaterialCardView, plus a RoomOrderDetailViewModel that a subclass binds through setViewModel.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class RoomOrderDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Null by default, since it has no initializer.
   */
  public RoomOrderDetailViewModel mViewModel;

  public RoomOrderDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxDivider divider, TextView titleView, TextView subtitleView, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cardView = cardView;
  }

  /**
   * Abstract; the concrete subclass decides how the model drives the four views.
   */
  public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);
}
