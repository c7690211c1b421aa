/*
 * Abstract data-binding base holding a SimpleTextDescRepresentation in mRepresentation.
 * setRepresentation is left to subclasses, and getRepresentation returns the field as stored, null
 * until it has been set.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc.SimpleTextDescRepresentation;

public abstract class SimpleTextDescBaseBinding extends ViewDataBinding {

  public SimpleTextDescRepresentation mRepresentation;

  public SimpleTextDescBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRepresentation(@Nullable SimpleTextDescRepresentation representation);


  @Nullable

  public SimpleTextDescRepresentation getRepresentation() {

      return mRepresentation;

  }
}
