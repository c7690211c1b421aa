/*
 * Abstract binding holder that keeps final references to a RecyclerView and a TextView, assigned
 * once in the constructor after ViewDataBinding is initialized; it has no variables, setters or
 * inflate helpers.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewTextBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView textView;

  public RecyclerViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
