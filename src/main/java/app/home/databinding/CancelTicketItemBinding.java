/*
 * Declares the views of a cancel-ticket list item and how to inflate it: title, subtitle and price
 * texts, a checkbox, an icon, and a TicketInfo2 view model. The inflate overloads load
 * layout_cancel_ticket_item through the data binding library. setViewModel is abstract, so a
 * concrete subclass decides how the model is stored and pushed into these views.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.adapter.TicketInfo2;

import com.jaldara.cn.home.R;

public abstract class CancelTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView iconImage;

  public TicketInfo2 mViewModel;

  public CancelTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatCheckBox checkBox, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.iconImage = iconImage;
  }

  @Nullable
  protected TicketInfo2 viewModel;

  @Nullable
  public TicketInfo2 getViewModel() {
    // Returns the protected viewModel field, which may be null.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TicketInfo2 viewModel);

  @NonNull
  public static CancelTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_cancel_ticket_item and returns its typed binding; the view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<CancelTicketItemBinding>inflateInternal(inflater, R.layout.layout_cancel_ticket_item, root, attachToRoot, component);
  }
}
