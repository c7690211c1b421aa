/*
 * Declares the two views of the star-crush item layout that callers reach by field, the header and
 * the crush list, and inflates that layout. inflate passes the default binding component to
 * inflateWithComponent, which asks ViewDataBinding.inflateInternal for the binding of the layout
 * id and casts it. The concrete binding's constructor fills both fields once.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldara.cn.obletor.R;

/**
 * Views of the Star-Crush widget: its header and the list of crush products.
 */
public abstract class CrushListBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvCrush;

  public CrushListBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, RecyclerView rvCrush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvCrush = rvCrush;
  }

  @NonNull
  public static CrushListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrushListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding that inflateInternal builds for this layout id extends
    // this class.
    return (CrushListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_star_crush, root, attachToRoot, bindingComponent);
  }
}
