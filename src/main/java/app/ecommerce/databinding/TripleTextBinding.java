/*
 * Binds a layout of three text views, exposing bgStore, tvExpand and tvNostore as final fields
 * assigned once in the constructor. It has no bound variables or setters, so callers write all
 * content straight into these views.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bgStore;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvNostore;

  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bgStore, AppCompatTextView tvExpand,
      AppCompatTextView tvNostore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStore = bgStore;
    this.tvExpand = tvExpand;
    this.tvNostore = tvNostore;
  }
}
