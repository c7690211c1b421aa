/*
 * Holds a single RecyclerView from an inflated layout as a final field; it binds no variables and
 * leaves all other behavior to the ViewDataBinding base.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
