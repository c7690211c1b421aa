/*
 * Holds typed references to a dialog-like layout with a title, a scrollable body text and an ok
 * text. It has no bound inputs, so callers set the texts and listeners directly. There is no
 * inflate helper.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView bodyText;

  /**
   * titleText, ok and bodyText share a type, so the argument order decides which field gets which
   * view.
   */
  public ScrollableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ScrollView scrollView, TextView ok, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.ok = ok;
    this.bodyText = bodyText;
  }
}
