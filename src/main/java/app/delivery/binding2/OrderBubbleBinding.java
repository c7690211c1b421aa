package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ui.view.BubbleLayout;

/**
 * Abstract binding with no variables of its own. It holds two nested DeliveryProductItemBinding
 * rows.
 */
public abstract class OrderBubbleBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View divider;

  @NonNull
  public final DeliveryProductItemBinding topItem;

  @NonNull
  public final DeliveryProductItemBinding bottomItem;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public OrderBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout bubble, Guideline guideline, View divider, DeliveryProductItemBinding topItem,
      DeliveryProductItemBinding bottomItem, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.guideline = guideline;
    this.divider = divider;
    this.topItem = topItem;
    // Registering the nested binding routes its rebind requests through this binding. Without it,
    // topItem would be bound on its own schedule.
    setContainedBinding(this.topItem);
    this.bottomItem = bottomItem;
    // Same registration for the second row.
    setContainedBinding(this.bottomItem);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
