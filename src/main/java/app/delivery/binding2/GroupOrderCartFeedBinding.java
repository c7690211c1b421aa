/*
 * Holds the views of a section of a group-order cart feed: a title, a divider, an empty-state
 * text, a cart RecyclerView, an add-more text and a nested base binding. The view model field and
 * its abstract setter carry the data the layout reads.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel;

public abstract class GroupOrderCartFeedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final SbuxDivider divider;
  @NonNull
  public final BaseModBinding baseMod;
  @NonNull
  public final AppCompatTextView emptyText;
  @NonNull
  public final RecyclerView cartList;
  @NonNull
  public final AppCompatTextView addMoreText;
  /**
   * Null until assigned; this class never writes it.
   */
  public DeliveryGroupOrderCartFeedMyOrderViewModel mViewModel;

  public GroupOrderCartFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView titleText, SbuxDivider divider,
                                   BaseModBinding baseMod, AppCompatTextView emptyText,
                                   RecyclerView cartList, AppCompatTextView addMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.baseMod = baseMod;
    // Linking the nested base binding right after storing it lets it run through this binding's
    // execution.
    setContainedBinding(this.baseMod);
    this.emptyText = emptyText;
    this.cartList = cartList;
    this.addMoreText = addMoreText;
  }

  public abstract void setViewModel(@Nullable DeliveryGroupOrderCartFeedMyOrderViewModel viewModel);
}
