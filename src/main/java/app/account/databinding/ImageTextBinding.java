/*
 * Holds an icon, a title and a subtitle inside a constraint root, and declares no bound variables,
 * only the four views passed to its constructor.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout invoiceRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout invoiceRoot, TextView title, TextView subtitle) {
    // The base class keeps the root and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.invoiceRoot = invoiceRoot;
    this.title = title;
    this.subtitle = subtitle;
  }
}
