/*
 * Abstract data-binding base that stores a SimpleMarginRepresentation in mRepresentation.
 * SimpleMarginBinding's setRepresentation writes it and schedules a rebind, and getRepresentation
 * returns it as stored, null until first set.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.floor.components.nva_simple_margin.SimpleMarginRepresentation;

public abstract class SimpleMarginBaseBinding extends ViewDataBinding {

  public SimpleMarginRepresentation mRepresentation;

  public SimpleMarginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRepresentation(@Nullable SimpleMarginRepresentation representation);


  @Nullable

  public SimpleMarginRepresentation getRepresentation() {

      return mRepresentation;

  }
}
